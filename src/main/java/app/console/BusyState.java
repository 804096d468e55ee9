package app.console;

public final class BusyState implements OperationState {
    public final String message;

    /**
     * Here message is not passed to D2.l_2.f, unlike DoneState and FailedState. A null message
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
        BusyState busyState = (BusyState) other;
        if (!D2.l_2.a(this.message, busyState.message)) {
        return false;
    } else {
        return true;
    }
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
