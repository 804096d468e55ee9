package storage

/** A compression that succeeded: the new file and the source it can replace. */
class CleanupPrompt(@JvmField val createdName: String, @JvmField val sourceName: String, @JvmField val sourceSize: Long)

/** A compression that failed, with its message. */
class StorageResult(@JvmField val message: String)
