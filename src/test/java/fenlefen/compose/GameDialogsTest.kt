package fenlefen.compose

import android.content.Intent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.ui.keyboard.KeyboardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J22-J24: the game's own dialogs, raised in the core stand-in, answered through the emulator activity's state. */
@RunWith(RobolectricTestRunner::class)
class GameDialogsTest {
    @get:Rule
    val compose = createComposeRule()

    private lateinit var core: Emulator
    private lateinit var activity: EmulatorHostActivity

    @Before
    fun setUp() {
        Emulator.load_library()
        core = Emulator.get
        val launch = Intent("fenlefen.intent.action.fenlefen")
            .putExtra("disc_labels", arrayOf("Disc 1", "Disc 2"))
            .putExtra("disc_paths", arrayOf("/games/d1.iso", "/games/d2.iso"))
        activity = Robolectric.buildActivity(EmulatorHostActivity::class.java, launch).create().get()
        activity.session.active = true
    }

    /** What the keyboard poller does with a request of the core. */
    private fun pollKeyboard() {
        val request = core.keyboard_request()
        activity.keyboardText.value = KeyboardDialog.truncateToLength(request.defaultText.orEmpty(), if (request.maxLength > 0) request.maxLength else Int.MAX_VALUE)
        activity.selectedIndex.intValue = 0
        activity.keyboardRequest.value = request
    }

    private fun showKeyboard() = compose.setContent {
        val request = activity.keyboardRequest.value
        if (request != null) KeyboardScreen(request, activity).invoke(currentComposer, 0)
    }

    @Test
    fun keyboardRequestAnswersTypedTextOnOkAndNothingOnCancel() {
        core.post_keyboard_request("Name", "Enter your name", "Player", 8)
        pollKeyboard()
        showKeyboard()
        compose.onNodeWithText("Enter your name").assertExists()
        compose.onNode(hasSetTextAction() and hasText("Player")).assertExists()
        // typed text longer than the request's limit is cut to it
        compose.onNode(hasSetTextAction()).performTextReplacement("Player One Two")
        compose.onNode(hasSetTextAction() and hasText("Player O")).assertExists()
        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()
        val ok = core.keyboardAnswers.single()
        assertEquals(1, ok.result)
        assertEquals("Player O", ok.value)
        assertNull(activity.keyboardRequest.value)

        val second = core.post_keyboard_request("Name", "Again", "", 0)
        pollKeyboard()
        compose.onNodeWithText("Again").assertExists()
        compose.onNodeWithText("Cancel").performClick()
        compose.waitForIdle()
        assertEquals(second.id, core.keyboardAnswers[1].id)
        assertEquals(0, core.keyboardAnswers[1].result)
        assertEquals("", core.keyboardAnswers[1].value)
        assertNull(activity.keyboardRequest.value)
    }

    @Test
    fun discSwapListsTheLaunchDiscsAndSubmitsThePickedPath() {
        core.post_disc_request()
        activity.discSwapRequest.value = core.disc_request()
        compose.setContent {
            val request = activity.discSwapRequest.value
            // shown in the emulator activity, whose launch carries the disc labels
            CompositionLocalProvider(LocalContext provides activity) {
                if (request != null) DiscSwapScreen(request, activity).invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Disc 1").assertExists()
        compose.onNodeWithText("Disc 2").performClick()
        compose.waitForIdle()
        val answer = core.discAnswers.single()
        assertEquals(1, answer.result)
        assertEquals("/games/d2.iso", answer.value)
        assertNull(activity.discSwapRequest.value)
    }

    @Test
    fun messageBoxShowsItsButtonsAndAnswersTheChosenOne() {
        core.post_msgbox_request("Save", "Overwrite the saved game?", arrayOf("Yes", "No", "Later"), 1)
        activity.messageBoxRequest.value = core.msgbox_request()
        compose.setContent {
            val request = activity.messageBoxRequest.value
            if (request != null) MessageBoxScreen(request, activity).invoke(currentComposer, 0)
        }
        compose.onNodeWithText("Overwrite the saved game?").assertExists()
        compose.onNodeWithText("Yes").assertExists()
        compose.onNodeWithText("Later").performClick()
        compose.waitForIdle()
        assertEquals(2, core.messageBoxAnswers.single().result)
        assertNull(activity.messageBoxRequest.value)
    }
}
