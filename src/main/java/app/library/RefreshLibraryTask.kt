package app.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import fenlefen.games.refreshGame

class RefreshLibraryTask(
    private val loader: GameLaunchViewModel,
    private val titleId: String,
) {
    suspend fun run() {
        val onTitle = loader.repository
        // refreshGame finishes before refresh runs.
        withContext(Dispatchers.IO) { refreshGame(titleId, onTitle) }
        loader.refresh()
    }
}
