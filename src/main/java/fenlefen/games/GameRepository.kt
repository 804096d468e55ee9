package fenlefen.games

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.cache.IconCache
import app.download.DownloadStore
import app.emulator2.PackageParser
import fenlefen.compose.Emulator
import fenlefen.compose.data.Game
import fenlefen.compose.data.`GameMetadataCache$Entry`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.File

/** The key map the emulator reads: button slot -> Android key code (LoadResourceMapTask). */
typealias ResourceMapSource = Flow<Map<Int, Int>>

/** Result of [loadGames]: no folder set, the folder can't be read, or the games. */
interface GamesState

object NotFoundResult : GamesState

object UnavailableResult : GamesState

/**
 * The library's data: the chosen games folder (DataStore "fenlefen_prefs"), the games in it with
 * what their headers say (kept in the metadata cache, icons in the icon cache) and the button
 * mappings. The context-only instance (keymap, emulator start) has no caches.
 */
class GameRepository(
    context: Context,
    @JvmField val downloads: DownloadStore?,
    @JvmField val packageParser: PackageParser?,
    @JvmField val iconCache: IconCache?,
    @JvmField val metadataCache: MetadataCache?,
) {
    constructor(context: Context) : this(context, null, null, null, null)

    @JvmField
    val context: Context = context.applicationContext

    val dataStore: DataStore<Preferences>
        @Suppress("UNCHECKED_CAST")
        get() = PreferencesKt.getDataStore(context) as DataStore<Preferences>

    /** The stored button mappings, slot -> key code. */
    @JvmField
    val store: ResourceMapSource = dataStore.data.map { prefs ->
        prefs.asMap().entries
            .filter { it.key.name.startsWith("button_") && it.value is Int }
            .associate { it.key.name.removePrefix("button_").toInt() to it.value as Int }
    }

    companion object {
        @JvmField
        val GAME_FOLDER: Preferences.Key<String> = stringPreferencesKey("game_folder")

        /** The preference key of the key code mapped to button [slot]. */
        @JvmStatic
        fun buttonKey(slot: Int): Preferences.Key<Int> = intPreferencesKey("button_$slot")
    }
}

/** Stores [path] as the games folder. */
suspend fun setGameFolder(path: String, repository: GameRepository) {
    repository.dataStore.edit { it[GameRepository.GAME_FOLDER] = path }
}

/** The title id of [game] (ResolveTitleId: stored id, then the package header, then the core). */
@Suppress("UNCHECKED_CAST")
suspend fun resolveTitleId(game: Game, repository: GameRepository): String? =
    kotlinx.coroutines.coroutineScope(ResolveTitleId(game, repository, null) as suspend CoroutineScope.() -> String?)

/** The games of the chosen folder, sorted by name. */
suspend fun loadGames(repository: GameRepository): GamesState {
    val folder = repository.dataStore.data.first()[GameRepository.GAME_FOLDER]
    if (folder.isNullOrBlank()) return NotFoundResult
    val dir = File(folder)
    if (!dir.isDirectory || dir.listFiles() == null) return UnavailableResult
    val games = ArrayList<Game>()
    scan(dir, 0, repository, games)
    repository.metadataCache?.save(games.mapTo(HashSet()) { it.path })
    @Suppress("UNCHECKED_CAST")
    return GamesLoaded(games.sortedWith(SortComparator(0) as Comparator<Game>))
}

private fun scan(dir: File, depth: Int, repository: GameRepository, out: MutableList<Game>) {
    val files = dir.listFiles() ?: return
    for (file in files.sortedBy { it.name }) {
        if (file.isHidden) continue
        if (file.isDirectory) {
            // A GoD package keeps its data in <name>.data beside its header file.
            if (depth < 4 && !file.name.endsWith(".data")) scan(file, depth + 1, repository, out)
            continue
        }
        val entry = repository.metadataCache?.get(file) ?: readEntry(file, repository)?.also {
            repository.metadataCache?.put(file, it)
        } ?: continue
        val format = entry.format ?: continue
        out.add(Game(file.absolutePath, entry.name, entry.titleId, entry.mediaId, format, entry.discNumber, entry.discCount, entry.iconCacheName))
    }
}

/** What the header of [file] says, or null when it isn't a game; its icon goes to the icon cache. */
private fun readEntry(file: File, repository: GameRepository): `GameMetadataCache$Entry`? {
    val hit = readHit(file, repository) ?: return null
    return `GameMetadataCache$Entry`(hit.name, hit.iconCacheName, file.length(), file.lastModified(), hit.titleId, hit.mediaId, hit.format, hit.discNumber, hit.discCount)
}

private fun readHit(file: File, repository: GameRepository): Hit? {
    val path = file.absolutePath
    fun icon(png: ByteArray?): String? {
        val cache = repository.iconCache ?: return null
        if (png == null) return null
        val name = "icon_" + Integer.toHexString(path.hashCode()) + ".png"
        cache.store(name, png)
        return name
    }
    when (file.extension.lowercase()) {
        "iso", "zar" -> {
            val format = if (file.extension.equals("iso", true)) GameFormat.ISO else GameFormat.ZAR
            return Hit(file.nameWithoutExtension, null, nativeTitleId(path, format), null, format, 0, 0)
        }
        "xex" -> {
            val meta = PackageParser.readXexMeta(path) ?: return null
            return Hit(meta.name, icon(meta.iconPng), meta.titleId, meta.mediaId, GameFormat.XEX, meta.discNumber, meta.discCount)
        }
    }
    val god = PackageParser.readGodMeta(path)
    if (god != null) return Hit(god.name, icon(god.iconPng), god.titleId, god.mediaId, GameFormat.GOD, god.discNumber, god.discCount)
    val content = PackageParser.readContentMeta(path) ?: return null
    // Of the other packages only arcade titles are games (saves, DLC and updates are content).
    if (content.contentType != 0xD0000) return null
    return Hit(content.displayName, icon(content.iconPng), content.titleId, null, GameFormat.STFS, 0, 0)
}

private fun nativeTitleId(path: String, format: GameFormat): String? {
    val id = format.nativeId() ?: return null
    val emulator = Emulator.get ?: return null
    return try {
        emulator.title_id_from_path(path, id)?.takeIf { it.isNotBlank() && it != "00000000" }
    } catch (e: RuntimeException) {
        Log.w("GameRepository", "title_id read failed for $path", e)
        null
    } catch (e: LinkageError) {
        PackageParser.reportNativeFailure("title_id_from_path", e)
        null
    }
}
