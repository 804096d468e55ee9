package app.emulator2;

import java.io.File;
import java.util.Locale;

import storage.GameFolderStore;

/** On-disk layout for content packages. */
public abstract class ContentPaths {
    /**
     * Exactly sixteen uppercase hex digits; lowercase input does not match.
     */
    public static final L2.k_2 TITLE_ID_PATTERN = new L2.k_2("^[0-9A-F]{16}$");

    // content/{titleId}/FFFE07D1/00010000/{titleId}
    public static File contentFile(String titleId) {
        // ROOT locale keeps case mapping independent of the device language; "abc" becomes "ABC".
        String id = titleId.toUpperCase(Locale.ROOT);
        return new File(new File(GameFolderStore.getDataDir(), "content"),
                id + "/FFFE07D1/00010000/" + id);
    }
}
