package app.console;

/** The profiles are being read. */
public final class LoadingState implements ProfilesUiState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final String toString() {
        return "Loading";
    }
}
