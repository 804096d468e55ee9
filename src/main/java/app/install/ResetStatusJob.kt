package app.install

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.resetStatusJob(repository: InstallViewModel) {
    // Status reads idle until the content listing on the IO dispatcher returns.
    repository.status.value = IdleState
    val listed = withContext(Dispatchers.IO) { listContent(repository) }
    repository.status.value = listed
}
