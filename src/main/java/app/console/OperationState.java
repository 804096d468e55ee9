package app.console;

/** State of a running profile operation: IdleState, BusyState, DoneState or FailedState. */
public interface OperationState {
}
