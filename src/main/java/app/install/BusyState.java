/*
 * Holds the state of an install that is still running: a message and a progress value. The
 * one-argument constructor stores -1 as the progress, meaning there is no progress figure.
 * Equality, hashing and the text form all use both fields, and withProgress builds a new state
 * that keeps another state's message.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;

public final class BusyState implements InstallState {
  public final String message;
  public final float progress;

  public BusyState(String message, float progress) {
    this.message = message;
    this.progress = progress;
  }

  public BusyState(String message) {
    this(message, -1.0f);
  }

  public static BusyState withProgress(BusyState busyState, float progress) {
    String message = busyState.message;
    Intrinsics.checkNotNullParameter(message, "message");
    return new BusyState(message, progress);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BusyState)) {
      return false;
    }
    BusyState state = (BusyState) obj;
    // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which == does not.
    return Intrinsics.areEqual(this.message, state.message) && Float.compare(this.progress, state.progress) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.progress) + (this.message.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "Busy(message=" + this.message + ", progress=" + this.progress + ")";
  }
}
