package app.gamepad.editor;

import datastore.StoreDelegate;
import internal.PropertyRef;
import internal.Reflections;
import prefsdelegate.PreferenceDelegates;
import reflection.Property;

/**
 * Holds the preferences data store for gamepad settings, plus the property reference to its
 * accessor.
 */
public abstract class GamepadPrefs {

    public static final Property properties[];
    public static final StoreDelegate dataStore;

    static {
        PropertyRef gamepadPrefs = new PropertyRef(GamepadPrefs.class, "gamepadStore", "getGamepadStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        Reflections.factory.getClass();
        properties = new Property[]{gamepadPrefs};
        // The name picks the backing storage; changing it means earlier stored values are no
        // longer read.
        dataStore = PreferenceDelegates.create("fenlefen_gamepad");
    }
}
