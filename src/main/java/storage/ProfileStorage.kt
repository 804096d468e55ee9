package storage

import app.storage.GameFolderStore
import java.io.File
import java.util.Locale

/**
 * Where the core keeps the console profiles: one folder per profile, named by its xuid, under
 * <dataDir>/content; its avatar is tile_64.png in that folder.
 */
object ProfileStorage {
    /** A profile folder's name: the xuid, sixteen upper-case hex digits. */
    @JvmField
    val pattern = Regex("^[0-9A-F]{16}$")

    /** The folder the core creates profiles in. */
    @JvmStatic
    fun contentDir(): File = File(GameFolderStore.dataDir(), "content")

    @JvmStatic
    fun profileDir(xuid: String): File = File(contentDir(), xuid.uppercase(Locale.ROOT))

    /** The profile folders, each holding the core's Account file. */
    @JvmStatic
    fun profileDirs(): List<File> =
        contentDir().listFiles()?.filter { it.isDirectory && pattern.matches(it.name) && File(it, "Account").isFile }.orEmpty()
}
