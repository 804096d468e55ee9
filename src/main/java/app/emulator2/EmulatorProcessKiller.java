/*
 * Ends the emulator process and removes stray ":emu" processes through static state shared with
 * EmulatorServiceConnection, whose disconnect and binding-death callbacks call shutdown.
 * appContext must be set for shutdown to unbind emulatorConnection. Setting keepAlive to true
 * stops shutdown from killing the calling process.
 */
package app.emulator2;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/** Process termination and cleanup of leftover {@code :emu} processes. */
public final class EmulatorProcessKiller {

    public static final AtomicBoolean keepAlive = new AtomicBoolean(false);
    public static Context appContext;
    public static final AtomicBoolean stopRequested = new AtomicBoolean(false);
    public static final EmulatorServiceConnection emulatorConnection = new EmulatorServiceConnection();

    /**
     * Raises stopRequested first, then unbinds while the process is still alive; any Throwable
     * from unbinding is caught and dropped, so the kill step still runs.
     */
    public static final void shutdown() {
        stopRequested.set(true);
        try {
            Context context = appContext;
            if (context != null) {
                context.unbindService(emulatorConnection);
            }
        } catch (Throwable t) { kotlin.ResultKt.createFailure(t); }
        if (!keepAlive.get()) android.os.Process.killProcess(android.os.Process.myPid());
    }

    // Kills every other running process whose name ends with ":emu".
    public static void killOtherEmulatorProcesses(Context context) {
        // A null ActivityManager ends the sweep without killing anything.
        ActivityManager activityManager = androidx.core.content.ContextCompat.getSystemService(context, ActivityManager.class); if (activityManager == null) return;
        int myPid = android.os.Process.myPid();
        try {
            Iterable processes = activityManager.getRunningAppProcesses();
            if (processes == null) processes = kotlin.collections.EmptyList.INSTANCE;
            // Matches are collected first and killed afterwards, so no kill happens mid-iteration;
            // the own pid is excluded, and the suffix test is case-sensitive.
            ArrayList<ActivityManager.RunningAppProcessInfo> emuProcs = new ArrayList<>();
            Iterator it = processes.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) it.next();
                String processName = processInfo.processName;
                if (kotlin.text.StringsKt.endsWith(processName, ":emu", false) && processInfo.pid != myPid) {
                    emuProcs.add(processInfo);
                }
            }
            for (int i = 0; i < emuProcs.size(); i++) {
                android.os.Process.killProcess(emuProcs.get(i).pid);
            }
        } catch (Throwable t) { kotlin.ResultKt.createFailure(t); }
    }
}
