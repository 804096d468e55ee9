package app.console;

public final class DoneState implements OperationState {
    public final String message;

    /**
     * message passes through D2.l_2.f before it is stored. Equality, hash and toString use message
     * alone.
     */
    public DoneState(String message) {
        D2.l_2.f(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneState)) {
            return false;
        }
        DoneState doneState = (DoneState) other;
        if (!D2.l_2.a(this.message, doneState.message)) {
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
        return "Done(message=" + this.message + ')';
    }
}
