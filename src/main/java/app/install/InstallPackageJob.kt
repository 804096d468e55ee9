package app.install

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.installPackageJob(repository: InstallViewModel, packageName: String) {
    repository.state.value = BusyState("Preparing…")
    // RejectState shows its reason as an error, OverwriteState waits for overwrite
    // confirmation, OkState copies right away.
    when (val result = withContext(Dispatchers.IO) { prepareInstall(repository, packageName) }) {
        is RejectState -> repository.state.value = FailedState(result.message)
        is OverwriteState -> repository.state.value = ConfirmOverwriteState(packageName, result.name)
        is OkState -> repository.copyPackage(packageName, result.name)
    }
}

/** The job as Java launches it: `new InstallPackageJob(vm, path, null)`. */
class InstallPackageJob(private val repository: InstallViewModel, private val packageName: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.installPackageJob(repository, packageName)
}
