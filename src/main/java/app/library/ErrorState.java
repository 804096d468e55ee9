package app.library;

import kotlin.jvm.internal.Intrinsics;


/**
 * Library state for a failed load. Two errors are equal exactly when their messages are equal.
 */
public final class ErrorState implements LibraryState {

    public final String message;

    public ErrorState(String message) {
        super();
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) o;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Matches equals, which compares only message.
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
