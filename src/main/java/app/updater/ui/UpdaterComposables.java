/*
 * Wraps each shared button and status lambda in a Y.a_2 together with a fixed int key and false.
 * The wrappers are created once at class load and shared by every use.
 */
package app.updater.ui;

import Y.a_2;

public abstract class UpdaterComposables {
    /**
     * Each wrapper has its own int key; OK and DEFAULT_OK show the same text but sit in separate
     * wrappers with different keys.
     */
    public static final a_2 yesButtonLambda = new a_2(-614236679, DialogButtonLambda.YES, false);
    public static final a_2 noButtonLambda = new a_2(-1652821253, DialogButtonLambda.NO, false);
    public static final a_2 updateAvailableLambda = new a_2(-1067727872, StatusTextLambda.UPDATE_AVAILABLE, false);
    public static final a_2 okButtonLambda = new a_2(-913578324, DialogButtonLambda.OK, false);
    public static final a_2 noUpdatesLambda = new a_2(-1367069517, StatusTextLambda.NO_UPDATES, false);
    public static final a_2 defaultOkButtonLambda = new a_2(-977107081, DialogButtonLambda.DEFAULT_OK, false);
    public static final a_2 cooldownLambda = new a_2(199486288, StatusTextLambda.COOLDOWN, false);
}
