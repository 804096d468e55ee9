package app.compress

import android.content.Context
import androidx.lifecycle.ViewModel
import app.emulator2.EmulatorRuntime
import fenlefen.compose.Emulator
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import storage.CleanupPrompt
import storage.StorageResult

/** Compresses an ISO of the library with the core. */
class CompressViewModel(context: Context) : ViewModel() {
    /** null, CompressProgress while it runs, then CleanupPrompt (done) or StorageResult (failed). */
    @JvmField val compressState = MutableStateFlow<Any?>(null)

    /** Clears the result (before the library reloads). */
    fun clearResult() {
        compressState.value = null
    }
}

/** Progress of a compression: its label and the fraction done (0..1). */
class CompressProgress(@JvmField val name: String, @JvmField val fraction: Float)

/** Compresses [path] (the game's path) beside itself as .zar and checks the new file. */
internal fun compressIso(viewModel: CompressViewModel, path: String): Any {
    EmulatorRuntime.INSTANCE.ensureLoaded()
    val emulator = Emulator.get ?: return StorageResult("Emulator not loaded.")
    val source = File(path)
    val target = File(source.parentFile, source.nameWithoutExtension + ".zar")
    val code = emulator.compress_iso(source.absolutePath, target.absolutePath)
    if (code != 0) return StorageResult("Compression failed (0x${code.toUInt().toString(16)}).")
    if (!target.isFile || target.length() == 0L) return StorageResult("Couldn't verify “${target.name}”.")
    return CleanupPrompt(target.name, source.name, source.length())
}
