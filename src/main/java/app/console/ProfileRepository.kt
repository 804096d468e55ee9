package app.console

import android.content.Context
import android.net.Uri
import app.emulator2.ContentPaths
import app.settings.ConfigStore
import java.io.File
import storage.ProfileStorage

/**
 * The console profiles on disk (the core's profile folders and their packages), their
 * avatars, and which one is signed in (the config's Profiles.logged_profile_slot_0_xuid).
 */
class ProfileRepository(private val context: Context, @JvmField val config: ConfigStore) {

    /** The profiles, sorted by gamertag, the signed-in one marked active. */
    fun profiles(): List<ProfileEntry> {
        val active = loggedInXuid(this)
        return ProfileStorage.profileDirs().map { dir ->
            val account = readAccount(dir.name)
            ProfileEntry(
                dir.name, account["gamertag"].orEmpty(), account["slot"]?.toIntOrNull() ?: 0,
                account["avatar"]?.toIntOrNull() ?: 0, File(dir, "tile_64.png").isFile,
                dir.name.equals(active, ignoreCase = true),
            )
        }.sortedWith(ProfileNameComparator())
    }

    /** Rewrites the profile's gamertag, language and region in its package. */
    fun rename(xuid: String, gamertag: String, language: Int, country: Int) {
        val account = readAccount(xuid)
        account["gamertag"] = gamertag
        account["slot"] = language.toString()
        account["avatar"] = country.toString()
        ContentPaths.contentFile(xuid).writeText(account.entries.joinToString("") { "${it.key}=${it.value}\n" })
    }

    /** Signs the profile in: the core reads the xuid from the config at start. */
    fun setLoggedIn(xuid: String) {
        val handle = config.openConfigFile()
        try {
            handle.setString("Profiles", "logged_profile_slot_0_xuid", xuid)
        } finally {
            handle.close()
        }
    }

    private fun readAccount(xuid: String): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        ContentPaths.contentFile(xuid).takeIf { it.isFile }?.readLines()?.forEach { line ->
            val eq = line.indexOf('=')
            if (eq > 0) map[line.substring(0, eq)] = line.substring(eq + 1)
        }
        return map
    }

    companion object {
        /** The signed-in profile's xuid; "" when none. */
        @JvmStatic
        fun loggedInXuid(repository: ProfileRepository): String {
            val handle = repository.config.openConfigFile()
            try {
                return handle.getValue("Profiles", "logged_profile_slot_0_xuid").orEmpty()
            } finally {
                handle.close()
            }
        }

        /** Copies the picked image into the profile's folder as its avatar, tile_64.png. */
        @JvmStatic
        fun saveAvatar(repository: ProfileRepository, xuid: String, image: Uri) {
            val input = repository.context.contentResolver.openInputStream(image) ?: return
            input.use { File(ProfileStorage.profileDir(xuid), "tile_64.png").outputStream().use { out -> it.copyTo(out) } }
        }
    }
}
