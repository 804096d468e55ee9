/*
 * Copies the preferences into a new mutable map, runs the delegate on that copy, and returns the
 * copy, so edits never land on prefs.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun PreferencesSnapshotCopier(prefs: MutablePreferences, delegate: suspend (MutablePreferences) -> Any?): MutablePreferences {
    val mutablePreferences = MutablePreferences(prefs.asMap().toMutableMap(), false)
    delegate(mutablePreferences)
    return mutablePreferences
}
