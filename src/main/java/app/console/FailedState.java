/*
 * Holds a non-null failure message as an OperationState; two FailedStates are equal when their
 * messages are equal.
 */
package app.console;

public final class FailedState implements OperationState {
    public final String message;

    public FailedState(String message) {
        // Rejecting null here lets hashCode call message.hashCode() without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((FailedState) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Example: message "Timeout" prints as Failed(message=Timeout).
        return "Failed(message=" + this.message + ')';
    }
}
