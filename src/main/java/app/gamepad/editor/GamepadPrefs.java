/*
 * Holds the Preferences DataStore delegate for the file "fenlefen_gamepad". It is created once
 * when the class initializes and shared by every Context that reads the gamepadStore property.
 */
package app.gamepad.editor;

import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import kotlin.reflect.KProperty;

public abstract class GamepadPrefs {

    /**
     * Reflective handle of the gamepadStore property; a delegate's getValue needs such a
     * KProperty.
     */
    public static final KProperty properties[];
    public static final ReadOnlyProperty dataStore;

    static {
        KProperty gamepadStoreProperty = Reflection.property1(new PropertyReference1Impl(GamepadPrefs.class, "gamepadStore", "getGamepadStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1));
        properties = new KProperty[]{gamepadStoreProperty};
        // Arguments in order are the name, no corruption handler, a migrations factory returning
        // an empty list so no older data is imported, and a scope. The scope runs on the IO
        // dispatcher with a SupervisorJob, so one failed job does not cancel the others.
        dataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("fenlefen_gamepad", null, context -> kotlin.collections.CollectionsKt.emptyList(),
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
    }
}
