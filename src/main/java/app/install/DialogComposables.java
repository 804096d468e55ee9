package app.install;

/**
 * Wrapped lambdas in field order: 0 ACTION_0 (empty), 1 Overwrite, 2 Cancel, 3 Already installed,
 * 4 OK, 5 Done, 6 OK, 7 Couldn't complete.
 */
public abstract class DialogComposables {
    public static final Y.a_2 COMPOSABLE_0;
    public static final Y.a_2 COMPOSABLE_1;
    public static final Y.a_2 COMPOSABLE_2;
    public static final Y.a_2 COMPOSABLE_3;
    public static final Y.a_2 COMPOSABLE_4;
    public static final Y.a_2 COMPOSABLE_5;
    public static final Y.a_2 COMPOSABLE_6;
    public static final Y.a_2 COMPOSABLE_7;

    static {
        // All eight fields are created together on first access to the class, each pairing one
        // shared lambda with its own fixed integer.
        InstallDialogLambda action0 = InstallDialogLambda.ACTION_0;
        COMPOSABLE_0 = new Y.a_2(1452571156, action0, false);
        DialogButtonLambda button0 = DialogButtonLambda.BUTTON_0;
        COMPOSABLE_1 = new Y.a_2(-1407594592, button0, false);
        DialogButtonLambda button1 = DialogButtonLambda.BUTTON_1;
        COMPOSABLE_2 = new Y.a_2(692143838, button1, false);
        InstallDialogLambda action1 = InstallDialogLambda.ACTION_1;
        COMPOSABLE_3 = new Y.a_2(892458105, action1, false);
        DialogButtonLambda button2 = DialogButtonLambda.BUTTON_2;
        COMPOSABLE_4 = new Y.a_2(-1263184897, button2, false);
        InstallDialogLambda action2 = InstallDialogLambda.ACTION_2;
        COMPOSABLE_5 = new Y.a_2(1036867800, action2, false);
        DialogButtonLambda button3 = DialogButtonLambda.BUTTON_3;
        COMPOSABLE_6 = new Y.a_2(-1118775202, button3, false);
        InstallDialogLambda action3 = InstallDialogLambda.ACTION_3;
        COMPOSABLE_7 = new Y.a_2(1181277495, action3, false);
    }
}
