package host;

import fenlefen.compose.Emulator;
import fenlefen.compose.EmulatorHostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the emulator screen's dialogs, on the host activity, chosen by index:
 * 3 disc swap: the picked disc (index into the launch's disc_paths; past the end declines the swap);
 * 4 keyboard: the edited text; 5 keyboard: OK with the text; 6 message box: the chosen button.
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
            case 3: {
                int disc = ((Number) value).intValue();
                String[] paths = activity.getIntent().getStringArrayExtra("disc_paths");
                if (paths == null || disc >= paths.length) {
                    activity.cancelDiscSwap();
                    return Unit.INSTANCE;
                }
                Emulator.DiscSwapRequest request = activity.discSwapRequest.getValue();
                if (request != null) {
                    activity.session.submitDisc(request.id, true, paths[disc]);
                    activity.discSwapRequest.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 4:
                activity.keyboardText.setValue((String) value);
                return Unit.INSTANCE;
            case 5: {
                Emulator.KeyboardRequest request = activity.keyboardRequest.getValue();
                if (request != null) {
                    activity.session.submitKeyboardText(request.id, true, (String) value);
                    activity.keyboardRequest.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default:
                activity.answerMessageBox(((Number) value).intValue());
                return Unit.INSTANCE;
        }
    }
}
