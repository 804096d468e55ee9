/*
 * Builds the composable lambdas used as titles and buttons of the install dialogs. Each field
 * wraps one shared InstallDialogLambda or DialogButtonLambda instance in a ComposableLambdaImpl.
 * All fields are assigned once, in the static initializer, when the class is initialized.
 */
package app.install;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Wrapped lambdas of the install dialogs: an empty button slot, the Overwrite, Cancel and OK buttons and
 * the "Already installed", "Done" and "Couldn't complete" titles.
 */
public abstract class DialogComposables {
    public static final ComposableLambda noButton;
    public static final ComposableLambda overwriteLabel;
    public static final ComposableLambda cancelLabel;
    public static final ComposableLambda alreadyInstalledTitle;
    public static final ComposableLambda doneOkLabel;
    public static final ComposableLambda doneTitle;
    public static final ComposableLambda failedOkLabel;
    public static final ComposableLambda failedTitle;

    static {
        // Wraps kind 0, which emits nothing, so a dialog can fill a button slot with no visible
        // content.
        noButton = new ComposableLambdaImpl(1452571156, false, InstallDialogLambda.NO_BUTTON);
        overwriteLabel = new ComposableLambdaImpl(-1407594592, false, DialogButtonLambda.OVERWRITE);
        // Uses the Cancel instance of kind 1, while the remove dialog's Cancel in
        // ActionComposables uses kind 5; both show the same text.
        cancelLabel = new ComposableLambdaImpl(692143838, false, DialogButtonLambda.CANCEL);
        alreadyInstalledTitle = new ComposableLambdaImpl(892458105, false, InstallDialogLambda.ALREADY_INSTALLED_TITLE);
        doneOkLabel = new ComposableLambdaImpl(-1263184897, false, DialogButtonLambda.DONE_OK);
        doneTitle = new ComposableLambdaImpl(1036867800, false, InstallDialogLambda.DONE_TITLE);
        failedOkLabel = new ComposableLambdaImpl(-1118775202, false, DialogButtonLambda.FAILED_OK);
        failedTitle = new ComposableLambdaImpl(1181277495, false, InstallDialogLambda.FAILED_TITLE);
    }
}
