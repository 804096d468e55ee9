/*
 * Works like the plain progress poller, but it updates the state only when the label is exactly
 * "Installing…". A "Preparing…" state therefore keeps its -1f value. It polls every 200 ms until
 * the scope is cancelled.
 */
package app.dialogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import fenlefen.compose.Emulator

/** Polls the emulator's install progress, only while the progress state is labelled "Installing…". */
internal class UpdateInstallingProgress(
    private val installer: SheetDefaults,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // With no emulator, progress reads 0.
            val progress = Emulator.get?.installProgress()?.coerceIn(0f, 1f) ?: 0f
            (installer.state.value as? InstallProgress)
                ?.takeIf { it.label == "Installing…" }
                ?.let { installer.state.value = it.copy(progress = progress) }
            delay(200)
        }
    }
}
