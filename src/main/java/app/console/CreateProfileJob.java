/*
 * Runs one profile creation as a coroutine body. It loads the emulator runtime, asks the emulator
 * to create a profile under the data directory's content folder, and saves the picked avatar when
 * both a xuid and an avatar Uri are present. invoke builds a fresh copy through create and runs
 * invokeSuspend once. The body has no suspension point, so it runs straight through and yields the
 * xuid or null.
 */
package app.console;

import android.net.Uri;

import java.io.File;

import app.emulator2.EmulatorRuntime;
import app.storage.GameFolderStore;
import fenlefen.compose.Emulator;

public final class CreateProfileJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String gamertag;
    public final int slot;
    public final int avatar;
    public final Uri avatarUri;
    public final ProfileRepository repository;

    public CreateProfileJob(int slot, int avatar, ProfileRepository repository, Uri avatarUri, String gamertag,
                            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.gamertag = gamertag;
        this.slot = slot;
        this.avatar = avatar;
        this.avatarUri = avatarUri;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CreateProfileJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // value is ignored. The copy carries the same five inputs, passed in constructor order
        // rather than field order.
        return new CreateProfileJob(this.slot, this.avatar, this.repository, this.avatarUri, this.gamertag, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        EmulatorRuntime.INSTANCE.ensureLoaded();
        Emulator emu = Emulator.get;
        // Without an emulator instance the job returns null, the same value a failed creation
        // gives, and nothing is saved.
        if (emu == null) return null;
        String creatorRoot = (new File(GameFolderStore.dataDir(), "content")).getAbsolutePath();
        String xuid = emu.create_profile(creatorRoot, this.gamertag, this.slot, this.avatar);
        if (xuid != null) {
            Uri avatarUri = this.avatarUri;
            if (avatarUri != null) {
                // Store the picked avatar under the new profile's xuid.
                ProfileRepository.saveAvatar(this.repository, xuid, avatarUri);
            }
        }
        return xuid;
    }
}
