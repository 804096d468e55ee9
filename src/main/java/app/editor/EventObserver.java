package app.editor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.settings.PreferencesViewModel;
import app.settings.SettingsViewModel;

/**
 * Lifecycle observer of the settings screens (NavigationLambda cases 8 and 9): when the screen's
 * owner pauses, the edits are written out. Kind 2 holds a per-game SettingsViewModel, kind 3 the
 * global PreferencesViewModel.
 */
public final class EventObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public EventObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_PAUSE) {
            return;
        }
        if (this.kind == 2) {
            ((SettingsViewModel) this.target).saveSettings();
        } else {
            ((PreferencesViewModel) this.target).saver.run();
        }
    }
}
