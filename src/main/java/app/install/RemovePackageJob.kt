package app.install

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.removePackageJob(repository: InstallRepository, request: PackageRequest) {
    repository.removeStatus.value = StatusBusy
    repository.state.value = BusyState("Removing…")
    val status = withContext(Dispatchers.IO) { deleteContent(repository, request) }
    if (status == 0) {
        repository.state.value = InfoMessage("Removed “${request.packageName}”.")
        // The list is refreshed only after a successful delete.
        repository.refreshContent()
    } else {
        // -1 means no emulator; unknown codes show as unsigned hex, e.g. -2 shows as 0xfffffffe.
        val reason = when (status) {
            -1073741772 -> "Already removed."
            -1073741811 -> "Invalid package name."
            -1073741790 -> "Couldn't delete the files."
            -1 -> "Emulator not loaded."
            else -> "Delete failed (0x${status.toUInt().toString(16)})."
        }
        repository.state.value = ErrorMessage(reason)
    }
}
