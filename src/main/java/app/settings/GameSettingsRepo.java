/*
 * Merges per-game override values with a snapshot of the global config and writes the overrides
 * back. loadAll does its work only once per instance. It copies each preference of
 * SettingsDefaults.all found in the per-game file into entries and every global value into
 * globalValues, logging failures and then setting loaded. resolveValue consults those two maps in
 * that order and falls back to the preference default. saveOverrides does nothing until loadAll
 * has run; it then rewrites the per-game file from entries, or deletes it when entries is empty.
 * The fields are typed Object and cast at each use.
 */
package app.settings;

import app.session.ui.FileUtils;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Reads per-game settings with their global defaults and writes the per-game overrides.
 */
public final class GameSettingsRepo {
    /**
     * configStore is the ConfigStore, gameKey the game key, entries the override map, globalValues
     * the global snapshot, loaded whether loadAll has run.
     */
    public Object globalValues;
    /**
     * Set at the end of loadAll even when both reads failed, so a failed load is not retried on
     * this instance.
     */
    public boolean loaded;
    /**
     * No code in this class assigns configStore, gameKey or entries. They must be set before
     * loadAll or saveOverrides, which cast them directly.
     */
    public Object configStore;
    public Object gameKey;
    public Object entries;

    /** Writes one preference value into the handle, falling back to the preference default for unparsable bool/int text. */
    public static void writeEntry(ConfigHandle handle, Preference preference, String value) {
        // For a Bool only the exact texts "true" and "false" change the value; any other text,
        // such as "TRUE" or "yes", writes the preference default.
        if (preference instanceof Bool) {
            Bool boolPreference = (Bool) preference;
            String section = boolPreference.section;
            String name = boolPreference.name;
            boolean on = boolPreference.defaultValue;
            String text = "true";
            if (value.equals("true")) {
                on = true;
            } else {
                if (value.equals("false")) {
                    on = false;
                }
            }
            if (!on) {
                text = "false";
            }
            // Each branch checks closed before writing, so a reused handle fails with the
            // single-use message instead of writing.
            if (handle.closed) {
                throw new IllegalStateException("ConfigHandle already closed (single-use)");
            }
            handle.config.save_config_entry(FileUtils.entryKey(section, name), text);
            return;
        }
        if (preference instanceof IntRange) {
            IntRange intRangePreference = (IntRange) preference;
            String section = intRangePreference.section;
            String name = intRangePreference.name;
            int number = intRangePreference.defaultValue;
            // Example: "42" gives 42. "3.9" fails as an int, parses as a double and is truncated
            // to 3, and "-2.5" gives -2. "abc" keeps the default, and "1e20" saturates to
            // Integer.MAX_VALUE through the int cast.
            Integer parseIntOrNull = StringsKt.toIntOrNull(value);
            if (parseIntOrNull != null) {
                number = parseIntOrNull.intValue();
            } else {
                Double parseDoubleOrNull = StringsKt.toDoubleOrNull(value);
                if (parseDoubleOrNull != null) {
                    number = (int) parseDoubleOrNull.doubleValue();
                }
            }
            String text = String.valueOf(number);
            if (handle.closed) {
                throw new IllegalStateException("ConfigHandle already closed (single-use)");
            }
            handle.config.save_config_entry(FileUtils.entryKey(section, name), text);
            return;
        }
        if (preference instanceof ListChoice) {
            ListChoice listChoicePreference = (ListChoice) preference;
            // ListChoice and Action values are stored as raw text with no parsing or default
            // fallback.
            handle.setStringValue(listChoicePreference.section, listChoicePreference.name, value);
            return;
        }
        // Any other Preference subtype is rejected with NoWhenBranchMatchedException.
        if (!(preference instanceof Action)) {
            throw new NoWhenBranchMatchedException();
        }
        Action actionItem = (Action) preference;
        handle.setStringValue(actionItem.section, actionItem.name, value);
    }

    /** Writes the loaded overrides into the per-game file, or deletes the file when there are none. */
    public synchronized void saveOverrides() {
        // Saving before loadAll returns without touching the file.
        // Both methods synchronize on the same instance.
        if (!this.loaded) {
            return;
        }
        ConfigStore configStore = (ConfigStore) this.configStore;
        String gameKey = (String) this.gameKey;
        // The getClass call has no effect beyond throwing NullPointerException when configStore is
        // null.
        configStore.getClass();
        File configFileFor = ConfigStore.configFileFor(gameKey);
        LinkedHashMap map = (LinkedHashMap) this.entries;
        Intrinsics.checkNotNullParameter(map, "overrides");
        Object plan;
        // With no overrides the plan is Delete. The boolean from delete is ignored, so an already
        // missing file is not an error.
        if (map.isEmpty()) {
            plan = Delete.instance;
        } else {
            // Write keeps its own copy of the key set, taken at this point.
            plan = new Write(CollectionsKt.toSet((Iterable) map.keySet()));
        }
        if (plan instanceof Delete) {
            configFileFor.delete();
        } else {
            if (!(plan instanceof Write)) {
                throw new NoWhenBranchMatchedException();
            }
            File parentFile = configFileFor.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The file is truncated before opening, so keys removed from entries do not survive
            // from the previous save.
            FilesKt.writeText(configFileFor, "", Charsets.UTF_8);
            ConfigStore configStore2 = (ConfigStore) this.configStore;
            String gameKey2 = (String) this.gameKey;
            configStore2.getClass();
            ConfigHandle gameConfig = ConfigStore.openConfigFor(gameKey2);
            try {
                // The loop runs over SettingsDefaults.all, not over entries. Only keys known there
                // are written, in that list's order, and entries without a matching preference are
                // dropped.
                Iterator it = SettingsDefaults.all.iterator();
                while (it.hasNext()) {
                    Preference pref = (Preference) it.next();
                    if (((Write) plan).keys.contains(pref.getKey())) {
                        String value = (String) ((LinkedHashMap) this.entries).get(pref.getKey());
                        if (value != null) {
                            writeEntry(gameConfig, pref, value);
                        }
                    }
                }
            } finally {
                // save runs even if writeEntry throws partway, so entries written before the
                // failure are still saved; the exception then propagates.
                gameConfig.save();
            }
        }
    }

    /** The loaded per-game value for the preference, else the global value, else the preference default. */
    public String resolveValue(Preference preference) {
        // The override in entries comes first, then the map in globalValues, so loadAll must have set it.
        // A key that is absent from both or mapped to null gives the preference default, and an
        // Action gives "".
        String value = (String) ((Map) this.entries).get(preference.getKey());
        if (value == null) {
            value = (String) ((Map) this.globalValues).get(preference.getKey());
        }
        if (value == null) {
            // Example: a Bool with default true and no stored value gives "true"; an IntRange with
            // default 5 gives "5".
            if (preference instanceof Bool) {
                if (((Bool) preference).defaultValue) {
                    return "true";
                }
                return "false";
            }
            if (preference instanceof IntRange) {
                return String.valueOf(((IntRange) preference).defaultValue);
            }
            if (preference instanceof ListChoice) {
                return ((ListChoice) preference).defaultValue;
            }
            if (!(preference instanceof Action)) {
                throw new NoWhenBranchMatchedException();
            }
            return "";
        }
        return value;
    }

    /** Loads the per-game values and a snapshot of the global values once; failures are logged and skipped. */
    public synchronized void loadAll() {
        Object result;
        if (this.loaded) {
            return;
        }
        try {
            ConfigStore configStore = (ConfigStore) this.configStore;
            String gameKey = (String) this.gameKey;
            configStore.getClass();
            // openConfigFor creates the per-game file empty when missing, so loading also creates
            // it on disk.
            ConfigHandle gameConfig = ConfigStore.openConfigFor(gameKey);
            try {
                for (Object item : SettingsDefaults.all) {
                    Preference pref = (Preference) item;
                    // A null from getValue means the key is absent. Only non-null values go into
                    // entries, so entries holds real overrides; entries is not cleared first, so
                    // its existing keys are overwritten, not removed.
                    String value = gameConfig.getValue(pref.getSection(), pref.getName());
                    if (value != null) {
                        ((LinkedHashMap) this.entries).put(pref.getKey(), value);
                    }
                }
            } finally {
                gameConfig.close();
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Catching Throwable into a Result.Failure means a per-game failure is only logged.
            // Values put before the failure stay in entries, and loading continues with the global
            // snapshot.
            result = ResultKt.createFailure(e);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            Log.w("GameSettingsRepo", "per-game open failed (" + ((String) this.gameKey) + ")", error);
        }
        Object globalResult;
        try {
            ConfigHandle globalConfig = ((ConfigStore) this.configStore).openConfigFromText();
            ArrayList list = SettingsDefaults.all;
            // Example: with 9 preferences, mapCapacity gives 9 / 0.75 + 1 = 13, which is raised to
            // 16; with 30 it gives 41.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap globalValues = new LinkedHashMap(capacity);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Preference pref = (Preference) it.next();
                // Unlike entries, nulls are stored here, so an absent global key maps to null and
                // resolveValue falls through to the default.
                globalValues.put(pref.getKey(), globalConfig.getValue(pref.getSection(), pref.getName()));
            }
            // Assigned before close, so a failure in close still leaves the snapshot in place
            // while being logged below.
            this.globalValues = globalValues;
            globalConfig.close();
            globalResult = Unit.INSTANCE;
        } catch (Throwable e) {
            globalResult = ResultKt.createFailure(e);
        }
        Throwable globalError = globalResult instanceof Result.Failure ? ((Result.Failure) globalResult).exception : null;
        if (globalError != null) {
            Log.w("GameSettingsRepo", "global snapshot failed", globalError);
        }
        // Runs after both attempts whatever their outcome, which lets saveOverrides proceed with
        // whatever entries were loaded.
        this.loaded = true;
    }

    public GameSettingsRepo() {
    }
}
