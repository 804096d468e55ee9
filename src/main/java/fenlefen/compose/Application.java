package fenlefen.compose;

import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * The app's Application and the one holder of its file locations. storageRoot is the app's folder on
 * shared storage, set only while the app has All-Files access (else null: the library then asks for it); the
 * global config, a user's default_config.toml, the core's data (uri_info_list.json, profiles) and its
 * storage (content; patches beside it) all live under it, or under the private files folder without it.
 */
public class Application extends android.app.Application {
    public static Application instance;
    public static File storageRoot;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        refreshStorageRoot();
    }

    /**
     * Sets storageRoot anew from the All-Files access the app has now (the library calls it on resume).
     * Asked for the primary shared storage, as Environment.isExternalStorageManager() does.
     */
    public static void refreshStorageRoot() {
        storageRoot = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                ? instance.getExternalFilesDir(null) : null;
    }

    /** The folder that holds everything below: storageRoot, else the private files folder. */
    public static File baseDir() {
        File root = storageRoot;
        return root != null ? root : instance.getFilesDir();
    }

    /** The global config TOML; per-game files go to config/<titleId>.config.toml beside it. */
    public static File configFile() {
        return new File(baseDir(), "config.toml");
    }

    /** The core's data folder (uri_info_list.json, profiles under content/). */
    public static File dataDir() {
        return new File(baseDir(), "data");
    }

    /** The core's storage root (installed content); patches go to patches/ beside it. */
    public static File getStorageDir() {
        return new File(baseDir(), "storage");
    }
}
