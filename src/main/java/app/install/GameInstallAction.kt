package app.install

import app.session.ui.checkSpace
import content.ContentTypes
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.storage.GameFolderStore

/**
 * Installs a package once the user has confirmed it. Re-reads the package and checks free space.
 * Game content then goes into the game folder, which must be set. Everything else goes into the
 * emulated content root at its content subpath. [packageName] is the package's display name.
 */
internal suspend fun InstallContentViewModel.gameInstallAction(
    packagePath: String,
    packageName: String,
) {
    // The package is parsed again rather than reusing the inspection result. If parsing returns
    // null, an error is set and nothing is installed.
    val meta =
        withContext(Dispatchers.IO) { loadContent(packagePath) }
            ?: run {
                state.value = FailedState("Couldn't re-read the package.")
                return
            }
    val type = meta.contentType
    if (ContentTypes.isGameContent(type)) {
        val destination =
            gameFolder()
                ?: run {
                    state.value =
                        FailedState(
                            "Set a game folder first (library menu → Set game folder), " +
                                "then install the game there.",
                        )
                    return
                }
        // Game content is space-checked against the package file's size on disk. Other content
        // uses the content size from the package metadata.
        checkSpace(destination, File(packagePath).length())?.let {
            state.value = FailedState(it)
            return
        }
        installToGameFolder(packagePath, packageName, destination)
    } else {
        // The content root is the "content" directory under the game folder path. Game content
        // does not use this root.
        val root = File(GameFolderStore.getGamesDir(), "content")
        checkSpace(root, meta.contentSize)?.let {
            state.value = FailedState(it)
            return
        }
        installToContentFolder(packagePath, packageName, ContentTypes.installSubdir(type))
    }
}

/** The job as Java launches it: `new GameInstallAction(loader, path, name, null)`. */
class GameInstallAction(private val loader: InstallContentViewModel, private val packagePath: String, private val packageName: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loader.gameInstallAction(packagePath, packageName)
}
