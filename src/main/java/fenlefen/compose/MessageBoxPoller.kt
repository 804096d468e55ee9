/*
 * Polls the emulator session every 150 ms for message-box requests while the state flag is on. It
 * passes one request at a time to the activity, and only after the previous one has been cleared.
 */
package fenlefen.compose

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.emulator2.EmulatorSession

class MessageBoxPoller(
    private val activity: EmulatorHostActivity,
    private val messageBoxState: State<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!messageBoxState.value) return

        // Poll for a pending request every 150 ms while the scope is active
        while (scope.isActive) {
            if (activity.messageBoxRequest.value == null) {
                // The session is not queried while the emulator is disabled.
                val request = if (activity.session.active) EmulatorSession.getEmulator().msgbox_request() else null
                if (request != null) {
                    // The selection starts at the request's own active button rather than 0. It is
                    // set before the request is published.
                    activity.selectedIndex.intValue = request.activeButton
                    activity.messageBoxRequest.value = request
                }
            }
            delay(150L)
        }
    }
}

/** The LaunchedEffect block the emulator screen runs (keyed on the running state). */
fun messageBoxEffect(activity: EmulatorHostActivity, state: State<Boolean>): suspend CoroutineScope.() -> Unit = { MessageBoxPoller(activity, state)(this) }
