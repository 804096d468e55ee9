/*
 * InstallStatus variant carrying a rejection message. The constructor throws when the message is
 * null. Equality, hash and the Reject(message=...) text follow that message alone.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;


public final class RejectState implements InstallStatus {
    public final String message;

    public RejectState(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectState)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((RejectState) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Reject(message=").append(this.message).append(")").toString();
    }
}
