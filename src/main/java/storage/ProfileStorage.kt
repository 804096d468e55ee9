package storage

import app.emulator2.ContentPaths
import app.storage.GameFolderStore
import java.io.File
import java.util.Locale

/**
 * Where the core keeps the console profiles: one folder per profile, named by its xuid, under
 * <dataDir>/content; it holds the profile's package (ContentPaths.contentFile) and its avatar, tile_64.png.
 */
object ProfileStorage {
    /** A profile folder's name: the xuid. */
    @JvmField
    val pattern = ContentPaths.TITLE_ID_PATTERN

    /** The folder the core creates profiles in. */
    @JvmStatic
    fun contentDir(): File = File(GameFolderStore.dataDir(), "content")

    @JvmStatic
    fun profileDir(xuid: String): File = File(contentDir(), xuid.uppercase(Locale.ROOT))

    /** The profile folders that hold the core's profile package. */
    @JvmStatic
    fun profileDirs(): List<File> =
        contentDir().listFiles()?.filter { it.isDirectory && pattern.matches(it.name) && ContentPaths.contentFile(it.name).isFile }.orEmpty()
}
