/*
 * Publishes the emulator's average FPS and last frame time into two Compose states four times a
 * second, writing 0.0 when no session is active, until the coroutine is cancelled.
 */
package app.emulator

import androidx.compose.runtime.MutableState
import app.emulator2.EmulatorSession
import kotlinx.coroutines.delay

suspend fun FpsStatsUpdater(session: EmulatorSession, fpsFlow: MutableState<Double>, frameTimeFlow: MutableState<Double>) {
    // 4 stays 4 inside 1..30, so the interval is 1000 / 4 = 250 ms.
    val fpsPollIntervalMs = (1000L / 4.coerceIn(1, 30))
    while (true) {
        fpsFlow.value = if (session.active) EmulatorSession.getEmulator().average_fps() else 0.0
        frameTimeFlow.value = if (session.active) EmulatorSession.getEmulator().last_frame_time_ms() else 0.0
        delay(fpsPollIntervalMs)
    }
}
