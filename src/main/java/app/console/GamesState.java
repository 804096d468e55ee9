package app.console;

/** Which profile dialog is open: ConsoleEmpty (none), ConsoleDefaults (create) or RenameEvent (edit). */
public interface GamesState {
}
