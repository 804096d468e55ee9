package app.console;

/** No profile dialog is open (the default). */
public final class NoProfileDialog implements ProfileDialogState {
    public static final NoProfileDialog INSTANCE = new NoProfileDialog();

    @Override
    public final String toString() {
        return "None";
    }
}
