/*
 * Deletes one profile's folder as a coroutine body and reports whether every entry is gone. The
 * xuid is upper-cased with Locale.ROOT and must match ContentPaths.TITLE_ID_PATTERN before any
 * file is touched. The folder under the data directory's content folder is then walked bottom-up
 * and deleted. If it held the logged-in profile, the config's slot 0 xuid is cleared.
 */
package app.console;

import java.io.File;
import java.util.Locale;

import app.emulator2.ContentPaths;
import app.settings.ConfigHandle;
import app.storage.GameFolderStore;

public final class DeleteProfileJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String xuid;
    public final ProfileRepository repository;

    public DeleteProfileJob(ProfileRepository repository, String xuid, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.xuid = xuid;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteProfileJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DeleteProfileJob(this.repository, this.xuid, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String upperXuid = this.xuid.toUpperCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperXuid, "toUpperCase(...)");
        if (!ContentPaths.TITLE_ID_PATTERN.matches(upperXuid)) {
            return Boolean.FALSE;
        }
        File profileDir = new File(new File(GameFolderStore.dataDir(), "content"), upperXuid);
        // Bottom-up order visits a directory's children before the directory itself, so each
        // directory is already empty when its own delete runs.
        kotlin.io.FileTreeWalk walk = kotlin.io.FilesKt.walkBottomUp(profileDir);
        java.util.Iterator<File> files = walk.iterator();
        // Deletes every walked entry; the result stays true only if each one is gone.
        boolean deleted = true;
        while (files.hasNext()) {
            File file = files.next();
            // deleted is the last operand, so delete still runs after an earlier failure. An entry
            // that already vanished counts as gone.
            deleted = (file.delete() || !file.exists()) && deleted;
        }
        ProfileRepository repository = this.repository;
        // The config is cleared even when some files could not be deleted.
        if (ProfileRepository.loggedInXuid(repository).equalsIgnoreCase(upperXuid)) {
            ConfigHandle handle = repository.config.openConfigFile();
            try {
                handle.setString("Profiles", "logged_profile_slot_0_xuid", "");
            } finally {
                handle.close();
            }
        }
        return deleted;
    }
}
