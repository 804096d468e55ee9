package app.emulator2;

/** Shared emulator-readiness flag. */
public abstract class EmulatorState {
    /**
     * Volatile so a write on one thread is visible to readers on others.
     */
    public static volatile boolean ready = false;
}
