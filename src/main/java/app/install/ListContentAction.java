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

    public ListContentAction(InstallViewModel contentInstaller, Continuation continuation) {
        super(2, continuation);
        this.$content = contentInstaller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListContentAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListContentAction(this.$content, continuation);
    }

    /**
     * The emulator is loaded first, then content is listed twice, once with type 2 and once with
     * type 720896. A null from either listing yields the generic error. A RuntimeException yields
     * its own message, or the generic text when it has none.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        String str = "Couldn't read installed content.";
        InstallViewModel contentInstaller = this.$content;
        ResultKt.throwOnFailure(obj);
        EmulatorRuntime.INSTANCE.ensureLoaded();
        Emulator emulator = Emulator.get;
        if (emulator == null) {
            return new ErrorState("Emulator not loaded.");
        }
        File file = new File(GameFolderStore.getGamesDir(), "content");
        String absolutePath = file.getAbsolutePath();
        try {
            Emulator.ContentItem[] list_content = emulator.list_content(absolutePath, contentInstaller.gameId, 2);
            if (list_content == null) {
                return new ErrorState("Couldn't read installed content.");
            }
            // The second listing runs only after the first succeeded. The first result becomes
            // dlcs and the second becomes updates.
            Emulator.ContentItem[] list_content2 = emulator.list_content(absolutePath, contentInstaller.gameId, 720896);
            if (list_content2 != null) {
                return new LoadedState(InstallViewModel.toRecords(contentInstaller, list_content, 2), InstallViewModel.toRecords(contentInstaller, list_content2, 720896));
            }
            return new ErrorState("Couldn't read installed content.");
        } catch (RuntimeException e) {
            String message = e.getMessage();
            if (message == null) {
                message = str;
            }
            return new ErrorState(message);
        }
    }
}
