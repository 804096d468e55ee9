/*
 * Draws the text label of a dialog button, as a three-argument composable lambda whose label is
 * chosen by kind, set at construction. The six shared instances are wrapped by DialogComposables
 * and ActionComposables. Every branch follows one pattern: skip when the composer allows it,
 * otherwise emit a single Text. Each call returns Unit.
 */
package app.install;

import androidx.compose.runtime.Composer;
import app.compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DialogButtonLambda implements Function3 {
    public static final DialogButtonLambda OVERWRITE = new DialogButtonLambda(0);
    public static final DialogButtonLambda CANCEL = new DialogButtonLambda(1);
    public static final DialogButtonLambda DONE_OK = new DialogButtonLambda(2);
    public static final DialogButtonLambda FAILED_OK = new DialogButtonLambda(3);
    public static final DialogButtonLambda REMOVE = new DialogButtonLambda(4);
    public static final DialogButtonLambda CANCEL_REMOVE = new DialogButtonLambda(5);
    /**
     * Kinds 0 to 4 each get their own case; 5 and any other value fall to the default branch,
     * which renders "Cancel".
     */
    public final int kind;

    public DialogButtonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The skip test masks bits 0 and 4. For example, changed = 16 gives 16 & 17 =
                    // 16, so the group is skipped if the composer is skipping. changed = 17 gives
                    // 17, so the text is drawn again.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ValueClassCalls.Text("Overwrite", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kinds 1 and 5 render the same "Cancel" text, but they stay separate
                        // instances because each is wrapped by its own composable lambda.
                        ValueClassCalls.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kinds 2 and 3 both render "OK", so the done and failed dialogs show the
                        // same wording through different wrappers.
                        ValueClassCalls.Text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ValueClassCalls.Text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 4 is the confirm button of the remove dialog. The default branch
                        // below serves as that dialog's Cancel button.
                        ValueClassCalls.Text("Remove", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ValueClassCalls.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
