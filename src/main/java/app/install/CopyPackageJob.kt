package app.install

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.copyPackageJob(
    viewModel: InstallViewModel,
    path: String,
    archiveName: String,
) {
    // Delegates entirely to the view model; this job sets no state itself.
    viewModel.copyPackage(path, archiveName)
}

/** The job as Java launches it: `new CopyPackageJob(vm, path, name, null)`. */
class CopyPackageJob(private val viewModel: InstallViewModel, private val path: String, private val archiveName: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.copyPackageJob(viewModel, path, archiveName)
}
