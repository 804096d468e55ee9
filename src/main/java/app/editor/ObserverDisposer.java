package app.editor;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import app.settings.PreferencesViewModel;
import app.settings.SettingsViewModel;

/**
 * What the settings screens' DisposableEffect returns (NavigationLambda cases 8 and 9): on leaving
 * the composition the observer comes off the owner's lifecycle and the edits are written out. Kind
 * 1 holds a per-game SettingsViewModel, kind 2 the global PreferencesViewModel.
 */
public final class ObserverDisposer implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final EventObserver observer;
    public final Object target;
    public final int kind;

    public ObserverDisposer(LifecycleOwner owner, EventObserver observer, Object target, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
        if (this.kind == 1) {
            ((SettingsViewModel) this.target).saveSettings();
        } else {
            ((PreferencesViewModel) this.target).saver.run();
        }
    }
}
