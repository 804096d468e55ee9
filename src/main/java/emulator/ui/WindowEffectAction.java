/*
 * Serves two roles, selected by constructor: kind 0 sets up window inside a DisposableEffect, and
 * kind 1 handles the index picked from a list of disc paths. For kind 0, invoke builds a
 * controller around the activity's window and view, reads a value from it before changing it, and
 * returns an OrientationRestorer holding the activity, count, controller and that earlier value. For
 * kind 1, invoke either cancels the swap or submits the chosen path for the pending
 * DiscSwapRequest, then clears that request.
 */
package emulator.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import fenlefen.compose.Emulator;
import fenlefen.compose.EmulatorHostActivity;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.emulator2.EmulatorSession;
import app.gamepad.editor.OrientationRestorer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WindowEffectAction implements Function1 {
    public final int kind;
    public final Activity activity;
    public final int count;
    /**
     * Holds the View for kind 0 and the String[] of disc paths for kind 1.
     */
    public final Object extra;

    public WindowEffectAction(Activity activity, View view, int count) {
        this.kind = 0;
        this.activity = activity;
        this.count = count;
        this.extra = view;
    }

    @Override
    public final Object invoke(Object value) {
        Integer previousValue = null;
        switch (this.kind) {
            case 0:
                DisposableEffectScope effectScope = (DisposableEffectScope) value;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                Activity activity = this.activity;
                WindowInsetsControllerCompat windowInsetsController = null;
                // With a null activity or window, no controller is built, previousValue stays
                // null, and a handle is still returned.
                Window window = activity != null ? activity.getWindow() : null;
                if (window != null) {
                    windowInsetsController = new WindowInsetsControllerCompat(window, (View) this.extra);
                }
                if (windowInsetsController != null) {
                    // The value is read before the behavior is set and the bars are hidden, so the
                    // handle receives the value that was in place before this effect.
                    previousValue = Integer.valueOf(windowInsetsController.getSystemBarsBehavior());
                }
                if (windowInsetsController != null) {
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
                }
                return new OrientationRestorer(this.activity, this.count, windowInsetsController, previousValue);
            default:
                Unit unit = Unit.INSTANCE;
                int index = ((Number) value).intValue();
                EmulatorHostActivity emulatorHostActivity = (EmulatorHostActivity) this.activity;
                Object paths = this.extra;
                // An index past the offered discs cancels the swap
                if (index >= this.count) {
                    emulatorHostActivity.cancelDiscSwap();
                    return unit;
                }
                // The index must be non-negative, and count must not exceed paths.length, or this
                // read throws.
                String path = ((String[]) paths)[index];
                Intrinsics.checkNotNullExpressionValue(path, "get(...)");
                androidx.compose.runtime.MutableState discSwapState = emulatorHostActivity.discSwapRequest;
                Emulator.DiscSwapRequest discSwapRequest = (Emulator.DiscSwapRequest) discSwapState.getValue();
                // With no request pending, nothing is submitted and the state is left as it is.
                if (discSwapRequest == null) {
                    return unit;
                }
                long id = discSwapRequest.id;
                EmulatorSession emulatorSession = emulatorHostActivity.session;
                // The submission happens only while the session is active, but the request is
                // cleared below either way, so an inactive session drops the swap.
                if (emulatorSession.active) {
                    EmulatorSession.getEmulator().disc_submit(id, true, path);
                }
                discSwapState.setValue(null);
                return unit;
        }
    }

    /**
     * Always builds kind 1, so invoke then expects an Integer index.
     */
    public WindowEffectAction(int count, EmulatorHostActivity emulatorHostActivity, String[] paths) {
        this.kind = 1;
        this.count = count;
        this.activity = emulatorHostActivity;
        this.extra = paths;
    }
}
