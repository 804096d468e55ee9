package app.install

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.copyPackageJob(
    repository: InstallViewModel,
    packageName: String,
    archiveName: String,
) {
    // Delegates entirely to the repository; this job sets no state itself.
    repository.copyPackage(packageName, archiveName)
}

/** The job as Java launches it: `new CopyPackageJob(vm, path, name, null)`. */
class CopyPackageJob(private val repository: InstallViewModel, private val packageName: String, private val archiveName: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.copyPackageJob(repository, packageName, archiveName)
}
