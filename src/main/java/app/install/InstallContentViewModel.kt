package app.install

import android.content.Context
import androidx.lifecycle.ViewModel
import app.download.DownloadStore
import app.emulator2.ContentMeta
import app.emulator2.PackageParser
import app.session.ui.checkSpace
import fenlefen.games.GameRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Install a content package (route install_content): pick a file, inspect it, ask before
 * overwriting, then copy game content into the game folder or install other content with the
 * core.
 */
open class InstallContentViewModel(context: Context, parser: PackageParser, private val store: DownloadStore) : ViewModel(), InstallRepository {
    override val state = MutableStateFlow<InstallState>(IdleState)

    /** The library's games folder, game content is copied into; null when none is set. */
    suspend fun gameFolder(): File? =
        GameRepository(store.context).dataStore.data.first()[GameRepository.GAME_FOLDER]?.takeIf { it.isNotBlank() }?.let(::File)

    suspend fun loadContent(path: String): ContentMeta? =
        coroutineScope(LoadContentCoroutine(this, path, null) as suspend CoroutineScope.() -> ContentMeta?)

    /** Game content: the game folder must be set and have room; a file of that name asks first. */
    suspend fun inspectGameFile(file: File, name: String): PackageResult {
        val folder = gameFolder()
            ?: return RejectAction("Set a game folder first (library menu → Set game folder), then install the game there.")
        checkSpace(folder, file.length())?.let { return RejectAction(it) }
        return if (File(folder, file.name).exists()) OverwriteAction(name) else CopyState(folder, name)
    }

    /** Copies the package into [dir] (through a .part file). */
    suspend fun installToGameFolder(path: String, name: String, dir: File) {
        state.value = BusyState("Copying…")
        val copied = withContext(Dispatchers.IO, CopyFileCoroutine(path, dir, null) as suspend CoroutineScope.() -> Boolean)
        state.value = if (copied) DoneMessageState("“$name” was copied into the game folder.") else FailedState("Couldn't copy “$name” into the game folder.")
    }

    /** Installs the package with the core into content/0000000000000000/<TITLEID>/<subdir>/. */
    suspend fun installToContentFolder(path: String, name: String, subdir: String) {
        state.value = BusyState("Installing…", 0f)
        val code = coroutineScope {
            val poller = launch { pollInstallProgress(this@InstallContentViewModel) }
            val result = withContext(Dispatchers.IO, InstallContentAction(path, null) as suspend CoroutineScope.() -> Int)
            poller.cancel()
            result
        }
        state.value = if (code == 0) DoneMessageState("Installed “$name”.") else FailedState(installFailure(code))
    }
}
