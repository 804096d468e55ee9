/*
 * Every value is fixed at construction, so dispose reapplies the settings captured when the effect
 * was set up, not the current ones. Each step runs only when its target is non-null: a null
 * activity skips the orientation step, and a null controller skips both the bar steps.
 */
package app.gamepad.editor;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Disposal handle that restores the given orientation and shows the system bars again with the saved behaviour.
 */
public final class OrientationRestorer implements DisposableEffectResult {
    
    public final WindowInsetsControllerCompat insetsController;
    public final Activity activity;
    /**
     * When null, the bars are still shown but their behavior is left as it is.
     */
    public final Integer savedBarsBehavior;

    public OrientationRestorer(Activity activity, int orientation, WindowInsetsControllerCompat insetsController, Integer savedBarsBehavior) {
        this.activity = activity;
        this.orientation = orientation;
        this.insetsController = insetsController;
        this.savedBarsBehavior = savedBarsBehavior;
    }

    /**
     * Passed unchanged to setRequestedOrientation, so it must be an ActivityInfo
     * screen-orientation value.
     */
    public final int orientation;

    @Override
    public final void dispose() {
        Activity activity = this.activity;
        if (activity != null) {
            activity.setRequestedOrientation(this.orientation);
        }
        WindowInsetsControllerCompat insetsController = this.insetsController;
        if (insetsController != null) {
            // systemBars covers both the status bar and the navigation bar.
            insetsController.show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
            Integer savedBehavior = this.savedBarsBehavior;
            if (savedBehavior != null) {
                insetsController.setSystemBarsBehavior(savedBehavior);
            }
        }
    }
}
