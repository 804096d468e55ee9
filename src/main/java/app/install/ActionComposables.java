package app.install;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Wrapped lambdas in field order: 0 Back icon, 1 Install content icon, 2 Remove, 3 Cancel, 4
 * Remove content?, 5 delete icon. All are created on first class access.
 */
public abstract class ActionComposables {
    public static final ComposableLambda COMPOSABLE_0;
    public static final ComposableLambda COMPOSABLE_1;
    public static final ComposableLambda COMPOSABLE_2;
    public static final ComposableLambda COMPOSABLE_3;
    public static final ComposableLambda COMPOSABLE_4;
    public static final ComposableLambda COMPOSABLE_5;

    static {
        COMPOSABLE_0 = new ComposableLambdaImpl(-602181698, false, InstallDialogLambda.ACTION_4);
        COMPOSABLE_1 = new ComposableLambdaImpl(-297616881, false, InstallDialogLambda.ACTION_5);
        COMPOSABLE_2 = new ComposableLambdaImpl(-192019597, false, DialogButtonLambda.BUTTON_4);
        COMPOSABLE_3 = new ComposableLambdaImpl(-1059946959, false, DialogButtonLambda.BUTTON_5);
        COMPOSABLE_4 = new ComposableLambdaImpl(-792103796, false, InstallDialogLambda.ACTION_6);
        COMPOSABLE_5 = new ComposableLambdaImpl(-312134155, false, InstallDialogLambda.ACTION_7);
    }
}
