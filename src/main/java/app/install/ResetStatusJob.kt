/*
 * Sets the status to idle, lists content on the IO dispatcher, then publishes the listing as the
 * new status.
 */
package app.install

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadContentList(viewModel: InstallViewModel) {
    viewModel.status.value = IdleState
    val listed = withContext(Dispatchers.IO) { listContent(viewModel) }
    viewModel.status.value = listed
}
