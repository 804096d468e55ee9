/*
 * Holds a non-null completion message as an OperationState whose equality and hash follow that
 * text.
 */
package app.console;

public final class DoneState implements OperationState {
    public final String message;

    /**
     * message passes through checkNotNullParameter before it is stored. Equality, hash and toString use message
     * alone.
     */
    public DoneState(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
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
        // areEqual is null-safe, though message is never null here after the constructor check.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((DoneState) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Example: new DoneState("Saved") prints as Done(message=Saved) and equals any other
        // DoneState holding "Saved".
        return "Done(message=" + this.message + ')';
    }
}
