/*
 * Resolves a game's title id on the IO dispatcher and writes either GameResolved or GameError into
 * the view model's action state.
 */
package app.library

import app.emulator2.EmulatorRuntime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import fenlefen.compose.data.Game
import fenlefen.games.resolveTitleId

class LoadTitleTask(
    private val loader: GameLaunchViewModel,
    private val game: Game,
    private val action: GameAction,
) {
    suspend fun run() {
        val out = loader.mutableAction
        out.value = runCatching<GameActionState> {
            EmulatorRuntime.INSTANCE.ensureLoaded()
            val repository = loader.repository
            val id = withContext(Dispatchers.IO) { resolveTitleId(game, repository) }
            // A null or blank id is treated as unreadable, and so is the literal "00000000".
            if (id.isNullOrBlank() || id == "00000000") {
                GameError(game, "Couldn't read this game's title id")
            } else {
                GameResolved(game, id, action)
            }
        }.getOrElse {
            GameError(game, it.message ?: "Failed to read title id")
        }
    }
}
