@file:JvmMultifileClass
@file:JvmName("FileUtils")

package app.session.ui

import java.io.File

/**
 * Free-space check before a package is installed into [dir] (which may not exist yet: its nearest
 * existing parent is asked). Null when [bytes] fit, else the message shown.
 */
fun checkSpace(dir: File, bytes: Long): String? {
    var existing: File? = dir.absoluteFile
    while (existing != null && !existing.exists()) existing = existing.parentFile
    val free = existing?.usableSpace ?: 0L
    return if (bytes <= free) null else "Not enough free space: needs ${formatSize(bytes)}, ${formatSize(free)} free."
}

private fun formatSize(size: Long): String {
    if (size < 1024) return "$size B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var value = size.toDouble()
    var unit = -1
    do {
        value /= 1024.0
        unit++
    } while (value >= 1024.0 && unit < 3)
    return "%.1f %s".format(value, units[unit])
}
