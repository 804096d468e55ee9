package app.install;

/**
 * Wrapped lambdas in field order: 0 Back icon, 1 Install content icon, 2 Remove, 3 Cancel, 4
 * Remove content?, 5 delete icon. All are created on first class access.
 */
public abstract class ActionComposables {
    public static final Y.a_2 COMPOSABLE_0;
    public static final Y.a_2 COMPOSABLE_1;
    public static final Y.a_2 COMPOSABLE_2;
    public static final Y.a_2 COMPOSABLE_3;
    public static final Y.a_2 COMPOSABLE_4;
    public static final Y.a_2 COMPOSABLE_5;

    static {
        InstallDialogLambda action4 = InstallDialogLambda.ACTION_4;
        COMPOSABLE_0 = new Y.a_2(-602181698, action4, false);
        InstallDialogLambda action5 = InstallDialogLambda.ACTION_5;
        COMPOSABLE_1 = new Y.a_2(-297616881, action5, false);
        DialogButtonLambda button4 = DialogButtonLambda.BUTTON_4;
        COMPOSABLE_2 = new Y.a_2(-192019597, button4, false);
        DialogButtonLambda button5 = DialogButtonLambda.BUTTON_5;
        COMPOSABLE_3 = new Y.a_2(-1059946959, button5, false);
        InstallDialogLambda action6 = InstallDialogLambda.ACTION_6;
        COMPOSABLE_4 = new Y.a_2(-792103796, action6, false);
        InstallDialogLambda action7 = InstallDialogLambda.ACTION_7;
        COMPOSABLE_5 = new Y.a_2(-312134155, action7, false);
    }
}
