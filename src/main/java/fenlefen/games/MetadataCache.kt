package fenlefen.games

import android.util.Log
import fenlefen.compose.data.`GameMetadataCache$Entry`
import fenlefen.compose.data.`GameMetadataCache$Snapshot`
import kotlinx.serialization.json.Json
import java.io.File

/**
 * What was read from each game file, by absolute path, kept in [cacheFile]
 * (cacheDir/game_metadata_v4.json). An entry counts only while the file keeps the size and
 * modification time it was read at. AppContainer sets the four fields.
 */
class MetadataCache {
    @JvmField var cacheFile: File? = null
    @JvmField var parser: Lazy<Json>? = null
    @JvmField var lock: Any? = null
    @JvmField var entries: HashMap<String, `GameMetadataCache$Entry`>? = null
    private var loaded = false

    /** The entry of [file] when it is still current. */
    fun get(file: File): `GameMetadataCache$Entry`? = synchronized(lock!!) {
        load()
        val entry = entries!![file.absolutePath] ?: return null
        if (entry.sizeBytes == file.length() && entry.lastModified == file.lastModified()) entry else null
    }

    fun put(file: File, entry: `GameMetadataCache$Entry`) {
        synchronized(lock!!) {
            load()
            entries!![file.absolutePath] = entry
        }
    }

    /** Keeps only the entries of [paths] and writes the cache file. */
    fun save(paths: Set<String>) {
        synchronized(lock!!) { saveLocked(paths) }
    }

    private fun saveLocked(paths: Set<String>) {
        load()
        entries!!.keys.retainAll(paths)
        val file = cacheFile ?: return
        try {
            file.parentFile?.mkdirs()
            file.writeText(parser!!.value.encodeToString(`GameMetadataCache$Snapshot`.`$serializer`.INSTANCE, `GameMetadataCache$Snapshot`(HashMap(entries!!))))
        } catch (e: Exception) {
            Log.w("MetadataCache", "can't write ${file.path}", e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun load() {
        if (loaded) return
        loaded = true
        val file = cacheFile ?: return
        if (!file.isFile) return
        try {
            val snapshot = parser!!.value.decodeFromString(`GameMetadataCache$Snapshot`.`$serializer`.INSTANCE, file.readText()) as `GameMetadataCache$Snapshot`
            entries!!.putAll(snapshot.entries as Map<String, `GameMetadataCache$Entry`>)
        } catch (e: Exception) {
            // A broken cache is dropped; the files are read again.
            Log.w("MetadataCache", "ignoring ${file.path}", e)
        }
    }
}
