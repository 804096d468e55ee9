/*
 * Polls the emulator every 200 ms until its scope is cancelled, writing the clamped install
 * fraction into the repository's busy state, but only while that state reads "Installing…".
 */
package app.install

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import fenlefen.compose.Emulator

suspend fun CoroutineScope.installProgressLoop(repository: InstallRepository) {
    while (isActive) {
        val fraction = Emulator.get?.installProgress() ?: 0f
        (repository.state.value as? BusyState)
            ?.takeIf { it.message == "Installing…" }
            ?.let { repository.state.value = BusyState.withProgress(it, fraction.coerceIn(0f, 1f)) }
        delay(200)
    }
}
