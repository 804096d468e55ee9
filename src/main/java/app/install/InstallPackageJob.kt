package app.install

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.installPackageJob(viewModel: InstallViewModel, path: String) {
    viewModel.state.value = BusyState("Preparing…")
    // RejectState shows its reason as an error, OverwriteState waits for overwrite
    // confirmation, OkState copies right away.
    when (val result = withContext(Dispatchers.IO) { prepareInstall(viewModel, path) }) {
        is RejectState -> viewModel.state.value = FailedState(result.message)
        is OverwriteState -> viewModel.state.value = ConfirmOverwriteState(path, result.name)
        is OkState -> viewModel.copyPackage(path, result.name)
    }
}

/** The job as Java launches it: `new InstallPackageJob(vm, path, null)`. */
class InstallPackageJob(private val viewModel: InstallViewModel, private val path: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.installPackageJob(viewModel, path)
}
