package app.library

import app.emulator2.EmulatorRuntime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import fenlefen.compose.data.Game

internal class LoadTitleTask(
    private val loader: GameLaunchViewModel,
    private val game: Game,
    private val onTitle: TitleHandler,
) {
    suspend fun run() {
        val out = loader.mutableAction
        // Any thrown exception becomes GameError, so the action is always assigned.
        out.value = runCatching {
            EmulatorRuntime.ensureLoaded()
            val repository = loader.repository
            val id = withContext(Dispatchers.IO) { resolveTitleId(game, repository) }
            // A blank or all-zero id counts as unreadable.
            if (id.isNullOrBlank() || id == "00000000") {
                LoadState.GameError(game, "Couldn't read this game's title id")
            } else {
                LoadState.GameResolved(game, id, onTitle)
            }
        }.getOrElse {
            LoadState.GameError(game, it.message ?: "Failed to read title id")
        }
    }
}
