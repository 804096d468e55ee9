/*
 * Stores a new game folder on the IO dispatcher, then calls the view model's refresh on the
 * caller's context.
 */
package app.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import fenlefen.games.setGameFolder

class RefreshLibraryTask(
    private val loader: GameLaunchViewModel,
    private val path: String,
) {
    suspend fun run() {
        val repository = loader.repository
        // setGameFolder finishes before refresh runs.
        withContext(Dispatchers.IO) { setGameFolder(path, repository) }
        loader.refresh()
    }
}
