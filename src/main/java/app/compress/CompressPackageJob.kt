/*
 * Runs a package compression on the IO dispatcher while a sibling coroutine polls the emulator
 * every 200 ms and copies its progress fraction into the view model's compress state. The poller
 * is cancelled once compression returns, and then the returned state replaces the progress
 * display.
 */
package app.compress

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import fenlefen.compose.Emulator

suspend fun CoroutineScope.compressPackageJob(viewModel: CompressViewModel, path: String) {
    viewModel.compressState.value = CompressProgress("Compressing…", 0f)
    // Mirrors the emulator's compression progress while the compression runs.
    val poller = launch {
        while (isActive) {
            val fraction = Emulator.get?.compressProgress() ?: 0f
            (viewModel.compressState.value as? CompressProgress)
                ?.takeIf { it.name == "Compressing…" }
                ?.let { viewModel.compressState.value = CompressProgress(it.name, fraction.coerceIn(0f, 1f)) }
            delay(200)
        }
    }
    val result = withContext(Dispatchers.IO) { compressIso(viewModel, path) }
    // Cancelled before the result is written so that a late poll tick cannot replace the final
    // state with a progress value.
    poller.cancel()
    viewModel.compressState.value = result
}

/** The job as Java launches it: `new CompressPackageJob(vm, launchUri, null)`. */
class CompressPackageJob(private val viewModel: CompressViewModel, private val path: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.compressPackageJob(viewModel, path)
}
