/*
 * Maps a title id to its content file under the application data directory.
 */
package app.emulator2;

import java.io.File;
import java.util.Locale;

import fenlefen.compose.Application;

/** On-disk layout for content packages. */
public abstract class ContentPaths {
    public static final kotlin.text.Regex TITLE_ID_PATTERN = new kotlin.text.Regex("^[0-9A-F]{16}$");

    // content/{titleId}/FFFE07D1/00010000/{titleId}
    public static File contentFile(String titleId) {
        // Locale.ROOT keeps the uppercasing independent of the device locale; the id is not
        // checked against TITLE_ID_PATTERN here.
        String id = titleId.toUpperCase(Locale.ROOT);
        return new File(new File(Application.dataDir(), "content"),
                id + "/FFFE07D1/00010000/" + id);
    }
}
