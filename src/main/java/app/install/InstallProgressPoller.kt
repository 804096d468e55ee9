package app.install

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import fenlefen.compose.Emulator

/**
 * Polls the native install progress every 200ms while the scope is active and writes it, clamped
 * to 0..1, into the current "Installing…" progress state.
 */
internal suspend fun CoroutineScope.pollInstallProgress(repository: InstallRepository) {
    while (isActive) {
        // With no emulator instance, progress reads as 0.
        val fraction = Emulator.get?.installProgress() ?: 0f
        val state = repository.state
        (state.value as? BusyState)
            ?.takeIf { it.message == "Installing…" }
            ?.let { state.value = BusyState.withProgress(it, fraction.coerceIn(0f, 1f)) }
        delay(200)
    }
}
