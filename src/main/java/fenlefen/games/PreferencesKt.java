/*
 * Gives every Context access to one preferences DataStore. getDataStore passes the context and a
 * reflected property reference to a shared delegate, which creates the store on first use and
 * returns the same instance afterwards. No migrations are run. The store's scope works on the IO
 * dispatcher under a SupervisorJob, so one failed child does not cancel the others.
 */
package fenlefen.games;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public abstract class PreferencesKt {
    public static final KProperty[] properties;
    public static final ReadOnlyProperty dataStoreDelegate;

    public static final DataStore getDataStore(Context ctx) {
        // The delegate's getValue needs a KProperty, so the reference built once in the static
        // block is reused on every call.
        KProperty property = properties[0];
        return (DataStore) dataStoreDelegate.getValue(ctx, property);
    }

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(PreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        // Must run before the delegate is first read, because getDataStore indexes this array.
        properties = new KProperty[]{Reflection.property1(property)};
        // Every caller shares this one delegate, built for the store named "fenlefen_prefs".
        dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("fenlefen_prefs", null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob((Job) null))));
    }
}
