/*
 * Polls the emulator session for disc-swap requests on the same 150 ms cycle as the other pollers.
 * It passes one request at a time to the activity.
 */
package fenlefen.compose

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.emulator2.EmulatorSession

class DiscSwapPoller(
    private val activity: EmulatorHostActivity,
    private val discState: State<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // If the state reads false, the poller returns at once and never polls.
        if (!discState.value) return

        // Poll for a pending request every 150 ms while the scope is active
        while (scope.isActive) {
            if (activity.discSwapRequest.value == null) {
                val request = if (activity.session.active) EmulatorSession.getEmulator().disc_request() else null
                if (request != null) {
                    // The selection resets to the first entry before the request is published, so
                    // observers see it ready.
                    activity.selectedIndex.intValue = 0
                    activity.discSwapRequest.value = request
                }
            }
            delay(150L)
        }
    }
}

/** The LaunchedEffect block the emulator screen runs (keyed on the running state). */
fun discSwapEffect(activity: EmulatorHostActivity, state: State<Boolean>): suspend CoroutineScope.() -> Unit = { DiscSwapPoller(activity, state)(this) }
