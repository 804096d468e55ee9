package app.console;

/** No profile dialog is open. */
public final class ConsoleEmpty implements GamesState {
    public static final ConsoleEmpty INSTANCE = new ConsoleEmpty();

    @Override
    public final String toString() {
        return "None";
    }
}
