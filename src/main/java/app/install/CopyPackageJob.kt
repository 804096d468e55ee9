package app.install

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.copyPackageJob(
    repository: InstallRepository,
    packageName: String,
    archiveName: String,
) {
    // Delegates entirely to the repository; this job sets no state itself.
    repository.copyPackage(packageName, archiveName)
}
