/*
 * Polls the emulator session for disc-swap requests on the same 150 ms cycle as the other pollers.
 * It passes one request at a time to the activity.
 */
package fenlefen.compose

import coroutines.CoroutineUtils
import coroutines.JobScope
import app.emulator.EmulatorSession
import state.DiscSwapState

class DiscSwapPoller(
    private val activity: EmulatorHostActivity,
    private val discState: DiscSwapState,
) {
    suspend operator fun invoke(scope: JobScope) {
        // If the state reads false, the poller returns at once and never polls.
        if (!readBoolean(discState)) return

        // Poll for a pending request every 150 ms while the scope is active
        while (CoroutineUtils.isActive(scope)) {
            if (activity.discSwapRequest.value == null) {
                val request = if (activity.emulatorState.isEnabled) EmulatorSession.instance().disc_request() else null
                if (request != null) {
                    // The selection resets to the first entry before the request is published, so
                    // observers see it ready.
                    activity.selectedIndex.update(0)
                    activity.discSwapRequest.value = request
                }
            }
            CoroutineUtils.delay(150L)
        }
    }
}
