/*
 * Polls the emulator session every 150 ms for message-box requests while the state flag is on. It
 * passes one request at a time to the activity, and only after the previous one has been cleared.
 */
package fenlefen.compose

import coroutines.CoroutineUtils
import coroutines.JobScope
import app.emulator.EmulatorSession
import state.DiscSwapState

class MessageBoxPoller(
    private val activity: EmulatorHostActivity,
    private val messageBoxState: DiscSwapState,
) {
    suspend operator fun invoke(scope: JobScope) {
        if (!readBoolean(messageBoxState)) return

        // Poll for a pending request every 150 ms while the scope is active
        while (CoroutineUtils.isActive(scope)) {
            if (activity.messageBoxRequest.value == null) {
                // The session is not queried while the emulator is disabled.
                val request = if (activity.emulatorState.isEnabled) EmulatorSession.instance().msgbox_request() else null
                if (request != null) {
                    // The selection starts at the request's own active button rather than 0. It is
                    // set before the request is published.
                    activity.selectedIndex.update(request.activeButton)
                    activity.messageBoxRequest.value = request
                }
            }
            CoroutineUtils.delay(150L)
        }
    }
}
