/*
 * Drives one install. It sets a "Preparing…" progress, runs InspectPackageFile on IO, then maps
 * each result to a state update or to a SheetDefaults install routine.
 */
package app.dialogs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Inspects the package off the main thread, then acts on the result: reports an error or notice,
 * installs it, or asks for the next step.
 */
internal class RunInstallFlow(
    private val installer: SheetDefaults,
    private val path: String, // path of the package file
) {
    suspend fun run() {
        // Progress starts at -1f, below the 0..1 range the pollers clamp to.
        installer.state.value = InstallProgress("Preparing…", -1f)
        // Only the inspection runs on IO; the branches below run back on the caller's context.
        when (val outcome = withContext(Dispatchers.IO) { InspectPackageFile(installer, path).run() }) {
            is InspectionError -> installer.state.value = InstallError(outcome.message)
            is UnsupportedPackage -> installer.state.value = InstallNotice(outcome.message)
            is ContentPackageResult -> SheetDefaults.installContentPackage(installer, path, outcome.name, outcome.type)
            is FilePackageResult -> SheetDefaults.installFile(installer, path, outcome.name, outcome.file)
            is PackageListResult -> SheetDefaults.installPackageList(installer, path, outcome.list)
            is AlreadyInstalledResult -> installer.state.value = InstallRequired(path, outcome.name)
        }
    }
}
