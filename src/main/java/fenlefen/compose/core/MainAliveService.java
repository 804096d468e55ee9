/*
 * A bind-only service whose onBind gives each client a new, empty Binder with no methods.
 */
package fenlefen.compose.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public final class MainAliveService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return new Binder();
    }
}
