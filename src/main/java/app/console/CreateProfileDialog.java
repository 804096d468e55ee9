package app.console;

/** The create-profile dialog is open (an empty editor). */
public final class CreateProfileDialog implements ProfileDialogState {
    public static final CreateProfileDialog INSTANCE = new CreateProfileDialog();

    @Override
    public final String toString() {
        return "Create";
    }
}
