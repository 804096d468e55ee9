package app.keymap

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fenlefen.games.GameButton
import fenlefen.games.GameButtons
import fenlefen.games.GameRepository
import fenlefen.games.SaveGameButton
import fenlefen.games.SaveGameButtons
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Route `keymap`: the controller's buttons with the key bound to each (stored in DataStore "fenlefen_prefs",
 * the button's default key while none is stored); binding a pressed key, resetting.
 */
@Suppress("UNCHECKED_CAST")
class KeymapViewModel(@JvmField val repository: GameRepository) : ViewModel() {

    @JvmField
    val rows: StateFlow<List<KeymapRow>> = repository.store
        .map { stored -> GameButtons.all.map { KeymapRow(it, stored[it.index] ?: it.defaultAndroidKey) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, GameButtons.all.map { KeymapRow(it, it.defaultAndroidKey) })

    /** Binds [keyCode] to [button]. */
    fun assign(button: GameButton, keyCode: Int) {
        viewModelScope.launch { save(button.index, keyCode) }
    }

    /** Puts every button back to its default key. */
    fun resetAll() {
        viewModelScope.launch {
            repository.dataStore.edit(SaveGameButtons(repository, null) as suspend (MutablePreferences) -> Unit)
        }
    }

    internal suspend fun save(slot: Int, keyCode: Int) {
        repository.dataStore.edit(SaveGameButton(repository, slot, keyCode, null) as suspend (MutablePreferences) -> Unit)
    }
}
