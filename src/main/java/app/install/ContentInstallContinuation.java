package app.install;

import coroutines.ContinuationFrame;

public final class ContentInstallContinuation extends ContinuationFrame {
  public FileLoader L$0;
  public String L$1;
  public Object L$2;
  public int label;
  public final FileLoader outer;
  public ContentInstallContinuation(FileLoader outer, ContinuationFrame continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.L$2 = obj;
    // The high bit of label marks a resumed call; installContent gets null arguments and continues
    // from this frame's saved fields.
    this.label |= Integer.MIN_VALUE;
    return FileLoader.installContent(this.outer, null, null, null, this);
  }
}
