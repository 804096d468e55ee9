/*
 * Wraps the two shared label instances once, at class load, as the Cancel and OK button content
 * used by InputFieldContent.
 */
package app.dialog;

public abstract class DialogButtonSlots {
    public static final Y.a_2 cancelLabel;
    public static final Y.a_2 okLabel;

    static {
        cancelLabel = new Y.a_2(-457692822, ConfirmButtonContent.cancelButton, false);
        okLabel = new Y.a_2(1452907809, ConfirmButtonContent.okButton, false);
    }
}
