/*
 * InstallState reporting a failure, as ListContentAction builds it when listing fails. Equality
 * and hash follow the message alone, and toString prints Error(message=...).
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;


public final class ErrorState implements InstallState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorState) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Error(message=").append(this.message).append(")").toString();
    }
}
