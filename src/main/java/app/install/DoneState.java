/*
 * Immutable PackageResult carrying a completion message. The constructor throws on a null message.
 * Equality, hash and the Done(message=...) text all derive from that single field.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;


public final class DoneState implements PackageResult {
    public final String message;

    public DoneState(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoneState)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((DoneState) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Done(message=").append(this.message).append(")").toString();
    }
}
