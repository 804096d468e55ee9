package app.console;

public final class BusyState implements OperationState {
    public final String message;

    /**
     * Here message is not passed to checkNotNullParameter, unlike DoneState and FailedState. A null message
     * makes hashCode throw NullPointerException.
     */
    public BusyState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusyState)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((BusyState) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Busy(message=" + this.message + ')';
    }
}
