/*
 * Deletes a content entry on the IO dispatcher, then reports success and reloads the content list,
 * or maps the nonzero status to a failure message.
 */
package app.install

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.removePackageJob(viewModel: InstallViewModel, request: ContentEntry) {
    viewModel.state.value = BusyState("Removing…")
    val status = withContext(Dispatchers.IO) { deleteContent(viewModel, request) }
    // Zero is the only status treated as success.
    if (status == 0) {
        viewModel.state.value = DoneMessageState("Removed “${request.name}”.")
        viewModel.refreshContent()
    } else {
        // Known codes get fixed text; any other status is shown as hex of its unsigned bits, so -2
        // reads "Delete failed (0xfffffffe)."
        val reason = when (status) {
            -1073741772 -> "Already removed."
            -1073741811 -> "Invalid package name."
            -1073741790 -> "Couldn't delete the files."
            -1 -> "Emulator not loaded."
            else -> "Delete failed (0x${status.toUInt().toString(16)})."
        }
        viewModel.state.value = FailedState(reason)
    }
}

/** The job as Java launches it: `new RemovePackageJob(vm, item, null)`. */
class RemovePackageJob(private val viewModel: InstallViewModel, private val request: ContentEntry, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.removePackageJob(viewModel, request)
}
