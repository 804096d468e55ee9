/*
 * Holds one process-wide ready flag, volatile so every thread sees updates.
 */
package app.emulator;

public abstract class RuntimeState {
   public static volatile boolean ready;
}
