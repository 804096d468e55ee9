package app.install;

import kotlin.jvm.internal.Intrinsics;


/**
 * Install status carrying a message. The message is rejected if null at construction, so hashCode
 * cannot fail. Equality compares the message only.
 */
public final class RejectState implements InstallStatus {
    public final String message;

    public RejectState(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectState)) {
            return false;
        }
        RejectState rejectState = (RejectState) obj;
        if (Intrinsics.areEqual(this.message, rejectState.message)) {
            return true;
        }
        return false;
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
