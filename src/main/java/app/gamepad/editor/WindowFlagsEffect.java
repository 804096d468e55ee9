/*
 * Effect body that hides the system bars of the activity's window and lets a swipe show them
 * briefly. It returns an OrientationRestorer built from the activity, orientationToRestore, the
 * insets controller and the bar behaviour read before the change. With no activity or no window,
 * nothing is hidden and the restorer receives null for both the controller and the saved
 * behaviour.
 */
package app.gamepad.editor;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WindowFlagsEffect
        implements Function1 {

    public final int orientationToRestore;
    public final Activity activity;
    public final View view;

    public WindowFlagsEffect(Activity activity, View view, int orientationToRestore) {
        this.activity = activity;
        this.view = view;
        this.orientationToRestore = orientationToRestore;
    }

    @Override
    public final Object invoke(Object effectScope) {
        Integer savedBehavior;
        Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) effectScope, "$this$DisposableEffect");
        Activity activity = this.activity;
        androidx.core.view.WindowInsetsControllerCompat insetsHolder = null;
        // A null activity or a null window leaves insetsHolder null, and the hide steps below are
        // skipped.
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            insetsHolder = new androidx.core.view.WindowInsetsControllerCompat(window, this.view);
        }
        if (insetsHolder != null) {
            // Read before setSystemBarsBehavior and hide run, so the value passed on is the one
            // from before these calls.
            savedBehavior = Integer.valueOf(insetsHolder.getSystemBarsBehavior());
        } else {
            savedBehavior = null;
        }
        if (insetsHolder != null) {
            // With this behaviour, a swipe shows the hidden bars for a short time before they hide
            // again.
            insetsHolder.setSystemBarsBehavior(androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            insetsHolder.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        }
        // The saved behaviour and the controller are handed over here, unchanged, for the restorer
        // to use.
        return new OrientationRestorer(activity, this.orientationToRestore, insetsHolder, savedBehavior);
    }
}
