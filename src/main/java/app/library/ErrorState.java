/*
 * Immutable library state that carries an error message; two instances are equal when their
 * messages are equal.
 */
package app.library;

import kotlin.jvm.internal.Intrinsics;


public final class ErrorState implements LibraryState {

    public final String message;

    public ErrorState(String message) {
        super();
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorState) o).message);
    }

    @Override
    public final int hashCode() {
        // Calls message.hashCode() directly, so it needs a non-null message, whereas equals uses
        // areEqual, which accepts null.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
