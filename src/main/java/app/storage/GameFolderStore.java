package app.storage;

import fenlefen.compose.Application;

import java.io.File;

/**
 * The storage paths the core, the content and profile jobs and the session logs use; all of them
 * lie under Application's folders. Installed content goes to <storage>/content, where the core
 * (--storage_root) finds it.
 */
public final class GameFolderStore {
    /** The core's storage folder (content under content/). */
    public static File getGamesDir() {
        return Application.getStorageDir();
    }

    public static String gameFolderPath() {
        return getGamesDir().getAbsolutePath();
    }

    /** The core's data folder (uri_info_list.json, profiles under content/). */
    public static File dataDir() {
        return Application.dataDir();
    }

    /** The core's --storage_root. */
    public static String storageRoot() {
        return Application.getStorageDir().getAbsolutePath();
    }

    /** The base folder; the logs folder sits beside it. */
    public static String getBasePath() {
        return Application.baseDir().getAbsolutePath();
    }

    /** The core's log of the current session: logs/xe-current.log beside the base folder. */
    public static String logFilePath() {
        return new File(new File(Application.baseDir().getAbsoluteFile().getParentFile(), "logs"), "xe-current.log").getAbsolutePath();
    }
}
