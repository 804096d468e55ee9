/*
 * Reads the package again on IO and routes it by content type. An unsupported type is size-checked
 * and installed as a content package. A supported type needs a resolved game folder that passes
 * the file-size check before installFile runs. Every failure writes an InstallError into
 * installer.state and ends the run.
 */
package app.dialogs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Re-reads the package, validates it, and installs it either as a content package or into the
 * game folder.
 */
internal class InstallPackageJob(
    private val installer: SheetDefaults,
    private val path: String, // path of the package file
    private val contentName: String,
) {
    suspend fun run() {
        // readPackage runs on the IO dispatcher; null means the file could not be read as a
        // package.
        val info = withContext(Dispatchers.IO) { readPackage(installer, path) }
        if (info == null) {
            installer.state.value = InstallError("Couldn't re-read the package.")
            return
        }
        val t = info.mContentType
        if (!ContentTypes.isSupported(t)) {
            // validateSize returns an error message, or null to continue; a message ends the run
            // here.
            LayoutResolver.validateSize(info.mSize)?.let {
                installer.state.value = InstallError(it)
                return
            }
            SheetDefaults.installContentPackage(installer, path, contentName, ContentTypes.label(t))
            return
        }
        // A null folder stops the install, because installFile needs a destination folder.
        val folder: File? = installer.resolveGameFolder()
        if (folder == null) {
            installer.state.value = InstallError(
                "Set a game folder first (library menu → Set game folder), then install the game there.",
            )
            return
        }
        // Check the game folder against the size of the source file.
        LayoutResolver.validateFile(folder, File(path).length())?.let {
            installer.state.value = InstallError(it)
            return
        }
        // Reached only when a folder exists and validateFile returned null.
        SheetDefaults.installFile(installer, path, contentName, folder)
    }
}
