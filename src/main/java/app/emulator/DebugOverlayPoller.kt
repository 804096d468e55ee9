/*
 * Polls the emulator once a second and copies its debug-overlay setting into the activity's
 * showDebugOverlay state while the scope stays active; debugOverlayEffect wraps the poller as a
 * coroutine block.
 */
package app.emulator

import androidx.compose.runtime.State
import app.emulator2.EmulatorSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import fenlefen.compose.EmulatorHostActivity

suspend fun DebugOverlayPoller(scope: CoroutineScope, activity: EmulatorHostActivity, debugFlag: State<Boolean>) {
    // When the flag is false the function returns at once and never polls.
    if (debugFlag.value) {
        while (scope.isActive) {
            // Without an active session the overlay is forced off and the emulator is not queried.
            activity.showDebugOverlay.value = if (activity.session.active) EmulatorSession.getEmulator().show_debug_overlay_enabled() else false
            delay(1000)
        }
    }
}

/** The LaunchedEffect block the emulator screen runs (keyed on the running state). */
fun debugOverlayEffect(activity: EmulatorHostActivity, debugFlag: State<Boolean>): suspend CoroutineScope.() -> Unit = { DebugOverlayPoller(this, activity, debugFlag) }
