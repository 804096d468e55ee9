package app.gamepad.editor;

import android.app.Activity;

import games.Controller;
import host.Session;
import runtime.DisposeHandle;

/**
 * Disposal handle that restores the given orientation and resets the session's controller.
 */
public final class OrientationRestorer implements DisposeHandle {
    
    public final Session session;
    public final Activity activity;
    public final Integer savedValue;

    public OrientationRestorer(Activity activity, int orientation, Session session, Integer savedValue) {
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
        Session session = this.session;
        if (session != null) {
            Controller controller = (Controller) session.controller;
            // Reset runs first, then the saved value is reapplied only if one was captured; the
            // reverse order would wipe the restore.
            controller.reset();
            Integer num = this.savedValue;
            if (num != null) {
                controller.restore(num);
            }
        }
    }
}
