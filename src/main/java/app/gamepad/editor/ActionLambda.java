/*
 * Packs many small no-argument callbacks into one Function0 class. In invoke, caseId picks the
 * branch, and target and captured hold that branch's two inputs, cast to whatever types the branch
 * needs. Each branch does its work and returns Unit.INSTANCE; case 4 only starts a coroutine and
 * does not wait for it. Cases 6 and 8 then invoke another ActionLambda stored in captured, so
 * actions can be chained. If caseId does not match the runtime types of target or captured, a
 * ClassCastException is thrown at invoke time, not at construction.
 */
package app.gamepad.editor;

import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.compose.ValueClassCalls;
import app.install.ConfirmOverwriteState;
import app.install.ContentEntry;
import app.install.InstallViewModel;
import app.install.PendingRemoval;
import app.install.RemovePackageJob;
import app.session.ui.FileUtils;
import app.library.GameLaunchViewModel;
import app.library.NoActionState;
import app.session.ui.UiHelpers;
import app.settings.Action;
import app.settings.PreferencesViewModel;
import app.settings.SettingsViewModel;
import app.settings.SettingsVisitor;
import fenlefen.compose.Emulator;
import fenlefen.compose.EmulatorHostActivity;
import fenlefen.compose.gamepad.GamepadConfigDto;
import fenlefen.compose.gamepad.OrientationLayoutDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * All three fields are final and set once, so an instance can be invoked repeatedly; each call
 * acts on whatever the referenced objects hold at that moment.
 */
public final class ActionLambda implements Function0 {
    public final Object target;
    public final Object captured;
    public final int caseId;

    public ActionLambda(Object target, int caseId, Object captured) {
        this.caseId = caseId;
        this.target = target;
        this.captured = captured;
    }

    /**
     * Fixed to case 1. Note the swap: captured receives the orientation flag and target receives
     * the config state, the reverse of the parameter order.
     */
    public ActionLambda(MutableState isLandscape, MutableState config) {
        this.caseId = 1;
        this.captured = isLandscape;
        this.target = config;
    }

    @Override
    public final Object invoke() {

        switch (this.caseId) {
            case 0:
                // Stores the uptime clock (milliseconds since boot, not counting deep sleep) in
                // target, then sets the captured flag to true.
                long now = android.os.SystemClock.uptimeMillis();
                ((AtomicLong)this.target).set(now);
                ((MutableState)this.captured).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                State landscapeState = (MutableState) this.captured;
                // The default list depends on the orientation, so a reset in portrait produces the
                // portrait defaults. The same flag is read again below to choose which layout
                // argument of copy receives them.
                List<GamepadControl> controls =
                        UiHelpers.defaultControls((Boolean) landscapeState.getValue());
                OrientationLayoutDto layout = FileUtils.toLayoutDto(controls);
                Boolean isLandscape = (Boolean) landscapeState.getValue();
                MutableState config = (MutableState)this.target;
                GamepadConfigDto updatedConfig;
                // Unboxing throws NullPointerException if the state holds null.
                if (isLandscape) {
                    updatedConfig = GamepadConfigDto.copy((GamepadConfigDto) config.getValue(), null, null, layout, 7);
                } else {
                    updatedConfig = GamepadConfigDto.copy((GamepadConfigDto) config.getValue(), null, layout, null, 11);
                }
                config.setValue(updatedConfig);
                return Unit.INSTANCE;
            case 2:
                // RESUMED is the highest Lifecycle.State, so compareTo >= 0 holds only while the
                // entry is resumed. At any other lifecycle state the call does nothing.
                if (((NavBackStackEntry)this.target).getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    ((NavHostController)this.captured).popBackStack();
                }
                return Unit.INSTANCE;
            case 3:
                ConfirmOverwriteState overwriteRequest = (ConfirmOverwriteState)this.captured;
                String srcPath = overwriteRequest.srcPath;
                String displayName = overwriteRequest.displayName;
                ((Function2)this.target).invoke(srcPath, displayName);
                return Unit.INSTANCE;
            case 4:
                PendingRemoval event = (PendingRemoval)this.captured;
                InstallViewModel installViewModel = (InstallViewModel)this.target;
                ContentEntry item = event.item;

                // launch returns at once; the removal runs later in the view model's scope, which
                // cancels it if the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(installViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new RemovePackageJob(installViewModel, item, null));
                return Unit.INSTANCE;
            case 5:
                MutableState state1 = (MutableState) this.captured;
                // The captured state is cleared first, then the view model's action flow is reset
                // to NoActionState.
                state1.setValue(null);

                GameLaunchViewModel launchViewModel = (GameLaunchViewModel)this.target;
                NoActionState noAction = NoActionState.INSTANCE;
                MutableStateFlow actionFlow = launchViewModel.mutableAction;
                actionFlow.setValue(noAction);
                return Unit.INSTANCE;
            // The chained ActionLambda runs only after saveOverrides returns.
            case 6:
                ((SettingsViewModel)this.target).saveOverrides();
                ((ActionLambda)this.captured).invoke();
                return Unit.INSTANCE;
            case 7:
                ((SettingsVisitor)this.target).setActionValue((Action)this.captured, "");
                return Unit.INSTANCE;
            case 8:
                ((PreferencesViewModel)this.target).saver.run();
                ((ActionLambda)this.captured).invoke();
                return Unit.INSTANCE;
            // Cases 11 and 12 both answer the pending request by its id with false, and only then
            // set the activity's request state to null. The id is read from captured, so the clear
            // does not affect it.
            case 11:
                ((EmulatorHostActivity)this.target)
                        .session.submitKeyboardText(((Emulator.KeyboardRequest)this.captured).id, false, "");
                ((EmulatorHostActivity)this.target).keyboardRequest.setValue(null);
                return Unit.INSTANCE;
            case 12:
                ((EmulatorHostActivity)this.target)
                        .session.submitDisc(((Emulator.DiscSwapRequest)this.captured).id, false, "");
                ((EmulatorHostActivity)this.target).discSwapRequest.setValue(null);
                return Unit.INSTANCE;
            default:
                // Reached by caseIds 9, 10 and any other unlisted value. target must be
                // SharedPreferences and captured a state holding a boxed Offset. apply writes
                // asynchronously, so invoke returns before the floats reach disk.
                SharedPreferences.Editor editor = ((SharedPreferences) this.target).edit();

                MutableState offsetState = (MutableState) this.captured;
                float storedX = ValueClassCalls.getX(ValueClassCalls.unboxOffset(offsetState.getValue()));
                float storedY = ValueClassCalls.getY(ValueClassCalls.unboxOffset(offsetState.getValue()));
                editor.putFloat("x", storedX)
                        .putFloat("y", storedY)
                        .apply();
                return Unit.INSTANCE;

        }
    }
}
