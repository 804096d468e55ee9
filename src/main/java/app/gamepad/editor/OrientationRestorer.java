package app.gamepad.editor;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Disposal handle that restores the given orientation and resets the session's controller.
 */
public final class OrientationRestorer implements DisposableEffectResult {
    
    public final WindowInsetsControllerCompat session;
    public final Activity activity;
    public final Integer savedValue;

    public OrientationRestorer(Activity activity, int orientation, WindowInsetsControllerCompat session, Integer savedValue) {
        this.activity = activity;
        this.orientation = orientation;
        this.session = session;
        this.savedValue = savedValue;
    }

    public final int orientation;

    @Override
    public final void dispose() {
        Activity activity = this.activity;
        if (activity != null) {
            activity.setRequestedOrientation(this.orientation);
        }
        WindowInsetsControllerCompat session = this.session;
        if (session != null) {
            // Reset runs first, then the saved value is reapplied only if one was captured; the
            // reverse order would wipe the restore.
            session.show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
            Integer savedBehavior = this.savedValue;
            if (savedBehavior != null) {
                session.setSystemBarsBehavior(savedBehavior);
            }
        }
    }
}
