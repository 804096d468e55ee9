package app.emulator;

import app.compose.Composer;
import app.compose.Slots;

import app.compose.lambda.ComposableLambdas;

import app.functions.BinaryCallback;
import app.functions.Function0;

import app.lang.Unit;

import app.material.DialogComponents;

import fenlefen.compose.EmulatorHostActivity;

/**
 * Composable content for the pause dialog. Kind 0 is the quit button; any other kind is the dialog
 * itself.
 */
public final class EmulatorButtonContent implements BinaryCallback {
    public final int kind;
    public final EmulatorHostActivity activity;

    public EmulatorButtonContent(EmulatorHostActivity emulatorHostActivity, int i5) {
        this.kind = i5;
        this.activity = emulatorHostActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Quit button that closes the activity
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1013398926);
                    EmulatorHostActivity emulatorHostActivity = this.activity;
                    boolean changed = composer.changedInstance(emulatorHostActivity);
                    Object remembered = composer.rememberedValue();
                    // The click callback is rebuilt only when the activity instance changes or the
                    // slot is empty, so recomposition reuses it. Kind 5 finishes the activity.
                    if (changed || remembered == Slots.EMPTY) {
                        remembered = new EmulatorCallbacks(emulatorHostActivity, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // This closes the replace group opened above. Each start needs its end before
                    // the button is drawn.
                    composer.end(false);
                    DialogComponents.button(onClick, null, false, null, null, null, null, ComposeSingletons.quitButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Pause dialog; dismissing it resumes emulation
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-1436585501);
                    EmulatorHostActivity emulatorHostActivity2 = this.activity;
                    boolean changed2 = composer2.changedInstance(emulatorHostActivity2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Slots.EMPTY) {
                        // Kind 4 clears the paused flag and resumes a running session.
                        remembered2 = new EmulatorCallbacks(emulatorHostActivity2, 4);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onDismiss = (Function0) remembered2;
                    composer2.end(false);
                    // The confirm slot is this class with kind 0, so the dialog's only button
                    // quits.
                    DialogComponents.alertDialog(onDismiss, ComposableLambdas.remember(760450696, new EmulatorButtonContent(emulatorHostActivity2, 0), composer2), null, null, ComposeSingletons.pausedContent, null, null, 0L, 0L, 0L, 0L,
                            0.0F, null, composer2, 196656, 16348);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
