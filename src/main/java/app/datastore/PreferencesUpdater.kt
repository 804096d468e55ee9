/*
 * Runs the delegate on prefs and returns its result, which must be a MutablePreferences or the
 * cast throws; set(true) is called on b.a before it is returned.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun PreferencesUpdater(prefs: MutablePreferences, delegate: suspend (MutablePreferences) -> Any?): MutablePreferences {
    val mutablePreferences = delegate(prefs) as MutablePreferences
    mutablePreferences.b.a.set(true)
    return mutablePreferences
}
