/*
 * An install state for a failure, holding a non-null message. Two instances are equal exactly when
 * their messages are equal, and the hash code and the Failed(message=...) text come from the same
 * string.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState implements InstallState {
  public final String message;

  public FailedState(String message) {
    Intrinsics.checkNotNullParameter(message, "message");
    this.message = message;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FailedState)) {
      return false;
    }
    return Intrinsics.areEqual(this.message, ((FailedState) obj).message);
  }

  @Override
  public final int hashCode() {
    return this.message.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("Failed(message=").append(this.message).append(")").toString();
  }
}
