/*
 * Holds setting values for the settings screen. Reads and writes go to the repository's entries
 * map keyed by keyOf, and reads fall back to the repository's resolveValue. Every write then
 * mirrors that one key into a StateFlow map for observers. Values are kept as strings, so each
 * getter parses the text and falls back to the setting's default when it doesn't fit.
 */
package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.util.SettingsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SettingsViewModel extends ViewModel implements SettingsVisitor {
    public final List options;
    public final GameSettingsRepo store;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public SettingsViewModel(GameSettingsRepo repo) {
        super();
        this.store = repo;
        this.options = SettingsDefaults.OPTIONS;
        Object initial = MapsKt.emptyMap();
        this.state = StateFlowKt.MutableStateFlow(initial);
        this.stateFlow = FlowKt.asStateFlow(this.state);
        // The state keeps its initial value until LoadSettingsLambda fills it from the store.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadSettingsLambda(this, null));
    }

    @Override
    public final void setStringValue(ListChoice setting, String value) {
        Intrinsics.checkNotNullParameter(value, "v");
        GameSettingsRepo store = this.store;
        // getClass throws a NullPointerException only when store is null; the same check precedes
        // each entries access below.
        store.getClass();
        ((LinkedHashMap) store.entries).put(SettingsKt.keyOf(setting), value);
        this.updateState(setting);
    }

    @Override
    public final int getIntValue(IntRange setting) {
        GameSettingsRepo store = this.store;
        store.getClass();
        String override = (String) ((LinkedHashMap) store.entries).get(SettingsKt.keyOf(setting));
        // Lookup order is override, then resolveValue. A stored override that fails to parse goes
        // straight to defaultValue rather than back to resolveValue.
        if (override == null) {
            override = store.resolveValue(setting);
        }
        if (override != null) {
            Integer intValue = StringsKt.toIntOrNull(override);
            if (intValue != null) {
                return intValue;
            }
        }
        // Values stored as decimals are truncated to an int
        if (override != null) {
            Double doubleValue = StringsKt.toDoubleOrNull(override);
            if (doubleValue != null) {
                // Truncates toward zero: "3.7" gives 3 and "-2.9" gives -2. Values beyond the int
                // range saturate at Integer.MIN_VALUE or Integer.MAX_VALUE.
                return (int) doubleValue.doubleValue();
            }
        }
        // Reached on null or unparsable text such as "abc". The result is not clamped to min..max
        // here.
        return setting.defaultValue;
    }

    @Override
    public final void setActionValue(Action setting, String value) {
        GameSettingsRepo store = this.store;
        store.getClass();
        ((LinkedHashMap) store.entries).put(SettingsKt.keyOf(setting), value);
        this.updateState(setting);
    }

    @Override
    public final boolean hasAdrenoGpu() {
        GameSettingsRepo store = this.store;
        store.getClass();
        // True when the GPU device node exists; any failure counts as false
        Object result;
        try {
            result = new File("/dev/kgsl-3d0").exists();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Boolean fallback = Boolean.FALSE;
        // A Failure holds the caught exception, so any throw, for example a SecurityException from
        // exists(), yields false.
        return (Boolean) (result instanceof Result.Failure ? fallback : result);
    }

    @Override
    public final String getActionValue(Action setting) {
        GameSettingsRepo store = this.store;
        store.getClass();
        String saved = (String) ((LinkedHashMap) store.entries).get(SettingsKt.keyOf(setting));
        // Actions skip resolveValue: with no override the result is an empty string rather than
        // null.
        if (saved == null) {
            saved = "";
        }
        return saved;
    }

    @Override
    public final String getStringValue(ListChoice setting) {
        GameSettingsRepo store = this.store;
        store.getClass();
        String override = (String) ((LinkedHashMap) store.entries).get(SettingsKt.keyOf(setting));
        if (override == null) {
            override = store.resolveValue(setting);
        }
        return override;
    }

    @Override
    public final void setIntValue(IntRange setting, int value) {
        GameSettingsRepo store = this.store;
        store.getClass();
        ((LinkedHashMap) store.entries).put(SettingsKt.keyOf(setting), String.valueOf(RangesKt.coerceIn(value, setting.min, setting.max)));
        this.updateState(setting);
    }

    @Override
    public final void setBooleanValue(Bool setting, boolean value) {
        GameSettingsRepo store = this.store;
        store.getClass();
        ((LinkedHashMap) store.entries).put(SettingsKt.keyOf(setting), value ? "true" : "false");
        this.updateState(setting);
    }

    @Override
    public final boolean getBooleanValue(Bool setting) {
        GameSettingsRepo store = this.store;
        store.getClass();
        String override = (String) ((LinkedHashMap) store.entries).get(SettingsKt.keyOf(setting));
        if (override == null) {
            override = store.resolveValue(setting);
        }
        if (Intrinsics.areEqual(override, "true")) {
            return true;
        }
        // Any other text, including null or "TRUE", falls back to defaultValue, since the
        // comparison is case-sensitive.
        if (!Intrinsics.areEqual(override, "false")) {
            return setting.defaultValue;
        }
        return false;
    }

    public final void saveOverrides() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveOverridesAction(this, null));
    }

    public final void saveSettings() {
        // Runs store.saveOverrides through SaveSettingsLambda on the IO dispatcher and returns
        // before the save finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveSettingsLambda(this, null));
    }

    public final void updateState(Preference setting) {
        MutableStateFlow flowState = this.state;
        // Works on a copy so that setValue receives a new map. StateFlow ignores a value equal to
        // the current one, so an unchanged entry emits nothing.
        Map map = MapsKt.toMutableMap((Map) flowState.getValue());
        GameSettingsRepo store = this.store;
        store.getClass();
        String saved = (String) ((LinkedHashMap) store.entries).get(setting.getKey());
        // A key with no override is removed from the state map instead of holding null, so the
        // state for that key mirrors entries.
        String previous = (String) (saved != null ? map.put(setting.getKey(), saved) : map.remove(setting.getKey()));
        flowState.getClass();
        flowState.setValue(map);
    }
}
