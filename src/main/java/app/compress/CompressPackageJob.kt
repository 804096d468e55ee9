package app.compress

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import fenlefen.compose.Emulator

suspend fun CoroutineScope.compressPackageJob(prompt: CompressViewModel, packageName: String) {
    prompt.compressState.value = CompressProgress("Compressing…", 0f)
    // Mirrors the emulator's compression progress while the compression runs.
    val poller = launch {
        while (isActive) {
            // Without a loaded emulator the bar shows 0; any value outside 0..1 is clamped before
            // display.
            val fraction = Emulator.get?.compressProgress() ?: 0f
            (prompt.compressState.value as? CompressProgress)
                ?.takeIf { it.name == "Compressing…" }
                ?.let { prompt.compressState.value = CompressProgress(it.name, fraction.coerceIn(0f, 1f)) }
            delay(200)
        }
    }
    val result = withContext(Dispatchers.IO) { gamesState(prompt, packageName) }
    // Cancelled before the result is written so a later poll cannot replace it.
    poller.cancel()
    prompt.compressState.value = result
}

/** The job as Java launches it: `new CompressPackageJob(vm, launchUri, null)`. */
class CompressPackageJob(private val prompt: CompressViewModel, private val packageName: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.compressPackageJob(prompt, packageName)
}
