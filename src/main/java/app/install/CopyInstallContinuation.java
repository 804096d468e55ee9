/*
 * Saves the locals of copyInstall across a suspension. The resume value goes into L$2, label gets
 * its top bit set, and copyInstall is entered again on the outer view model with this frame and
 * null arguments.
 */
package app.install;

import java.io.File;

import coroutines.ContinuationFrame;

public final class CopyInstallContinuation extends ContinuationFrame {
  public File L$0;
  public String L$1;
  public Object L$2;
  public int label;
  public final InstallContentViewModel outer;
  public CopyInstallContinuation(InstallContentViewModel outer, ContinuationFrame continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.L$2 = obj;
    this.label |= Integer.MIN_VALUE;
    return this.outer.copyInstall(null, null, this);
  }
}
