package app.console;

/** No profile dialog is open (the default). */
public final class ConsoleDefaults implements GamesState {
    public static final ConsoleDefaults INSTANCE = new ConsoleDefaults();

    @Override
    public final String toString() {
        return "None";
    }
}
