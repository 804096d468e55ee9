/*
 * Loads the game library off the main thread and publishes the result to the view model. run first
 * makes sure the emulator runtime is loaded, then maps the loadGames result to a library state.
 * Any thrown error becomes ErrorState with its message. The state is written before the loading
 * flag is cleared.
 */
package app.library

import android.os.SystemClock
import app.emulator2.EmulatorRuntime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import fenlefen.games.GamesLoaded
import fenlefen.games.NotFoundResult
import fenlefen.games.UnavailableResult
import fenlefen.games.loadGames

class LoadLibraryTask(
    private val loader: GameLaunchViewModel,
    private val enforceMinDuration: Boolean,
) {
    suspend fun run() {
        val startTime = SystemClock.elapsedRealtime()
        val result = runCatching<LibraryState> {
            withContext(Dispatchers.IO) { EmulatorRuntime.INSTANCE.ensureLoaded() }
            val repository = loader.repository
            when (val loaded = withContext(Dispatchers.IO) { loadGames(repository) }) {
                NotFoundResult -> NoGameFolderState
                UnavailableResult -> FolderAccessLost
                is GamesLoaded -> LoadedState(loaded.games)
                else -> ErrorState("Failed to load library")
            }
        }.getOrElse { ErrorState(it.message ?: "Failed to load library") }
        loader.mutableState.value = result
        if (enforceMinDuration) {
            val elapsed = SystemClock.elapsedRealtime() - startTime
            // Pads loading to at least 500 ms: after 120 ms it waits 380 ms more, and after 700 ms
            // it waits nothing.
            if (elapsed < 500L) delay(500L - elapsed)
        }
        loader.mutableLoading.value = false
    }
}
