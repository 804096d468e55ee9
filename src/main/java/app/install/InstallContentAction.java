/*
 * Coroutine body that passes a source path to the native emulator's install_content, together with
 * the content folder inside the games directory, and returns the emulator's integer result boxed.
 * Like the delete action, it yields -1 when Emulator.get is null rather than loading the emulator.
 * invoke runs a fresh copy made by create.
 */
package app.install;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.storage.GameFolderStore;

import fenlefen.compose.Emulator;

public final class InstallContentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $path;

    public InstallContentAction(String path, Continuation continuation) {
        super(2, continuation);
        this.$path = path;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InstallContentAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InstallContentAction(this.$path, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Emulator emulator = Emulator.get;
        if (emulator == null) {
            return new Integer(-1);
        }
        File contentRoot = new File(GameFolderStore.getGamesDir(), "content");
        return new Integer(emulator.install_content(this.$path, contentRoot.getAbsolutePath()));
    }
}
