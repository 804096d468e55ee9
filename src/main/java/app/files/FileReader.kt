/*
 * Reads a serialized StoredState from a storage path and falls back to StoredState(true) when the
 * file is absent. The closed flag is shared with subclasses, which check it before their own
 * operations.
 */
package app.files

import buffer.Buffers
import model.StoredState
import model.StoredStateSerializer
import scope.StorageScope
import storage.FileStorage
import storage.StoragePath
import java.io.FileNotFoundException

open class FileReader(
    val fileSystem: FileStorage,
    val path: StoragePath,
) : StorageScope {
    val closed = AtomicFlag()

    /**
     * Read the data from the file
     * @return The data read, or a default value if the file does not exist
     * @throws IllegalStateException If the scope has been closed
     */
    suspend fun read(): StoredState {
        if (closed.flag.get()) throw IllegalStateException("This scope has already been closed.")

        return try {
            Buffers.bufferSource(fileSystem.openSource(path)).use {
                StoredStateSerializer.readFrom(it)
            }
        }
        catch (e: FileNotFoundException) {
            // A FileNotFoundException is rethrown when the path still exists, so only a missing
            // file yields the default value.
            if (fileSystem.exists(path)) throw e
            StoredState(true)
        }
    }

    /**
     * Close the reader
     */
    final override fun close() {
        // Only sets the flag; nothing stays open to release, because each read opens and closes
        // its own source.
        closed.flag.set(true)
    }
}
