/*
 * Ends the app's emulator work in two ways: stop() sets the shared stopping flag, unbinds
 * serviceConnection from appContext, and kills the current process when connected is false;
 * killEmulatorProcesses() kills every other running process of the app whose name ends in ":emu".
 * appContext, connected and stopping are static and shared by all callers, and the flags are
 * atomic so they can be read across threads; appContext must be set before stop() for the unbind
 * to happen.
 */
package app.emulator;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Process;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProcessKiller {
   @Nullable
   public static Context appContext;
   /**
    * Starts false; stop() reads it after unbinding to choose between leaving the process alive and
    * killing it.
    */
   public static final AtomicBoolean connected = new AtomicBoolean(false);
   public static final AtomicBoolean stopping = new AtomicBoolean(false);
   public static final KillerServiceConnection serviceConnection = new KillerServiceConnection();

   public static final void stop() {
      // Set before the unbind, and this class never resets it, so it stays true from here on.
      stopping.set(true);

      try {
         Context context = appContext;
         if (context != null) {
            context.unbindService(serviceConnection);
         }
      } catch (Throwable e) {
         // A failed unbind is wrapped and thrown away, for example when the connection was never
         // bound, so the connected check below still runs.
         ResultKt.createFailure(e);
      }

      // Without a live service connection nothing else ends this process
      if (!connected.get()) {
         Process.killProcess(Process.myPid());
      }

   }

   public static void killEmulatorProcesses(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
      if (activityManager != null) {
         // Own pid, so the calling process is never killed here even if its own name ends in
         // ":emu".
         int currentProcessId = Process.myPid();

         try {
            Iterable<RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            // getRunningAppProcesses can return null, which is handled as no running processes.
            if (processes == null) {
               processes = CollectionsKt.emptyList();
            }

            // Other processes of this app running in the ":emu" process
            List<RunningAppProcessInfo> emulatorProcesses = new ArrayList<>();

            for(Iterator<RunningAppProcessInfo> iterator = processes.iterator(); iterator.hasNext(); ) {
               RunningAppProcessInfo info = iterator.next();
               String processName = info.processName;
               Intrinsics.checkNotNullExpressionValue(processName, "processName");
               // The suffix match is case-sensitive: "app:emu" is matched and "app:EMU" is not.
               if (StringsKt.endsWith(processName, ":emu", false) && info.pid != currentProcessId) {
                  emulatorProcesses.add(info);
               }
            }

            // Kills start only after the whole list has been scanned.
            Iterator<RunningAppProcessInfo> killIterator = emulatorProcesses.iterator();

            while(killIterator.hasNext()) {
               RunningAppProcessInfo process = killIterator.next();
               Process.killProcess(process.pid);
            }
         } catch (Throwable e) {
            // Failures from the query or from a kill are swallowed; a throw partway through the
            // kill loop leaves the remaining listed processes running.
            ResultKt.createFailure(e);
         }

      }
   }
}
