@file:JvmMultifileClass
@file:JvmName("FileUtils")

package app.session.ui

import app.dialogs.ComposeContent
import java.io.File

/**
 * Free-space check before a package is installed into [dir] (which may not exist yet: its nearest
 * existing parent is asked). Null when [bytes] fit, else the message shown.
 */
fun checkSpace(dir: File, bytes: Long): String? {
    var existing: File? = dir.absoluteFile
    while (existing != null && !existing.exists()) existing = existing.parentFile
    val free = existing?.usableSpace ?: 0L
    return if (bytes <= free) null else "Not enough free space: needs ${ComposeContent.sizeText(bytes)}, ${ComposeContent.sizeText(free)} free."
}
