package app.emulator;

import android.content.Context;

import app.compose.SnapshotState;

import app.emulator2.EmulatorSession;

import app.functions.Function0;

import app.gamepad.editor.GamepadConfigLoader;

import app.lang.Unit;

import app.util.Intrinsics;

import fenlefen.compose.Emulator;
import fenlefen.compose.EmulatorHostActivity;

public final class EmulatorCallbacks implements Function0 {
    public final int kind;
    public final EmulatorHostActivity activity;

    public EmulatorCallbacks(EmulatorHostActivity emulatorHostActivity, int i5) {
        this.kind = i5;
        this.activity = emulatorHostActivity;
    }

    /**
     * There is one no-argument callback per kind for the emulator host. Kind 5 and any unknown
     * kind finish the activity.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final EmulatorHostActivity emulatorHostActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int i5 = EmulatorHostActivity.stableFlags;
                Context applicationContext = emulatorHostActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The loader is built on the application context so it does not hold the activity.
                return new GamepadConfigLoader(applicationContext);
            }
            case 1: {
                // Cancel the pending keyboard request
                SnapshotState keyboardState = emulatorHostActivity.keyboardRequestState;
                Emulator.KeyboardRequest keyboardRequest = (Emulator.KeyboardRequest) keyboardState.getValue();
                if (keyboardRequest != null) {
                    // The request is answered with false and empty text before it is cleared. With
                    // no pending request, nothing is sent.
                    emulatorHostActivity.controller.submitKeyboardText(keyboardRequest.id, false, "");
                    keyboardState.setValue(null);
                }
                return unit;
            }
            case 2: {
                // Cancel the pending disc swap request
                SnapshotState discSwapState = emulatorHostActivity.discSwapRequestState;
                Emulator.DiscSwapRequest discSwapRequest = (Emulator.DiscSwapRequest) discSwapState.getValue();
                if (discSwapRequest != null) {
                    emulatorHostActivity.controller.submitDisc(discSwapRequest.id, false, "");
                    discSwapState.setValue(null);
                }
                return unit;
            }
            case 3:
                // The UI flag is set first. The emulator is paused only while the controller is
                // active, so with no running session only the UI changes.
                emulatorHostActivity.pausedState.setValue(Boolean.TRUE);
                if (emulatorHostActivity.controller.active) {
                    EmulatorSession.getEmulator().pause();
                }
                return unit;
            case 4:
                // This mirrors pausing: the flag clears even when no session is active.
                emulatorHostActivity.pausedState.setValue(Boolean.FALSE);
                if (emulatorHostActivity.controller.active) {
                    EmulatorSession.resumeIfPaused();
                }
                return unit;
            default:
                emulatorHostActivity.finish();
                return unit;
        }
    }
}
