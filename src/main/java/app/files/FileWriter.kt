/*
 * Writes serialized data to the reader's path through a random-access handle, starting at the
 * beginning of the file. It reuses the inherited closed flag, so one close call stops both reading
 * and writing.
 */
package app.files

import buffer.Buffers
import model.StoredStateSerializer
import storage.FileStorage
import storage.RandomAccessHandle
import storage.StoragePath
import java.io.RandomAccessFile

class FileWriter(fileSystem: FileStorage, path: StoragePath) : FileReader(fileSystem, path) {
    /**
     * Write data to the file
     * @param data The data
     * @throws IllegalStateException If the scope has been closed
     */
    suspend fun write(data: Any?) {
        // Same guard as read, so after close a write fails before the file is touched.
        if (closed.flag.get()) throw IllegalStateException("This scope has already been closed.")

        // Mode "rw" creates the file if it does not exist; setLength(0) drops the old contents.
        RandomAccessHandle(true, RandomAccessFile(path.toFile(), "rw").apply { setLength(0) }).use { handle ->
            val sink = Buffers.bufferSink(RandomAccessHandle.openSink(handle))

            sink.use {
                StoredStateSerializer.writeTo(data, it)
                handle.flush()
            }
        }
    }
}
