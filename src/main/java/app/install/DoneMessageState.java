/*
 * A final install state that carries a completion message for display. A null message is rejected,
 * and equality, the hash code and the Done(message=...) text all derive from that one string.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;

public final class DoneMessageState implements InstallState {
  public final String message;

  public DoneMessageState(String message) {
    Intrinsics.checkNotNullParameter(message, "message");
    this.message = message;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DoneMessageState)) {
      return false;
    }
    return Intrinsics.areEqual(this.message, ((DoneMessageState) obj).message);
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
