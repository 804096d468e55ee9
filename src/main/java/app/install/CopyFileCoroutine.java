/*
 * Copies one file into a directory as a coroutine body and reports the outcome as a Boolean. The
 * bytes go first to a hidden part file beside the target, and that file is then renamed to the
 * source's own file name. create makes a new instance for each run, carrying the same source path
 * and directory.
 */
package app.install;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;

/**
 * Yields TRUE only when the copy ends up under the source's file name in the target directory,
 * and FALSE otherwise.
 */
public final class CopyFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object L$0;
  public final String $src;
  public final File $targetDir;
  public CopyFileCoroutine(String src, File targetDir, Continuation continuation) {
    super(2, continuation);
    this.$src = src;
    this.$targetDir = targetDir;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((CopyFileCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    CopyFileCoroutine copyFileCoroutine = new CopyFileCoroutine(this.$src, this.$targetDir, continuation);
    copyFileCoroutine.L$0 = value;
    return copyFileCoroutine;
  }

  @Override
  public final Object invokeSuspend(Object resumeValue) {
    ResultKt.throwOnFailure(resumeValue);
    CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
    String src = this.$src;
    File targetDir = this.$targetDir;
    Object result;
    try {
      File source = new File(src);
      // Example: src /sd/game.iso with targetDir /data/content gives the target
      // /data/content/game.iso and the part file /data/content/.game.iso.part.
      File target = new File(targetDir, source.getName());
      // Copy into a hidden ".part" file first, then rename it over the target.
      File partFile = new File(targetDir, "." + source.getName() + ".part");
      //noinspection ResultOfMethodCallIgnored
      partFile.delete();
      FileInputStream fileInputStream = new FileInputStream(source);
      try {
        FileOutputStream fileOutputStream = new FileOutputStream(partFile);
        try {
          // copyTo streams all the bytes through an 8192-byte buffer. If it throws, closeFinally
          // closes the stream and attaches any close error to the original exception, which is
          // then rethrown.
          ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
        } catch (Throwable th) {
          CloseableKt.closeFinally(fileOutputStream, th);
          throw th;
        }
        fileOutputStream.close();
      } catch (Throwable th) {
        CloseableKt.closeFinally(fileInputStream, th);
        throw th;
      }
      fileInputStream.close();
      boolean renamed;
      // renameTo can fail when the target already exists, so the target is deleted and the rename
      // is tried once more. If that also fails, the part file is removed so that no partial copy
      // is left behind.
      if (!partFile.renameTo(target)) {
        //noinspection ResultOfMethodCallIgnored
        target.delete();
        if (!partFile.renameTo(target)) {
          //noinspection ResultOfMethodCallIgnored
          partFile.delete();
          renamed = false;
        } else {
          renamed = true;
        }
      } else {
        renamed = true;
      }
      result = Boolean.valueOf(renamed);
    } catch (Throwable th) {
      // Any throwable from opening, copying or closing is wrapped as a failure, and the return
      // maps that failure to FALSE instead of letting it propagate.
      result = ResultKt.createFailure(th);
    }
    return result instanceof Result.Failure ? Boolean.FALSE : result;
  }
}
