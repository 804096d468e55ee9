package app.emulator2;

import fenlefen.compose.Emulator;

// Wrapper over the static fenlefen.compose.Emulator singleton. Input is only forwarded
// while the session is active; the singleton must have been loaded by EmulatorRuntime first.
public final class EmulatorSession {

    /**
     * Defaults to false, so disc, key and keyboard calls are dropped until set.
     */
    public boolean active;

    /**
     * Throws IllegalStateException instead of returning null when nothing is loaded.
     */
    public static Emulator getEmulator() {
        Emulator emulator = Emulator.get;
        if (emulator == null) {
            throw new IllegalStateException("EmulatorSession used before EmulatorRuntime.ensureLoaded()");
        }
        return emulator;
    }

    public static void resumeIfPaused() {
        // Fails fast if the singleton was never loaded, like getEmulator().
        if (getEmulator().is_paused()) getEmulator().resume();
    }

    /**
     * Calls made while inactive are discarded, not queued for later.
     */
    public final void submitDisc(long commandId, boolean authed, String path) {
        if (active) getEmulator().disc_submit(commandId, authed, path);
    }

    public final void sendKeyEvent(int key, boolean pressed, int deviceId) {
        if (active) getEmulator().key_event(key, pressed, deviceId);
    }

    public final void submitKeyboardText(long requestId, boolean completed, String text) {
        if (active) getEmulator().keyboard_submit(requestId, completed, text);
    }
}
