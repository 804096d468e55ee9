package app.console;

import android.net.Uri;

import java.io.File;

import app.emulator2.EmulatorRuntime;
import app.storage.GameFolderStore;
import fenlefen.compose.Emulator;

/**
 * Creates one profile under dataDir/content and returns its xuid, or null.
 */
public final class CreateProfileJob extends v2.i implements C2.e_2 {
    public final String gamertag;
    public final int slot;
    public final int avatar;
    public final Uri avatarUri;
    public final ProfileRepository repository;

    public CreateProfileJob(int slot, int avatar, ProfileRepository repository, Uri avatarUri, String gamertag,
                            t2.d_2 completion) {
        super(2, completion);
        this.gamertag = gamertag;
        this.slot = slot;
        this.avatar = avatar;
        this.avatarUri = avatarUri;
        this.repository = repository;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((CreateProfileJob) this.l((O2.x_2) scope, (t2.d_2) continuation)).n(o2.y_2.a);
    }

    @Override
    public final t2.d_2 l(Object value, t2.d_2 completion) {
        return new CreateProfileJob(this.slot, this.avatar, this.repository, this.avatarUri, this.gamertag, completion);
    }

    /**
     * Emulator.get is read only after ensureLoaded has run. A null emulator ends the job with null
     * before anything is created. The avatar is saved only when create_profile returned an xuid
     * and avatarUri is set.
     */
    @Override
    public final Object n(Object result) {
        o2.a_2.e(result);
        EmulatorRuntime.INSTANCE.ensureLoaded();
        Emulator emu = Emulator.get;
        if (emu == null) return null;
        String creatorRoot = (new File(GameFolderStore.dataDir(), "content")).getAbsolutePath();
        int slot = this.slot;
        int avatar = this.avatar;
        String xuid = emu.create_profile(creatorRoot, this.gamertag, slot, avatar);
        if (xuid != null) {
            Uri it = this.avatarUri;
            if (it != null) {
                // Store the picked avatar under the new profile's xuid.
                ProfileRepository.saveAvatar(this.repository, xuid, it);
            }
        }
        return xuid;
    }
}
