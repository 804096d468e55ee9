/*
 * Result carrying only a message. Equality and hashCode use the message alone, and hashCode needs
 * it non-null. toString gives, for example, "Reject(message=x)".
 */
package app.install;

public final class RejectAction implements PackageResult {
    public final String message;

    public RejectAction(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectAction)) {
            return false;
        }
        RejectAction that = (RejectAction) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Reject(message=" + this.message + ")";
    }
}
