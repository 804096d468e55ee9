package app.console;

/** The create-profile dialog is open (an empty editor). */
public final class ConsoleEmpty implements GamesState {
    public static final ConsoleEmpty INSTANCE = new ConsoleEmpty();

    @Override
    public final String toString() {
        return "Create";
    }
}
