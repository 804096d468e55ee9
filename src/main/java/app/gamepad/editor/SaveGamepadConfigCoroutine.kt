package app.gamepad.editor

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.gamepad.editor.GamepadPrefs
import fenlefen.compose.gamepad.GamepadConfigDto

suspend fun GamepadConfigLoader.saveGamepadConfigCoroutine(
    scopeHolder: ActionLambda,
    configState: MutableState<GamepadConfigDto>
) {
    val config = configState.value
    val final = state

    // The config is encoded before the edit, so an encoding failure leaves the stored prefs
    // unchanged.
    val json = final.json.encodeToString(
        GamepadConfigDto.serializer(), config
    )

    final.context.dataStore.edit { prefs ->
        prefs[GamepadPrefs.KEY_GAMEPAD_CONFIG_JSON] = json
    }
    // This runs only after the edit has finished.
    scopeHolder.invoke()
}
