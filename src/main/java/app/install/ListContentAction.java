/*
 * Coroutine body that loads the emulator runtime if needed, then queries two lists of installed
 * content for the view model's game. It turns them into an InstallState: a LoadedState on success,
 * or an ErrorState with a message otherwise. The first list becomes LoadedState's dlcs and the
 * second its updates. Each is converted by InstallViewModel.toRecords with the same kind code that
 * was passed to the query.
 */
package app.install;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.emulator2.EmulatorRuntime;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.storage.GameFolderStore;

import fenlefen.compose.Emulator;

public final class ListContentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InstallViewModel $content;

    public ListContentAction(InstallViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$content = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListContentAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListContentAction(this.$content, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String genericError = "Couldn't read installed content.";
        InstallViewModel viewModel = this.$content;
        ResultKt.throwOnFailure(result);
        // Unlike the install and delete actions, this one loads the runtime before checking
        // Emulator.get. "Emulator not loaded." appears only when loading still leaves no instance.
        EmulatorRuntime.INSTANCE.ensureLoaded();
        Emulator emulator = Emulator.get;
        if (emulator == null) {
            return new ErrorState("Emulator not loaded.");
        }
        File contentRoot = new File(GameFolderStore.getGamesDir(), "content");
        String absolutePath = contentRoot.getAbsolutePath();
        try {
            Emulator.ContentItem[] dlcs = emulator.list_content(absolutePath, viewModel.gameId, 2);
            // A null first result ends the work before the second query is made.
            if (dlcs == null) {
                return new ErrorState("Couldn't read installed content.");
            }
            Emulator.ContentItem[] updates = emulator.list_content(absolutePath, viewModel.gameId, 720896);
            if (updates != null) {
                return new LoadedState(InstallViewModel.toRecords(viewModel, dlcs, 2), InstallViewModel.toRecords(viewModel, updates, 720896));
            }
            return new ErrorState("Couldn't read installed content.");
        } catch (RuntimeException e) {
            String message = e.getMessage();
            if (message == null) {
                message = genericError;
            }
            return new ErrorState(message);
        }
    }
}
