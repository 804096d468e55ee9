package app.install;

import kotlin.jvm.internal.Intrinsics;

/**
 * The message is non-null; equality and hash use only the message.
 */
public final class DoneState2 implements InstallState {
  public final String message;

  /**
   * A null message throws at construction.
   */
  public DoneState2(String message) {
    Intrinsics.checkNotNullParameter(message, "message");
    this.message = message;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DoneState2)) {
      return false;
    }
    return Intrinsics.areEqual(this.message, ((DoneState2) obj).message);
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
