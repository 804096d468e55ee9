package app.install;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Wrapped lambdas of the content manager: the Back and Install content icons, the remove dialog's
 * Remove and Cancel buttons and its title, and a row's delete icon. All are created on first class access.
 */
public abstract class ActionComposables {
    public static final ComposableLambda backIcon;
    public static final ComposableLambda installContentIcon;
    public static final ComposableLambda removeLabel;
    public static final ComposableLambda cancelLabel;
    public static final ComposableLambda removeContentTitle;
    public static final ComposableLambda deleteIcon;

    static {
        backIcon = new ComposableLambdaImpl(-602181698, false, InstallDialogLambda.BACK_ICON);
        installContentIcon = new ComposableLambdaImpl(-297616881, false, InstallDialogLambda.INSTALL_CONTENT_ICON);
        removeLabel = new ComposableLambdaImpl(-192019597, false, DialogButtonLambda.REMOVE);
        cancelLabel = new ComposableLambdaImpl(-1059946959, false, DialogButtonLambda.CANCEL_REMOVE);
        removeContentTitle = new ComposableLambdaImpl(-792103796, false, InstallDialogLambda.REMOVE_CONTENT_TITLE);
        deleteIcon = new ComposableLambdaImpl(-312134155, false, InstallDialogLambda.DELETE_ICON);
    }
}
