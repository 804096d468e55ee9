package app.emulator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import fenlefen.compose.MainActivity;

/**
 * Dismiss handler for the update dialogs. Every kind sets the activity's update state (updateInfo) to null, so whichever dialog
 * was shown is no longer drawn.
 */
public final class ClearStateCallback implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ClearStateCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.updateInfo.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.activity.updateInfo.setValue(null);
                return Unit.INSTANCE;
            default:
                this.activity.updateInfo.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
