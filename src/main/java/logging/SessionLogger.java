/*
 * Moves the previous run's log files into a zip named after their last write time, then trims old
 * zips. run is the one entry point; invoke forwards to it, so the object works as both a Runnable
 * and a Kotlin function. run finds the logs folder, calls shelve, then calls prune with the count
 * from keepCount. Any Throwable from these steps is logged and dropped, so a failure never reaches
 * the caller.
 */
package logging;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.emulator.ExitInfoFormatter;
import app.emulator.FileAgeComparator;
import app.emulator.LogFileFilter;
import app.settings.ConfigHandle;
import app.settings.ConfigStore;
import app.storage.GameFolderStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

/**
 * Runs once per process on the "SessionLogs" thread: shelves the last run's logs (the core's
 * logs/xe-current.log and logs/logcat-current.txt, with the reasons the last processes exited) as
 * logs/session_<time>.zip and keeps only the newest log_sessions_keep of those zips.
 */
public final class SessionLogger implements Runnable, Function0<Unit> {
    public final Activity activity;
    /**
     * Supplies the activity manager, the package name and the config file read by keepCount.
     */
    public final Context context;

    public SessionLogger(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /** The logs folder beside the base folder. */
    public static File logsDir() {
        return new File(new File(GameFolderStore.getBasePath()).getParentFile(), "logs");
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        try {
            File logs = logsDir();
            // Creates the folder up front so the later listFiles calls have something to list; the
            // return value is not checked.
            logs.mkdirs();
            shelve(logs);
            // Pruning runs even when shelve found nothing, so a lowered log_sessions_keep takes
            // effect on the next start.
            prune(logs, keepCount());
        } catch (Throwable e) {
            Log.w("SessionLogger", "Shelving session logs failed", e);
        }
    }

    private void shelve(File logs) throws IOException {
        File xeLog = new File(logs, "xe-current.log");
        File logcat = new File(logs, "logcat-current.txt");
        // With neither current log present there is no session to shelve, and no zip is written.
        if (!xeLog.exists() && !logcat.exists()) {
            return;
        }
        // lastModified of a missing file is 0, so the max falls to whichever log exists; for
        // example, only xe-current.log written at 10:15:02 gives a name ending in -101502.
        long time = Math.max(xeLog.lastModified(), logcat.lastModified());
        // Locale.ROOT keeps the digits ASCII whatever the device locale is.
        String session = "session_" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT).format(new Date(time));
        // The rename results are not checked; a log that isn't there simply stays missing.
        xeLog.renameTo(new File(logs, session + "-xe.log"));
        File shelvedLogcat = new File(logs, session + "-logcat.txt");
        logcat.renameTo(shelvedLogcat);
        // getHistoricalProcessExitReasons needs API 30 (R); below that the logcat is shelved
        // without exit reasons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityManager manager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
            // Fetches up to five of this package's recorded exits; pid 0 means any process.
            List<ApplicationExitInfo> exits = manager.getHistoricalProcessExitReasons(this.context.getPackageName(), 0, 5);
            ExitInfoFormatter formatter = new ExitInfoFormatter();
            StringBuilder text = new StringBuilder("\n--- last process exits ---\n");
            for (ApplicationExitInfo exit : exits) {
                text.append(formatter.invoke(exit)).append('\n');
            }
            // appendText creates the shelved logcat when the rename found none, so the exit list
            // is kept either way.
            FilesKt.appendText(shelvedLogcat, text.toString(), Charsets.UTF_8);
        }
        // The files accepted by LogFileFilter of kind 2 go into the zip and are deleted
        // afterwards.
        File[] files = logs.listFiles(new LogFileFilter(2));
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(logs, session + ".zip")))) {
            for (File file : files) {
                zip.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    ByteStreamsKt.copyTo(in, zip, 8192);
                }
                zip.closeEntry();
            }
        }
        // Deletion comes only after the zip stream has closed; an exception while writing leaves
        // the logs in place.
        for (File file : files) {
            file.delete();
        }
    }

    /** Deletes all but the newest [keep] session zips. */
    public static void prune(File logs, int keep) {
        File[] zips = logs.listFiles(new LogFileFilter(0));
        if (zips == null) {
            return;
        }
        // After this sort the zips to keep come first; keep is clamped at 0, so keep 5 with 8 zips
        // deletes indexes 5 to 7.
        Arrays.sort(zips, new FileAgeComparator(1));
        for (int i = Math.max(keep, 0); i < zips.length; i++) {
            zips[i].delete();
        }
    }

    private int keepCount() {
        try {
            ConfigHandle handle = new ConfigStore(this.context).openConfigFile();
            try {
                // Reads log_sessions_keep from the Logging section; the handle is closed whether
                // or not parsing works.
                return Integer.parseInt(handle.get("Logging", "log_sessions_keep"));
            } finally {
                handle.close();
            }
        } catch (Throwable e) {
            // A missing config, a missing key or a value that is not a number all fall back to
            // keeping five zips.
            return 5;
        }
    }
}
