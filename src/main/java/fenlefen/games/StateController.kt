package fenlefen.games

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import fenlefen.compose.gamepad.GamepadConfigDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The stored gamepad layout: the preferences flow decoded from the JSON entry; the default layout when none or bad. */
class StateController(private val prefs: Flow<Preferences>, @JvmField val kind: Int, private val owner: LoaderState) : Flow<GamepadConfigDto> {
    override suspend fun collect(collector: FlowCollector<GamepadConfigDto>) {
        prefs.map { preferences ->
            val text = preferences[stringPreferencesKey(owner.storeFile!!.name)]
            text?.let { runCatching { owner.json.decodeFromString(GamepadConfigDto.`$serializer`.INSTANCE, it) as GamepadConfigDto }.getOrNull() }
                ?: GamepadConfigDto()
        }.collect(collector)
    }
}
