package app.emulator;

import app.functions.Function0;

import app.lang.Unit;

import fenlefen.compose.MainActivity;

/**
 * Dismiss handler for the update dialogs. Every kind sets updateState to null, so whichever dialog
 * was shown is no longer drawn.
 */
public final class ClearStateCallback implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ClearStateCallback(MainActivity mainActivity, int i5) {
        this.kind = i5;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.updateState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.activity.updateState.setValue(null);
                return Unit.INSTANCE;
            default:
                this.activity.updateState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
