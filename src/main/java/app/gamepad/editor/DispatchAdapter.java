/*
 * Dispatches a two-argument callback by kind. Kind 0 treats the target as a MutableState holding a
 * function and forwards a button and a float to its current value. Kinds 1 to 4, and the default,
 * each call one composable with the target as its data and the first argument as the composer.
 */
package app.gamepad.editor;

import app.console.ConsoleScreenKt;
import app.console.ProfileEntry;
import app.emulator.AppContainer;
import app.screens.ContainerScreenKt;
import app.session.ui.FileUtils;
import app.session.ui.UiHelpers;
import app.settings.Action;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchAdapter implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The arity argument is not stored; only kind and target are kept.
     */
    public DispatchAdapter(int arity, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This constructor always sets kind 0, for forwarding to a function held in state.
     */
    public DispatchAdapter(MutableState target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                GamepadButton button = (GamepadButton) p1;
                Float value = (Float) p2;
                ((Function2) ((MutableState) this.target).getValue()).invoke(button, value);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                // Kinds 1 and up ignore the second argument and always pass RecomposeScopeImplKt.updateChangedFlags(1).
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ContainerScreenKt.ContainerScreen((AppContainer) this.target, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // For kind 2 the target must be an ActionLambda, or the cast fails.
                FileUtils.ActionContent((ActionLambda) this.target, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FileUtils.CallbackContent((Function0) this.target, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ConsoleScreenKt.ProfileAvatar((ProfileEntry) this.target, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind that is not 0 to 4 lands here, and its target must be an Action.
            default: {
                Composer composer = (Composer) p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.ExportLogsRow((Action) this.target, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
