/*
 * A suspension frame for importInstall on the outer view model. L$0 to L$3 hold values kept across
 * the suspension, one of them a pending job. invokeSuspend stores the resume value in L$4, sets
 * label's top bit and re-enters importInstall with null arguments.
 */
package app.install;

import concurrent.PendingJob;
import coroutines.ContinuationFrame;

public final class ImportInstallContinuation extends ContinuationFrame {
  public InstallContentViewModel L$0;
  public String L$1;
  public String L$2;
  public PendingJob L$3;
  public Object L$4;
  public int label;
  public final InstallContentViewModel outer;
  public ImportInstallContinuation(InstallContentViewModel outer, ContinuationFrame continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.L$4 = obj;
    this.label |= Integer.MIN_VALUE;
    return InstallContentViewModel.importInstall(this.outer, null, null, null, this);
  }
}
