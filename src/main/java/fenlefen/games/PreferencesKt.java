package fenlefen.games;

import android.content.Context;

public abstract class PreferencesKt {
    public static final J2.e_2[] properties;
    public static final x1.b_2 dataStoreDelegate;

    /**
     * Always uses properties[0], the only entry, which is built in the static block below.
     */
    public static final u1.h_2 getDataStore(Context ctx) {
        J2.e_2 property = properties[0];
        return dataStoreDelegate.a(ctx, property);
    }

    static {
        D2.q_2 property = new D2.q_2(PreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        D2.x_2.a.getClass();
        properties = new J2.e_2[]{property};
        // Every caller shares this one delegate, built for the store named "fenlefen_prefs".
        dataStoreDelegate = f.b_2.w("fenlefen_prefs");
    }
}
