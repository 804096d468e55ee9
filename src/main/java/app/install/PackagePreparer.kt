package app.install

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decides the [InstallState] for a picked package. Inspects it off the main thread, then either
 * reports an error or info message, asks before reinstalling an already-installed package, or
 * starts the install into the game folder or the content folder.
 */
internal suspend fun InstallContentViewModel.packagePreparer(path: String) {
    val state = state
    state.value = BusyState("Preparing…")
    // DoneState is shown as info rather than an error. Only RejectAction blocks with an error state.
    when (val result = withContext(Dispatchers.IO) { packageInspector(path) }) {
        is RejectAction -> state.value = FailedState(result.message)
        is DoneState -> state.value = DoneMessageState(result.message)
        is OverwriteAction ->
            state.value = ConfirmOverwriteState(path, result.name)
        is CopyState ->
            installToGameFolder(path, result.name, result.gamesDir)
        is OkAction ->
            installToContentFolder(path, result.name, result.label)
    }
}

/** The job as Java launches it: `new PackagePreparer(loader, path, null)`. */
class PackagePreparer(private val loader: InstallContentViewModel, private val path: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loader.packagePreparer(path)
}
