package app.emulator2;

import android.util.Log;

import fenlefen.compose.Emulator;

// Loads the native emulator once; later callers reuse the existing Emulator singleton.
public final class EmulatorRuntime {

    public static final EmulatorRuntime INSTANCE = new EmulatorRuntime();

    /**
     * Synchronized, and a non-null singleton returns at once, so callers through this method load
     * at most once.
     */
    public final synchronized void ensureLoaded() {
        if (Emulator.get != null) return;
        try {
            Emulator.load_library();
        } catch (RuntimeException e) {
            // The singleton may already have been published elsewhere; only rethrow
            // when no instance exists.
            if (Emulator.get == null) throw e;
            Log.w("EmulatorRuntime", "load_library raced; using existing singleton", e);
        }
    }
}
