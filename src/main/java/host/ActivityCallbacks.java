package host;

import fenlefen.compose.EmulatorHostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the emulator screen's dialogs, on the host activity, chosen by index:
 * 4 keyboard: the edited text; 6 message box: the chosen button.
 */
public final class ActivityCallbacks implements Function1 {
    public final EmulatorHostActivity activity;
    public final int index;

    public ActivityCallbacks(EmulatorHostActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        EmulatorHostActivity activity = this.activity;
        switch (this.index) {
            case 4:
                activity.keyboardText.setValue((String) value);
                return Unit.INSTANCE;
            default:
                activity.answerMessageBox(((Number) value).intValue());
                return Unit.INSTANCE;
        }
    }
}
