/*
 * Fills a StateFlow of preference key to SettingValue and serves the typed get and set calls of
 * SettingsVisitor against it. The constructor launches reload on the IO dispatcher, so the map
 * starts empty and every getter returns its fallback until that coroutine finishes. Getters only
 * read the current snapshot through raw. Setters funnel into write, which changes the config under
 * the manager's lock, flags it for commit and republishes a new map. Nothing reaches storage until
 * saver is run.
 */
package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The global settings screen's view model over SettingsManager: state maps each preference key to
 * its SettingValue (raw text from the global config, modified against the default config); setters
 * write the config handle and mark it for commit; saver commits (on leaving the screen).
 */
public final class PreferencesViewModel extends ViewModel implements SettingsVisitor {
    public final SettingsManager manager;
    /**
     * Starts as an empty map, so a getter called before the first reload completes gets the
     * preference default, or "" for an action.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final StateFlow stateFlow = FlowKt.asStateFlow(this.state);
    public final Runnable saver;

    public PreferencesViewModel(SettingsManager manager) {
        this.manager = manager;
        // Bound to the manager passed in, so running saver always calls commit on that same
        // instance.
        this.saver = manager::commit;
        // IO dispatcher keeps the config load and per-preference reads off the caller's thread;
        // the job belongs to the view model scope and runs once per instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            reload();
            return Unit.INSTANCE;
        });
    }

    /** Opens the config (once) and reads every preference into state. */
    public final void reload() {
        // The new LinkedHashMap replaces the previous state wholesale, with keys in
        // SettingsDefaults.all order, rather than merging into it.
        this.manager.load();
        LinkedHashMap values = new LinkedHashMap();
        for (Object item : SettingsDefaults.all) {
            Preference preference = (Preference) item;
            values.put(preference.getKey(), this.manager.read(preference));
        }
        this.state.setValue(values);
    }

    private String raw(Preference preference) {
        // Yields null both when the key is absent (state not loaded yet) and when the stored
        // SettingValue carries no raw text; callers treat both as unset.
        SettingValue value = (SettingValue) ((Map) this.state.getValue()).get(preference.getKey());
        return value != null ? value.raw : null;
    }

    private void write(Preference preference, String value) {
        SettingsManager manager = this.manager;
        // Load, write, flag and republish happen as one block under the manager's monitor. This
        // orders them against any other code that locks the same manager.
        synchronized (manager) {
            manager.load();
            manager.editor.setStringValue(preference.getSection(), preference.getName(), value);
            manager.pendingCommit = true;
            // Copies the snapshot rather than mutating it, so the StateFlow receives a new map and
            // the old one held by collectors stays unchanged.
            Map values = MapsKt.toMutableMap((Map) this.state.getValue());
            values.put(preference.getKey(), manager.read(preference));
            this.state.setValue(values);
        }
    }

    @Override
    public final boolean getBooleanValue(Bool setting) {
        String raw = raw(setting);
        // Only the exact lowercase strings match; "True", "1" or an empty string fall through to
        // the default.
        if ("true".equals(raw)) {
            return true;
        }
        if ("false".equals(raw)) {
            return false;
        }
        return setting.defaultValue;
    }

    @Override
    public final void setBooleanValue(Bool setting, boolean value) {
        write(setting, value ? "true" : "false");
    }

    @Override
    public final int getIntValue(IntRange setting) {
        // Example: "3" gives 3; "2.9" fails toIntOrNull, parses as 2.9 and truncates to 2; "abc"
        // gives the default. A parsed value is returned as is, even outside min and max.
        String raw = raw(setting);
        if (raw != null) {
            Integer intValue = StringsKt.toIntOrNull(raw);
            if (intValue != null) {
                return intValue;
            }
            Double doubleValue = StringsKt.toDoubleOrNull(raw);
            if (doubleValue != null) {
                return (int) doubleValue.doubleValue();
            }
        }
        return setting.defaultValue;
    }

    @Override
    public final void setIntValue(IntRange setting, int value) {
        // Clamps before writing; for draw_resolution_scale_x (1..7), 9 is stored as "7" and 0 as
        // "1".
        write(setting, String.valueOf(RangesKt.coerceIn(value, setting.min, setting.max)));
    }

    @Override
    public final String getStringValue(ListChoice setting) {
        String raw = raw(setting);
        return raw != null ? raw : setting.defaultValue;
    }

    @Override
    public final void setStringValue(ListChoice setting, String value) {
        write(setting, value);
    }

    @Override
    public final String getActionValue(Action setting) {
        String raw = raw(setting);
        return raw != null ? raw : "";
    }

    @Override
    public final void setActionValue(Action setting, String value) {
        write(setting, value);
    }

    /** Adreno-only options (custom driver folder) show only where the Adreno GPU node exists. */
    @Override
    public final boolean hasAdrenoGpu() {
        try {
            return new File("/dev/kgsl-3d0").exists();
        } catch (Throwable e) {
            return false;
        }
    }
}
