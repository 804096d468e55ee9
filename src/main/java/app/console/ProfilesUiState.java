package app.console;

/** State of the profiles list: LoadingState, ErrorState or LoadedState. */
public interface ProfilesUiState {
}
