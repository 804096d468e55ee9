/*
 * Composable content for the emulator host's pause UI, with kind choosing what is drawn. Kind 0
 * draws a Button whose click runs EmulatorCallbacks kind 5. Any other kind draws an alert dialog
 * that contains a kind-0 instance of this class and the shared Paused label, and whose dismiss
 * runs EmulatorCallbacks kind 4. Both callbacks are remembered per activity, so recompositions
 * reuse them until the activity instance changes.
 */
package app.emulator;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.compose.ValueClassCalls;

import fenlefen.compose.EmulatorHostActivity;

public final class EmulatorButtonContent implements Function2 {
    public final int kind;
    public final EmulatorHostActivity activity;

    public EmulatorButtonContent(EmulatorHostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // Quit button that closes the activity
                Composer composer = (Composer) composerArg;
                // Draws unless the low two bits of the changed flags equal 2 while the composer is
                // skipping. In that case skipToGroupEnd keeps the previous output.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1013398926);
                    EmulatorHostActivity emulatorHostActivity = this.activity;
                    boolean changed = composer.changedInstance(emulatorHostActivity);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt only when the activity instance changed or nothing
                    // was remembered yet. Otherwise the same object reaches Button on every
                    // recomposition.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Kind 5 has no case of its own in EmulatorCallbacks, so it reaches the
                        // default branch, which calls finish().
                        remembered = new EmulatorCallbacks(emulatorHostActivity, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    androidx.compose.material3.ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposeSingletons.quitButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Pause dialog; dismissing it resumes emulation
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1436585501);
                    EmulatorHostActivity emulatorHostActivity = this.activity;
                    boolean changed = composer.changedInstance(emulatorHostActivity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Kind 4 hides the menu and resumes an active session.
                        remembered = new EmulatorCallbacks(emulatorHostActivity, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The nested Quit button is a kind-0 instance of this class, wrapped in a
                    // composable lambda that the composer remembers.
                    ValueClassCalls.AlertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(760450696, true, new EmulatorButtonContent(emulatorHostActivity, 0), composer, 54), null, null, null, (Function2) ComposeSingletons.pausedContent, null, null, 0L, 0L, 0L, 0L,
                            0.0F, null, composer, 196656, 0, 16348);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
