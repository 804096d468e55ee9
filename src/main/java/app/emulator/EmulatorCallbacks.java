/*
 * Zero-argument callbacks bound to an EmulatorHostActivity, with kind picking the action. The
 * actions are building a GamepadConfigLoader, cancelling a pending keyboard or disc-swap request,
 * showing or hiding the menu while pausing or resuming, answering a message box with its active
 * button, and finishing the activity. The menu cases set menuVisible first and touch the emulator
 * only while session.active is true, so the menu can be toggled without a running session.
 */
package app.emulator;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.emulator2.EmulatorSession;

import kotlin.jvm.functions.Function0;

import app.gamepad.editor.GamepadConfigLoader;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import fenlefen.compose.Emulator;
import fenlefen.compose.EmulatorHostActivity;

public final class EmulatorCallbacks implements Function0 {
    public final int kind;
    public final EmulatorHostActivity activity;

    public EmulatorCallbacks(EmulatorHostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final EmulatorHostActivity emulatorHostActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Context applicationContext = emulatorHostActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Kind 0 returns the new loader; every other kind returns Unit.
                return new GamepadConfigLoader(applicationContext);
            }
            case 1: {
                // Cancel the pending keyboard request
                MutableState keyboardState = emulatorHostActivity.keyboardRequest;
                Emulator.KeyboardRequest keyboardRequest = (Emulator.KeyboardRequest) keyboardState.getValue();
                if (keyboardRequest != null) {
                    // Answers the request by its id with false and empty text, then clears the
                    // state, so a second invoke finds null and submits nothing.
                    emulatorHostActivity.session.submitKeyboardText(keyboardRequest.id, false, "");
                    keyboardState.setValue(null);
                }
                return unit;
            }
            case 2: {
                // Cancel the pending disc swap request
                MutableState discSwapState = emulatorHostActivity.discSwapRequest;
                Emulator.DiscSwapRequest discSwapRequest = (Emulator.DiscSwapRequest) discSwapState.getValue();
                if (discSwapRequest != null) {
                    // This follows the same order as the keyboard case, using the disc swap
                    // request's id.
                    emulatorHostActivity.session.submitDisc(discSwapRequest.id, false, "");
                    discSwapState.setValue(null);
                }
                return unit;
            }
            case 3:
                // Kind 3 shows the menu. The emulator is paused only when the session is active.
                emulatorHostActivity.menuVisible.setValue(Boolean.TRUE);
                if (emulatorHostActivity.session.active) {
                    EmulatorSession.getEmulator().pause();
                }
                return unit;
            case 4:
                emulatorHostActivity.menuVisible.setValue(Boolean.FALSE);
                if (emulatorHostActivity.session.active) {
                    // Only an active session is resumed; the menu is hidden in either case.
                    EmulatorSession.resumeIfPaused();
                }
                return unit;
            case 6: {
                // Back while the game's message box shows answers it with its active button.
                Emulator.MessageBoxRequest messageBoxRequest = (Emulator.MessageBoxRequest) emulatorHostActivity.messageBoxRequest.getValue();
                if (messageBoxRequest != null) {
                    emulatorHostActivity.answerMessageBox(messageBoxRequest.activeButton);
                }
                return unit;
            }
            default:
                // Any kind without a case above, including 5 as used by the Quit button, finishes
                // the activity.
                emulatorHostActivity.finish();
                return unit;
        }
    }
}
