package app.install

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decides the [InstallState] for a picked package. Inspects it off the main thread, then either
 * reports an error or info message, asks before reinstalling an already-installed package, or
 * starts the install into the game folder or the content folder.
 */
internal suspend fun InstallRepository.packagePreparer(path: String) {
    val state = state
    state.value = InstallState.Progress("Preparing…")
    // Failure is shown as info rather than an error. Only Error blocks with an error state.
    when (val result = withContext(Dispatchers.IO) { packageInspector(path) }) {
        is PackageResult.Error -> state.value = InstallState.Error(result.message)
        is PackageResult.Failure -> state.value = InstallState.Info(result.message)
        is PackageResult.AlreadyInstalled ->
            state.value = InstallState.ReinstallPrompt(path, result.name)
        is PackageResult.ContentPackage ->
            installToGameFolder(path, result.name, result.gamesDir)
        is PackageResult.PackageInstall ->
            installToContentFolder(path, result.name, result.label)
    }
}
