package app.console;

/** Which profile dialog is open: ConsoleDefaults (none), ConsoleEmpty (create: an empty editor) or RenameEvent (edit). */
public interface GamesState {
}
