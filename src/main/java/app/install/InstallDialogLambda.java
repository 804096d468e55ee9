/*
 * Draws dialog titles and icons as two-argument composable lambdas, with kind choosing what is
 * drawn. Kinds 1, 2, 3 and 6 emit one Text, and kinds 4, 5 and the default emit one Icon. Kind 0
 * emits nothing. The shared instances are wrapped by DialogComposables and ActionComposables, and
 * every call returns Unit.
 */
package app.install;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.Composer;
import app.compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InstallDialogLambda implements Function2 {
    public static final InstallDialogLambda NO_BUTTON = new InstallDialogLambda(0);
    public static final InstallDialogLambda ALREADY_INSTALLED_TITLE = new InstallDialogLambda(1);
    public static final InstallDialogLambda DONE_TITLE = new InstallDialogLambda(2);
    public static final InstallDialogLambda FAILED_TITLE = new InstallDialogLambda(3);
    public static final InstallDialogLambda BACK_ICON = new InstallDialogLambda(4);
    public static final InstallDialogLambda INSTALL_CONTENT_ICON = new InstallDialogLambda(5);
    public static final InstallDialogLambda REMOVE_CONTENT_TITLE = new InstallDialogLambda(6);
    public static final InstallDialogLambda DELETE_ICON = new InstallDialogLambda(7);
    /**
     * Fixed at construction. Values 0 to 6 have their own case; 7 and any other value reach the
     * default branch, which draws the delete icon.
     */
    public final int kind;

    public InstallDialogLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 0 emits nothing on either path, so it only ever calls composer.skipToGroupEnd() or
            // returns.
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    // The skip test keeps the low two bits of changed. For example, changed = 2
                    // gives 2, so the group is skipped if the composer is skipping. Both changed =
                    // 0 and changed = 3 draw the title.
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ValueClassCalls.Text("Already installed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Shown as the title of the success dialog; DialogComposables pairs it
                        // with the doneOkLabel button.
                        ValueClassCalls.Text("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Title of the failure dialog; the failure detail itself is drawn by
                        // ProgressDialogLambda kind 0.
                        ValueClassCalls.Text("Couldn't complete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon comes from the AutoMirrored set, so the arrow flips in
                        // right-to-left layouts. The "Back" string is passed with the vector.
                        ValueClassCalls.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Uses the filled Add vector, paired with the "Install content" string.
                        ValueClassCalls.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Install content", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Title of the remove dialog, whose buttons are DialogButtonLambda kinds 4
                        // and 5.
                        ValueClassCalls.Text("Remove content?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The delete vector is read into a local first, then passed with "Remove",
                        // the same word the remove dialog's confirm button shows.
                        androidx.compose.ui.graphics.vector.ImageVector deleteIcon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                        ValueClassCalls.Icon(deleteIcon, "Remove", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
        }
    }
}
