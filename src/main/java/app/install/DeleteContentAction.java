/*
 * Coroutine body that asks the native emulator to delete one installed content entry for the view
 * model's game, and yields the emulator's integer status boxed. invoke first builds a fresh
 * instance through create and then runs invokeSuspend on it. Each run therefore starts from the
 * view model and entry captured by the constructor.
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

public final class DeleteContentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InstallViewModel $content;
    public final ContentEntry $request;

    public DeleteContentAction(InstallViewModel viewModel, ContentEntry contentRequest, Continuation continuation) {
        super(2, continuation);
        this.$content = viewModel;
        this.$request = contentRequest;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteContentAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteContentAction(this.$content, this.$request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Emulator emulator = Emulator.get;
        if (emulator == null) {
            // Returns -1 without touching storage when no emulator instance exists. It does not
            // try to load one.
            return new Integer(-1);
        }
        // Content lives in a "content" folder inside the games directory, the same path the list
        // and install actions use.
        File contentRoot = new File(GameFolderStore.getGamesDir(), "content");
        String absolutePath = contentRoot.getAbsolutePath();
        InstallViewModel viewModel = this.$content;
        ContentEntry contentRequest = this.$request;
        return new Integer(emulator.delete_content(absolutePath, viewModel.gameId, contentRequest.id, contentRequest.name));
    }
}
