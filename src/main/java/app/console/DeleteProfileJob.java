package app.console;

import java.io.File;
import java.util.Locale;

import app.emulator2.ContentPaths;
import app.settings.ConfigHandle;
import app.storage.GameFolderStore;

public final class DeleteProfileJob extends v2.i implements C2.e_2 {
    public final String xuid;
    public final ProfileRepository repository;

    public DeleteProfileJob(ProfileRepository repository, String xuid, t2.d_2 completion) {
        super(2, completion);
        this.xuid = xuid;
        this.repository = repository;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((DeleteProfileJob) this.l((O2.x_2) scope, (t2.d_2) continuation)).n(o2.y_2.a);
    }

    @Override
    public final t2.d_2 l(Object value, t2.d_2 completion) {
        return new DeleteProfileJob(this.repository, this.xuid, completion);
    }

    @Override
    public final Object n(Object result) {
        o2.a_2.e(result);
        // Locale.ROOT keeps the upper-casing independent of the device locale. The same upper-case
        // form names the directory and is matched against the logged-in xuid.
        String upperXuid = this.xuid.toUpperCase(Locale.ROOT);
        D2.l_2.e(upperXuid, "toUpperCase(...)");
        // When the pattern check fails, returns FALSE before any file is touched.
        if (!ContentPaths.TITLE_ID_PATTERN.a(upperXuid)) {
            return Boolean.FALSE;
        }
        File profileDir = new File(new File(GameFolderStore.dataDir(), "content"), upperXuid);
        A2.j_2 walk = new A2.j_2(profileDir);
        A2.h_2 files = new A2.h_2(walk);
        // Deletes every walked entry; the result stays true only if each one is gone.
        boolean deleted = true;
        while (files.hasNext()) {
            File file = (File) files.next();
            // delete() is evaluated before the &&, so every entry still gets a delete attempt
            // after an earlier failure. An entry that is already absent counts as deleted.
            deleted = (file.delete() || !file.exists()) && deleted;
        }
        ProfileRepository repository = this.repository;
        // Runs whatever the deletion result. The stored logged-in xuid is cleared only on a
        // case-insensitive match, and close() runs even if setString throws.
        if (ProfileRepository.loggedInXuid(repository).equalsIgnoreCase(upperXuid)) {
            ConfigHandle handle = repository.config.edit();
            try {
                handle.setString("Profiles", "logged_profile_slot_0_xuid", "");
            } finally {
                handle.close();
            }
        }
        return deleted;
    }
}
