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
 * Yields TRUE only when the copy ends up under the source's file name in the temp directory, and
 * FALSE otherwise.
 */
public final class CopyFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object L$0;
  public final String $src;
  public final File $tempDir;
  public CopyFileCoroutine(String str, File file, Continuation continuation) {
    super(2, continuation);
    this.$src = str;
    this.$tempDir = file;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CopyFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    CopyFileCoroutine copyFileCoroutine = new CopyFileCoroutine(this.$src, this.$tempDir, continuation);
    copyFileCoroutine.L$0 = obj;
    return copyFileCoroutine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failed resume value is rethrown before any file work starts.
    ResultKt.throwOnFailure(obj);
    CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
    String str = this.$src;
    File file = this.$tempDir;
    Object result;
    try {
      File file2 = new File(str);
      File file3 = new File(file, file2.getName());
      // Copy into a hidden ".part" file first, then rename it over the target.
      File file4 = new File(file, "." + file2.getName() + ".part");
      //noinspection ResultOfMethodCallIgnored
      file4.delete();
      // A leftover part file is deleted before the copy so it never holds a mix of old and new
      // data.
      FileInputStream fileInputStream = new FileInputStream(file2);
      try {
        FileOutputStream fileOutputStream = new FileOutputStream(file4);
        try {
          // On a copy error both streams are closed and the original exception is kept.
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
      // If the first rename fails, the existing target is deleted and the rename is tried once
      // more. If that also fails, the part file is removed and the result is false.
      if (!file4.renameTo(file3)) {
        //noinspection ResultOfMethodCallIgnored
        file3.delete();
        if (!file4.renameTo(file3)) {
          //noinspection ResultOfMethodCallIgnored
          file4.delete();
          renamed = false;
        } else {
          renamed = true;
        }
      } else {
        renamed = true;
      }
      result = Boolean.valueOf(renamed);
    } catch (Throwable th) {
      result = ResultKt.createFailure(th);
    }
    // Any exception, including a missing source, becomes FALSE instead of propagating to the
    // caller.
    return result instanceof Result.Failure ? Boolean.FALSE : result;
  }
}
