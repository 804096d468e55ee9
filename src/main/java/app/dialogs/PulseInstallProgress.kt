/*
 * Every 200 ms, copies the emulator's install progress into the state when the state is an
 * InstallProgress. The value is clamped to 0..1, or 0 with no emulator. It runs until the scope is
 * cancelled.
 */
package app.dialogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import fenlefen.compose.Emulator

/** Polls the emulator's install progress into the current progress state. */
internal class PulseInstallProgress(
    private val installer: SheetDefaults,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            val progress = Emulator.get?.installProgress()?.coerceIn(0f, 1f) ?: 0f
            (installer.state.value as? InstallProgress)?.let { installer.state.value = it.copy(progress = progress) }
            delay(200)
        }
    }
}
