package app.console;

/** The create-profile dialog is open. */
public final class ConsoleDefaults implements GamesState {
    public static final ConsoleDefaults INSTANCE = new ConsoleDefaults();

    @Override
    public final String toString() {
        return "Create";
    }
}
