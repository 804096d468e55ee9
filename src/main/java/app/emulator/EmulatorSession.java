/*
 * Wraps the global Emulator.get instance: instance() throws IllegalStateException while it is
 * null, and sendKeyEvent forwards a key only when this session's enabled flag is true.
 */
package app.emulator;

import org.jetbrains.annotations.NotNull;

import fenlefen.compose.Emulator;

public final class EmulatorSession {
   public boolean enabled;

   @NotNull
   public static final Emulator instance() {
      Emulator emulator = Emulator.get;
      if (emulator == null) {
         throw new IllegalStateException("EmulatorSession used before EmulatorRuntime.ensureLoaded()");
      } else {
         return emulator;
      }
   }

   /**
    * Both calls go through instance(), so either one throws if the emulator is not loaded.
    */
   public static final void resumeIfPaused() {
      if (instance().is_paused()) {
         instance().resume();
      }

   }

   public final void sendKeyEvent(int keyCode, boolean down, int metaState) {
      if (!enabled) {
         return;
      }

      instance().key_event(keyCode, down, metaState);
   }
}
