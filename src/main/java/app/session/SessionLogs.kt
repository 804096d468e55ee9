/*
 * Builds one zip of the log directory's shelved sessions and current logs in the public Downloads
 * folder on the IO dispatcher. It then shows a toast on the main thread and returns the zip file.
 */
package app.session

import android.content.Context
import android.os.Environment
import android.widget.Toast
import app.emulator.FileAgeComparator
import app.emulator.LogFileFilter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.SessionLogger

/**
 * Zips the shelved sessions (logs/session_*.zip, oldest first) and the current run's logs into
 * Downloads/fenlefen-logs-<time>.zip and tells the user where it went.
 */
suspend fun exportSessionLogs(context: Context): File {
    val out = withContext(Dispatchers.IO) {
        val logs = SessionLogger.logsDir()
        // listFiles yields null when the directory is missing or unreadable. In that case the zip
        // holds only the current logs.
        val shelved = logs.listFiles(LogFileFilter(0))?.sortedWith(FileAgeComparator(0)) ?: emptyList()
        val current = listOf("xe-current.log", "logcat-current.txt").map { File(logs, it) }.filter { it.exists() }
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs()
        // The stamp has one-second resolution, so two exports in the same second share one name
        // and the later one overwrites the earlier.
        val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT).format(Date())
        val zipFile = File(downloads, "fenlefen-logs-$stamp.zip")
        ZipOutputStream(zipFile.outputStream()).use { zip ->
            for (file in shelved + current) {
                zip.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
        zipFile
    }
    // Toast needs the main thread, hence the switch after the IO work.
    withContext(Dispatchers.Main) {
        Toast.makeText(context, "Logs exported to Downloads/${out.name}", Toast.LENGTH_LONG).show()
    }
    return out
}
