/*
 * Encodes the current gamepad config as JSON and writes it into a preferences DataStore under a
 * key named after the loader's store file, then calls onSaved. SaveGamepadConfigCoroutine only
 * wraps the suspend extension as a CoroutineScope block for a launcher.
 */
package app.gamepad.editor

import androidx.compose.runtime.MutableState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.gamepad.editor.GamepadPrefs
import fenlefen.compose.gamepad.GamepadConfigDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

@Suppress("UNCHECKED_CAST")
suspend fun GamepadConfigLoader.saveGamepadConfigCoroutine(
    onSaved: () -> Unit,
    configState: MutableState<GamepadConfigDto>
) {
    // The config is read once here, and later changes to configState are not part of this save.
    val config = configState.value
    val loaderState = state

    val json = loaderState.json.encodeToString(
        GamepadConfigDto.Companion.serializer() as KSerializer<GamepadConfigDto>, config
    )

    (GamepadPrefs.dataStore.getValue(loaderState.context!!, GamepadPrefs.properties[0]) as DataStore<Preferences>).edit { prefs ->
        prefs[stringPreferencesKey(loaderState.storeFile!!.name)] = json
    }
    // This runs only after the edit returns; a null context or storeFile throws at the !! first,
    // and onSaved is skipped.
    onSaved.invoke()
}

/** The block that SettingsJob (Save & Quit) launches: saves [configState] with [loader], then runs [onSaved]. */
fun SaveGamepadConfigCoroutine(
    loader: GamepadConfigLoader,
    onSaved: () -> Unit,
    configState: MutableState<GamepadConfigDto>,
): suspend CoroutineScope.() -> Unit = { loader.saveGamepadConfigCoroutine(onSaved, configState) }
