/*
 * Records a pending overwrite question: the source path to copy and the name to show the user.
 * Both values are checked for null on construction, and equality, hashing and the text form cover
 * both fields.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmOverwriteState implements InstallState {
  public final String displayName;
  public final String srcPath;

  /**
   * The arguments come source path first, then display name, which is the reverse of the field
   * order.
   */
  public ConfirmOverwriteState(String srcPath, String displayName) {
    Intrinsics.checkNotNullParameter(srcPath, "srcPath");
    Intrinsics.checkNotNullParameter(displayName, "displayName");
    this.srcPath = srcPath;
    this.displayName = displayName;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ConfirmOverwriteState)) {
      return false;
    }
    ConfirmOverwriteState state = (ConfirmOverwriteState) obj;
    return Intrinsics.areEqual(this.srcPath, state.srcPath) && Intrinsics.areEqual(this.displayName, state.displayName);
  }

  @Override
  public final int hashCode() {
    return this.displayName.hashCode() + (this.srcPath.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "ConfirmOverwrite(srcPath=" + this.srcPath + ", displayName=" + this.displayName + ")";
  }
}
