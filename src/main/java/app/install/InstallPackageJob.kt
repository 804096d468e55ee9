package app.install

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.installPackageJob(repository: InstallRepository, packageName: String) {
    repository.state.value = BusyState("Preparing…")
    // PreparedSame shows its reason as an error, PreparedReinstall waits for overwrite
    // confirmation, PreparedFresh copies right away.
    when (val result = withContext(Dispatchers.IO) { prepareInstall(repository, packageName) }) {
        is PreparedSame -> repository.state.value = ErrorMessage(result.reason)
        is PreparedReinstall -> repository.state.value = ConfirmOverwriteState(packageName, result.archiveName)
        is PreparedFresh -> repository.copyPackage(packageName, result.archiveName)
    }
}
