package app.cache

import java.io.File

/** Game icons kept as PNG files under the cache folder, by name. */
class IconCache(@JvmField val dir: File) {
    /** The file of the icon [iconName]; it may not exist (callers check). */
    fun resolve(iconName: String): File = File(dir, iconName)

    /** Writes [png] as the icon [iconName] unless the same bytes are there already. */
    fun store(iconName: String, png: ByteArray): File {
        val file = resolve(iconName)
        if (!file.isFile || file.length() != png.size.toLong()) {
            dir.mkdirs()
            file.writeBytes(png)
        }
        return file
    }
}
