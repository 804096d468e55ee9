package app.install

import app.emulator2.EmulatorRuntime
import app.emulator2.PackageParser
import app.session.ui.checkSpace
import content.ContentTypes
import java.io.File
import java.util.Locale
import app.storage.GameFolderStore

/**
 * Inspects a picked package and resolves how it should be installed. Game content goes through
 * [inspectGameFile]. Other content is space-checked against the emulated content root and flagged
 * when a copy with the same file name already exists under its title.
 */
internal suspend fun InstallContentViewModel.packageInspector(path: String): PackageResult {
    EmulatorRuntime.INSTANCE.ensureLoaded()
    val file = File(path)
    if (!file.isFile) return RejectAction("Couldn't open the package file.")
    val meta =
        PackageParser.parse(path)
            ?: return RejectAction("Not a recognized content package (need CON/LIVE/PIRS).")

    // A blank display name falls back to the file name, so the name shown is never blank.
    val name = meta.displayName.ifBlank { file.name }
    val type = meta.contentType

    // Game content is resolved against the game folder.
    if (ContentTypes.isGameContent(type)) {
        return inspectGameFile(file, name)
    }

    // Other content goes into the emulated content root.
    checkSpace(File(GameFolderStore.getGamesDir(), "content"), meta.contentSize)
        ?.let { return RejectAction(it) }
    val subdir = ContentTypes.installSubdir(type)
    // Content type 0x10000 is never checked for an existing copy.
    if (type == 0x10000) {
        return OkAction(name, subdir)
    }
    // Without a title ID there is no folder to look in, so install is offered without checking for
    // an existing copy.
    val titleId = meta.titleId ?: return OkAction(name, subdir)
    val contentRoot = File(GameFolderStore.getGamesDir(), "content")
    // For example, title ID "4d5307e6" and type 0x2 give "0000000000000000/4D5307E6/00000002".
    val titleDir =
        File(
            contentRoot,
            "0000000000000000/${titleId.uppercase(Locale.ROOT)}/%08X".format(type),
        )
    // A copy is detected only by a matching file name in that folder. File contents are not
    // compared.
    return if (File(titleDir, file.name).exists()) {
        OverwriteAction(name)
    } else {
        OkAction(name, subdir)
    }
}
