/*
 * Polls the emulator session for on-screen keyboard requests and hands each one to the activity
 * for display. A new request is fetched only after the activity's current one has been cleared.
 * The text and selection are prepared first and the request value is set last.
 */
package fenlefen.compose

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.emulator2.EmulatorSession
import app.ui.keyboard.KeyboardDialog

class KeyboardRequestPoller(
    private val activity: EmulatorHostActivity,
    private val requestState: State<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!requestState.value) return

        // Poll for a pending request every 150 ms while the scope is active
        while (scope.isActive) {
            // Only one keyboard request is held at a time; a pending one blocks further polling of
            // the session.
            if (activity.keyboardRequest.value == null) {
                val request = if (activity.session.active) EmulatorSession.getEmulator().keyboard_request() else null
                if (request != null) {
                    val defaultText = request.defaultText.orEmpty()
                    // A non-positive limit means no limit: maxLength 0 becomes Int.MAX_VALUE, so
                    // the default text is kept whole.
                    val maxLength = request.maxLength.takeIf { it > 0 } ?: Int.MAX_VALUE
                    activity.keyboardText.value =
                        KeyboardDialog.truncateToLength(defaultText, maxLength)
                    activity.selectedIndex.intValue = 0
                    // Set after text and selection, so anything watching the request sees them
                    // already prepared.
                    activity.keyboardRequest.value = request
                }
            }
            delay(150L)
        }
    }
}

/** The LaunchedEffect block the emulator screen runs (keyed on the running state). */
fun keyboardRequestEffect(activity: EmulatorHostActivity, state: State<Boolean>): suspend CoroutineScope.() -> Unit = { KeyboardRequestPoller(activity, state)(this) }
