/*
 * Polls the emulator session for on-screen keyboard requests and hands each one to the activity
 * for display. A new request is fetched only after the activity's current one has been cleared.
 * The text and selection are prepared first and the request value is set last.
 */
package fenlefen.compose

import coroutines.CoroutineUtils
import coroutines.JobScope
import app.emulator.EmulatorSession
import state.DiscSwapState
import app.ui.keyboard.KeyboardDialog

class KeyboardRequestPoller(
    private val activity: EmulatorHostActivity,
    private val requestState: DiscSwapState,
) {
    suspend operator fun invoke(scope: JobScope) {
        if (!readBoolean(requestState)) return

        // Poll for a pending request every 150 ms while the scope is active
        while (CoroutineUtils.isActive(scope)) {
            // Only one keyboard request is held at a time; a pending one blocks further polling of
            // the session.
            if (activity.keyboardRequest.value == null) {
                val request = if (activity.emulatorState.isEnabled) EmulatorSession.instance().keyboard_request() else null
                if (request != null) {
                    val defaultText = request.defaultText.orEmpty()
                    // A non-positive limit means no limit: maxLength 0 becomes Int.MAX_VALUE, so
                    // the default text is kept whole.
                    val maxLength = request.maxLength.takeIf { it > 0 } ?: Int.MAX_VALUE
                    activity.keyboardText.value =
                        KeyboardDialog.truncateToLength(defaultText, maxLength)
                    activity.selectedIndex.update(0)
                    // Set after text and selection, so anything watching the request sees them
                    // already prepared.
                    activity.keyboardRequest.value = request
                }
            }
            CoroutineUtils.delay(150L)
        }
    }
}
