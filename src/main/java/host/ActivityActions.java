package host;

import fenlefen.compose.Emulator;
import fenlefen.compose.EmulatorHostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument actions of the emulator screen's dialogs, on the host activity, chosen by index:
 * 9 disc swap: Cancel (the swap is declined); 10 keyboard: Cancel (the request is answered with no text).
 */
public final class ActivityActions implements Function0 {
    public final EmulatorHostActivity activity;
    public final int index;

    public ActivityActions(EmulatorHostActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        EmulatorHostActivity activity = this.activity;
        if (this.index == 9) {
            activity.cancelDiscSwap();
            return Unit.INSTANCE;
        }
        Emulator.KeyboardRequest request = activity.keyboardRequest.getValue();
        if (request != null) {
            activity.session.submitKeyboardText(request.id, false, "");
            activity.keyboardRequest.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
