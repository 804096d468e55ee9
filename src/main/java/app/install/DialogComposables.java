package app.install;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Wrapped lambdas in field order: 0 ACTION_0 (empty), 1 Overwrite, 2 Cancel, 3 Already installed,
 * 4 OK, 5 Done, 6 OK, 7 Couldn't complete.
 */
public abstract class DialogComposables {
    public static final ComposableLambda COMPOSABLE_0;
    public static final ComposableLambda COMPOSABLE_1;
    public static final ComposableLambda COMPOSABLE_2;
    public static final ComposableLambda COMPOSABLE_3;
    public static final ComposableLambda COMPOSABLE_4;
    public static final ComposableLambda COMPOSABLE_5;
    public static final ComposableLambda COMPOSABLE_6;
    public static final ComposableLambda COMPOSABLE_7;

    static {
        // All eight fields are created together on first access to the class, each pairing one
        // shared lambda with its own fixed integer.
        COMPOSABLE_0 = new ComposableLambdaImpl(1452571156, false, InstallDialogLambda.ACTION_0);
        COMPOSABLE_1 = new ComposableLambdaImpl(-1407594592, false, DialogButtonLambda.BUTTON_0);
        COMPOSABLE_2 = new ComposableLambdaImpl(692143838, false, DialogButtonLambda.BUTTON_1);
        COMPOSABLE_3 = new ComposableLambdaImpl(892458105, false, InstallDialogLambda.ACTION_1);
        COMPOSABLE_4 = new ComposableLambdaImpl(-1263184897, false, DialogButtonLambda.BUTTON_2);
        COMPOSABLE_5 = new ComposableLambdaImpl(1036867800, false, InstallDialogLambda.ACTION_2);
        COMPOSABLE_6 = new ComposableLambdaImpl(-1118775202, false, DialogButtonLambda.BUTTON_3);
        COMPOSABLE_7 = new ComposableLambdaImpl(1181277495, false, InstallDialogLambda.ACTION_3);
    }
}
