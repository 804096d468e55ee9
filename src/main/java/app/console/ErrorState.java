/*
 * Carries an error message as a ProfilesUiState, compared, hashed and printed by that message
 * alone.
 */
package app.console;

public final class ErrorState implements ProfilesUiState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((ErrorState) other).message);
    }

    @Override
    public final int hashCode() {
        // No constructor check guards message, so hashCode needs a non-null message, while equals,
        // through areEqual, accepts null.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ')';
    }
}
