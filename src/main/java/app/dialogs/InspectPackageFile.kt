/*
 * Classifies a package file and returns a PackageInspection result instead of throwing. It
 * prepares ContentSource, then reads a single package header. Without a header it falls back to a
 * list of entries. Supported content types go straight to installer.installContent. Other types
 * are size-checked, labelled, and looked up in the content directory to find an existing copy.
 */
package app.dialogs

import app.emulator.ContentSource
import app.emulator.PackageReader
import java.io.File

/** Inspects one package on IO and classifies it: a file package, a content package, or a package list. */
internal class InspectPackageFile(
    private val installer: SheetDefaults,
    private val path: String, // path of the package file
) {
    suspend fun run(): PackageInspection {
        ContentSource.prepare()
        val file = File(path)
        if (!file.isFile) return InspectionError("Couldn't open the package file.")

        val info = PackageReader.readInfo(path)
        if (info == null) {
            // No single package header: read the file as a list of packages.
            val entries = PackageReader.listContents(path)
            // An empty list means the file is neither a single package nor a package list.
            if (entries.isEmpty()) return InspectionError("Not a recognized content package (need CON/LIVE/PIRS).")
            // The combined size is validated; for example, entries of 100 and 250 are checked as
            // 350.
            LayoutResolver.validateSize(entries.sumOf { it.mSize })?.let { return InspectionError(it) }
            return PackageListResult(entries)
        }
        // A blank display name falls back to the file name.
        val name = info.mDisplayName.ifBlank { file.name }
        val t = info.mContentType
        if (ContentTypes.isSupported(t)) {
            return installer.installContent(file, name)
        }
        LayoutResolver.validateSize(info.mSize)?.let { return InspectionError(it) }
        val type = ContentTypes.label(t)
        // Content type 65536 skips the already-installed lookup.
        if (t == 65536) return ContentPackageResult(name, type)
        // Without a title ID there is no directory to check, so the package counts as new.
        val titleId = info.mTitleId ?: return ContentPackageResult(name, type)
        val root = File(StoragePaths.dataDir(), "content")
        // %08X pads the type to eight uppercase hex digits, so type 1 becomes 00000001; the title
        // ID is uppercased to match.
        val packageDir = File(root, "0000000000000000/${titleId.uppercase()}/%08X".format(t))
        return if (File(packageDir, file.name).exists()) AlreadyInstalledResult(name) else ContentPackageResult(name, type)
    }
}
