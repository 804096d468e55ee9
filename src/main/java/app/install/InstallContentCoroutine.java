/*
 * Runs the native content install for one title ID as a coroutine body and returns its integer
 * result. create makes a new instance for each run with the same title ID.
 */
package app.install;

import java.io.File;

import app.storage.GameFolderStore;
import concurrent.CoroutineScope;
import continuations.Continuation;
import core.ResultSupport;
import core.Unit;
import coroutines.SuspendBlock;
import functions.BinaryCallback;
import fenlefen.compose.Emulator;

public final class InstallContentCoroutine extends SuspendBlock implements BinaryCallback {
  public final String $titleId;
  public InstallContentCoroutine(String str, Continuation continuation) {
    super(2, continuation);
    this.$titleId = str;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((InstallContentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new InstallContentCoroutine(this.$titleId, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultSupport.throwOnFailure(obj);
    Emulator emulator = Emulator.get;
    // When no Emulator instance is available, the block returns -1 without touching the file
    // system.
    if (emulator == null) {
      return new Integer(-1);
    }
    // The install target is a content folder inside the app data directory, passed as an absolute
    // path. For example, dataDir /data/app gives /data/app/content.
    String absolutePath = new File(GameFolderStore.dataDir(), "content").getAbsolutePath();
    return new Integer(emulator.install_content(this.$titleId, absolutePath));
  }
}
