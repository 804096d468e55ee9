package app.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import fenlefen.games.refreshGame

class RefreshLibraryTask(
    private val loader: GameLaunchViewModel,
    private val path: String,
) {
    suspend fun run() {
        val repository = loader.repository
        // refreshGame finishes before refresh runs.
        withContext(Dispatchers.IO) { refreshGame(path, repository) }
        loader.refresh()
    }
}
