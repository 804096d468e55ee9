/*
 * Reads settings from a config handle and flags which ones differ from the defaults. load opens
 * the handle from the store and binds the default entries; read then takes a raw value from that
 * handle; commit saves or closes it. Default entries are parsed once and kept in a static map that
 * every instance shares. The methods that touch the handle are synchronized on the instance.
 */
package app.settings;

import app.session.ui.FileUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import fenlefen.compose.Emulator;

public final class SettingsManager {
    public final ConfigStore store;
    public ConfigHandle editor;
    public boolean pendingCommit;
    public boolean loadFailed;
    /**
     * Empty until load binds the shared defaults, so before that every lookup in isChanged finds
     * nothing.
     */
    public Map values = MapsKt.emptyMap();
    // Default values parsed once from the default config text and shared by all instances.
    public static volatile LinkedHashMap sharedEntries;

    public SettingsManager(ConfigStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }

    /**
     * The handle is saved before closing only when pendingCommit is set. Clearing editor
     * afterwards lets a later load open a fresh handle.
     */
    public final synchronized void commit() {
        ConfigHandle handle = this.editor;
        if (handle == null) {
            return;
        }
        if (this.pendingCommit) {
            handle.saveAndClose();
        } else {
            handle.close();
        }
        this.editor = null;
        this.pendingCommit = false;
    }

    // True when the given value (or the schema default when null) differs from the default config entry.
    public final boolean isChanged(Preference preference, String value) {
        // The default-config entry for this key, or null if none was loaded.
        String actualValue = (String) this.values.get(preference.getKey());
        String defaultValue;
        // The schema default is turned into text the same way stored values are written:
        // "true"/"false" for a Bool, decimal for an IntRange, and an empty string for an Action.
        if (preference instanceof Bool) {
            defaultValue = ((Bool) preference).defaultValue ? "true" : "false";
        } else if (preference instanceof IntRange) {
            defaultValue = String.valueOf(((IntRange) preference).defaultValue);
        } else if (preference instanceof ListChoice) {
            defaultValue = ((ListChoice) preference).defaultValue;
        } else if (preference instanceof Action) {
            defaultValue = "";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullParameter(defaultValue, "schemaDefault");
        // Both sides fall back to the schema default. For a Bool defaulting to true with a null
        // value and a default entry of "false", the comparison is "true" against "false", so the
        // setting counts as changed.
        return !(value == null ? defaultValue : value).equals(actualValue == null ? defaultValue : actualValue);
    }

    public final synchronized void load() {
        // Repeated calls while a handle is open do nothing.
        if (this.editor != null || this.loadFailed) {
            return;
        }
        this.editor = this.store.openConfigFile();
        // The volatile field is read once into a local, so the null check and the later assignment
        // use the same reference.
        LinkedHashMap shared = sharedEntries;
        if (shared == null) {
            Emulator.Config config = Emulator.Config.open_config_from_string(this.store.loadDefaultText());
            Intrinsics.checkNotNullExpressionValue(config, "open_config_from_string(...)");
            ArrayList preferences = SettingsDefaults.all;
            // The map is sized from the preference count, with a floor of 16, so adding every
            // preference should not force a rehash.
            int capacity = Math.max(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(preferences, 10)), 16);
            shared = new LinkedHashMap(capacity);
            for (Object item : preferences) {
                Preference pref = (Preference) item;
                String key = pref.getKey();
                String section = pref.getSection();
                String name = pref.getName();
                Intrinsics.checkNotNullParameter(section, "section");
                Intrinsics.checkNotNullParameter(name, "name");
                // Each entry is looked up by a key built from section and name, but it is stored
                // under the preference's own key.
                shared.put(key, config.load_config_entry(FileUtils.configKey(section, name)));
            }
            // The parsed config is released only after every entry has been read from it.
            config.free_config();
            sharedEntries = shared;
        }
        this.values = shared;
    }

    public final synchronized SettingValue read(Preference preference) {
        ConfigHandle handle = this.editor;
        // With no open handle the raw value is null, so isChanged compares the schema default
        // against the default entry.
        String rawValue = handle != null ? handle.getValue(preference.getSection(), preference.getName()) : null;
        return new SettingValue(rawValue, isChanged(preference, rawValue));
    }
}
