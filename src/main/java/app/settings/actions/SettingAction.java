package app.settings.actions;

import app.settings.Preference;
import app.settings.SettingsViewModel;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The override switch of one setting on a game's settings screen: on stores the value the game
 * now resolves (its global value) as an override, off removes the override.
 */
public final class SettingAction implements Function1<Boolean, Unit> {
    public final SettingsViewModel viewModel;
    public final int kind;
    public final Preference preference;

    public SettingAction(SettingsViewModel viewModel, int kind, Preference preference) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public Unit invoke(Boolean on) {
        LinkedHashMap overrides = (LinkedHashMap) this.viewModel.store.entries;
        if (on) {
            overrides.put(this.preference.getKey(), this.viewModel.store.resolveValue(this.preference));
        } else {
            overrides.remove(this.preference.getKey());
        }
        this.viewModel.updateState(this.preference);
        return Unit.INSTANCE;
    }
}
