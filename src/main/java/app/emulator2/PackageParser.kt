package app.emulator2

import android.util.Log
import java.io.File
import java.io.RandomAccessFile

/**
 * Reads the metadata of the files the library and the content screens are given, from their own
 * headers: STFS packages (CON/LIVE/PIRS; Games on Demand is an STFS header of content type 0x7000)
 * and XEX2 executables. Every reader returns null for a file that isn't of its kind.
 */
class PackageParser {
    companion object {
        private const val TAG = "PackageParser"
        private const val GOD_CONTENT_TYPE = 0x7000
        private const val XEX_EXECUTION_INFO = 0x00040006
        private var nativeFailureReported = false

        /** The STFS package at [path], or null when it isn't one. */
        @JvmStatic
        fun parse(path: String): ContentMeta? = readContentMeta(path)

        @JvmStatic
        fun readContentMeta(path: String): ContentMeta? {
            val header = readStfsHeader(path) ?: return null
            return ContentMeta(
                hex(u32(header, 0x360)),
                u32(header, 0x344).toInt(),
                u64(header, 0x34C),
                displayName(header) ?: File(path).name,
                icon(header),
            )
        }

        /** A Games on Demand package: the STFS header file of content type 0x7000. */
        @JvmStatic
        fun readGodMeta(path: String): GodMeta? {
            val header = readStfsHeader(path) ?: return null
            if (u32(header, 0x344).toInt() != GOD_CONTENT_TYPE) return null
            return GodMeta(
                displayName(header) ?: File(path).name,
                icon(header),
                hex(u32(header, 0x360)),
                hex(u32(header, 0x354)),
                header[0x366].toInt() and 0xFF,
                header[0x367].toInt() and 0xFF,
            )
        }

        /**
         * An XEX2 executable: the ids come from its execution-info optional header. The header holds
         * no display name, so the name is the game's folder for a default.xex, else the file name.
         */
        @JvmStatic
        fun readXexMeta(path: String): XexMeta? {
            val file = File(path)
            try {
                RandomAccessFile(file, "r").use { raf ->
                    val head = ByteArray(0x18)
                    if (raf.length() < 0x18) return null
                    raf.readFully(head)
                    if (String(head, 0, 4, Charsets.US_ASCII) != "XEX2") return null
                    val count = u32(head, 0x14).toInt()
                    if (count < 0 || count > 0x1000) return null
                    val entries = ByteArray(count * 8)
                    raf.readFully(entries)
                    for (i in 0 until count) {
                        if (u32(entries, i * 8).toInt() != XEX_EXECUTION_INFO) continue
                        val offset = u32(entries, i * 8 + 4)
                        if (offset + 24 > raf.length()) return null
                        val info = ByteArray(24)
                        raf.seek(offset)
                        raf.readFully(info)
                        val parent = file.absoluteFile.parentFile
                        val name = if (file.name.equals("default.xex", true) && parent != null) parent.name
                        else file.name.substringBeforeLast('.')
                        return XexMeta(name, null, hex(u32(info, 12)), hex(u32(info, 0)),
                            info[18].toInt() and 0xFF, info[19].toInt() and 0xFF)
                    }
                }
            } catch (e: java.io.IOException) {
                Log.w(TAG, "can't read $path", e)
            }
            return null
        }

        /** Logs a missing or broken native library once. */
        @JvmStatic
        fun reportNativeFailure(what: String, error: LinkageError) {
            if (nativeFailureReported) return
            nativeFailureReported = true
            Log.e(TAG, "native $what unavailable", error)
        }

        private fun readStfsHeader(path: String): ByteArray? {
            val file = File(path)
            if (!file.isFile || file.length() < 0x971A) return null
            return try {
                RandomAccessFile(file, "r").use { raf ->
                    val header = ByteArray(0x971A)
                    raf.readFully(header)
                    val magic = String(header, 0, 4, Charsets.US_ASCII)
                    if (magic == "CON " || magic == "LIVE" || magic == "PIRS") header else null
                }
            } catch (e: java.io.IOException) {
                null
            }
        }

        private fun displayName(header: ByteArray): String? {
            for (offset in intArrayOf(0x411, 0x1691)) {
                val text = String(header, offset, 0x80, Charsets.UTF_16BE).substringBefore('\u0000').trim()
                if (text.isNotEmpty()) return text
            }
            return null
        }

        private fun icon(header: ByteArray): ByteArray? {
            val size = u32(header, 0x1712).toInt()
            if (size in 1..0x4000) return header.copyOfRange(0x171A, 0x171A + size)
            val titleSize = u32(header, 0x1716).toInt()
            if (titleSize in 1..0x4000) return header.copyOfRange(0x571A, 0x571A + titleSize)
            return null
        }

        private fun hex(value: Long) = String.format("%08X", value)

        private fun u32(b: ByteArray, at: Int): Long =
            ((b[at].toLong() and 0xFF) shl 24) or ((b[at + 1].toLong() and 0xFF) shl 16) or
                ((b[at + 2].toLong() and 0xFF) shl 8) or (b[at + 3].toLong() and 0xFF)

        private fun u64(b: ByteArray, at: Int): Long = (u32(b, at) shl 32) or u32(b, at + 4)
    }
}
