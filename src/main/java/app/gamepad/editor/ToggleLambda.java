/*
 * Groups small callbacks over one MutableState. Case 0 returns the held value; cases 1 to 3 invert
 * it; the other cases write a fixed value (true, false, null or a dialog object), or pass a fixed
 * flag to UiHelpers.setFlag or ConsoleScreenKt.setChecked. Several case numbers share a branch, so
 * different callers can use distinct ids that have the same effect.
 */
package app.gamepad.editor;

import java.util.List;

import app.console.NoProfileDialog;
import app.console.CreateProfileDialog;
import app.console.ConsoleScreenKt;
import app.session.ui.UiHelpers;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Updates the held state according to caseId. Every case except 0 returns Unit.INSTANCE.
 */
public final class ToggleLambda implements Function0 {
    public final MutableState state;

    public final int caseId;

    public ToggleLambda(int caseId, MutableState state) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke() {

        switch (this.caseId) {
            case 0:
                // The cast returns null if the state holds null and throws ClassCastException if
                // it holds a non-Boolean value.
                return (Boolean) this.state.getValue();

            case 1:
            case 2:
            case 3:
                // Unboxing throws NullPointerException if the state holds null, so these cases
                // need a non-null Boolean.
                boolean toggled = !((Boolean) this.state.getValue()).booleanValue();
                this.state.setValue(toggled);
                return Unit.INSTANCE;

            case 4:
            case 6:
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 5:
            case 8:
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 24:
            case 28:
            // default shares this branch, so every caseId not listed elsewhere, including negative
            // values and values above 28, clears the state to null.
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;

            case 14:
            case 22:
                // Boolean.valueOf(false) returns the Boolean.FALSE instance, so this branch has
                // the same effect as cases 4, 6 and 7.
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 16:
                UiHelpers.setFlag(this.state, true);
                return Unit.INSTANCE;
            case 17:
                UiHelpers.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(NoProfileDialog.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                ConsoleScreenKt.setChecked(this.state, true);
                return Unit.INSTANCE;
            case 20:
                ConsoleScreenKt.setChecked(this.state, false);
                return Unit.INSTANCE;
            case 23:
                // Same effect as case 18.
                this.state.setValue(NoProfileDialog.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                // Same effect as case 20.
                ConsoleScreenKt.setChecked(this.state, false);
                return Unit.INSTANCE;
            case 26:
                CreateProfileDialog empty = CreateProfileDialog.INSTANCE;
                List items = ConsoleScreenKt.languages;
                this.state.setValue(empty);
                return Unit.INSTANCE;
            case 27:
                List items1 = ConsoleScreenKt.languages;
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
