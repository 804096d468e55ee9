package app.emulator2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Connection to the {@code :emu} emulator service. When the service disconnects
 * or the binding dies, the process is shut down.
 */
public final class EmulatorServiceConnection implements ServiceConnection {

    /**
     * Connecting does nothing; the binding only ties this process to the service's lifetime.
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {}

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Losing the service ends this process unless keepAlive is set.
        EmulatorProcessKiller.shutdown();
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        EmulatorProcessKiller.shutdown();
    }
}
