/*
 * Keeps the locals of installContent across a suspension. invokeSuspend saves the resume value in
 * L$2, sets label's top bit and calls installContent again with this frame and null arguments.
 */
package app.install;

import coroutines.ContinuationFrame;

public final class ContentInstallContinuation extends ContinuationFrame {
  public InstallContentViewModel L$0;
  public String L$1;
  public Object L$2;
  public int label;
  public final InstallContentViewModel outer;
  public ContentInstallContinuation(InstallContentViewModel outer, ContinuationFrame continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.L$2 = obj;
    this.label |= Integer.MIN_VALUE;
    return InstallContentViewModel.installContent(this.outer, null, null, null, this);
  }
}
