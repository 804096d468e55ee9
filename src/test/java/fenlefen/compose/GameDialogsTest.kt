package fenlefen.compose

import android.content.Intent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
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
        activity.emulatorRunning.value = true
    }

    /** The dialogs part of the emulator screen: its pollers (keyed on the running state) and the request dialogs. */
    private fun showDialogs() = compose.setContent {
        LaunchedEffect(true, keyboardRequestEffect(activity, activity.emulatorRunning))
        LaunchedEffect(true, discSwapEffect(activity, activity.emulatorRunning))
        LaunchedEffect(true, messageBoxEffect(activity, activity.emulatorRunning))
        // shown in the emulator activity, whose launch carries the disc labels
        CompositionLocalProvider(LocalContext provides activity) {
            activity.keyboardRequest.value?.let { KeyboardScreen(it, activity).invoke(currentComposer, 0) }
            activity.discSwapRequest.value?.let { DiscSwapScreen(it, activity).invoke(currentComposer, 0) }
            activity.messageBoxRequest.value?.let { MessageBoxScreen(it, activity).invoke(currentComposer, 0) }
        }
    }

    private fun waitFor(text: String) = compose.waitUntil(5_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun keyboardRequestAnswersTypedTextOnOkAndNothingOnCancel() {
        showDialogs()
        val answered = core.keyboardAnswers.size
        core.post_keyboard_request("Name", "Enter your name", "Player", 8)
        waitFor("Enter your name")
        compose.onNode(hasSetTextAction() and hasText("Player")).assertExists()
        // typed text longer than the request's limit is cut to it
        compose.onNode(hasSetTextAction()).performTextReplacement("Player One Two")
        compose.onNode(hasSetTextAction() and hasText("Player O")).assertExists()
        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()
        val ok = core.keyboardAnswers[answered]
        assertEquals(1, ok.result)
        assertEquals("Player O", ok.value)
        assertNull(activity.keyboardRequest.value)

        val second = core.post_keyboard_request("Name", "Again", "", 0)
        waitFor("Again")
        compose.onNodeWithText("Cancel").performClick()
        compose.waitForIdle()
        assertEquals(second.id, core.keyboardAnswers[answered + 1].id)
        assertEquals(0, core.keyboardAnswers[answered + 1].result)
        assertEquals("", core.keyboardAnswers[answered + 1].value)
        assertNull(activity.keyboardRequest.value)
    }

    @Test
    fun discSwapListsTheLaunchDiscsAndSubmitsThePickedPath() {
        showDialogs()
        val answered = core.discAnswers.size
        core.post_disc_request()
        waitFor("Disc 1")
        compose.onNodeWithText("Disc 2").performClick()
        compose.waitForIdle()
        val answer = core.discAnswers.drop(answered).single()
        assertEquals(1, answer.result)
        assertEquals("/games/d2.iso", answer.value)
        assertNull(activity.discSwapRequest.value)
    }

    @Test
    fun messageBoxShowsItsButtonsAndAnswersTheChosenOne() {
        showDialogs()
        val answered = core.messageBoxAnswers.size
        core.post_msgbox_request("Save", "Overwrite the saved game?", arrayOf("Yes", "No", "Later"), 1)
        waitFor("Overwrite the saved game?")
        compose.onNodeWithText("Yes").assertExists()
        compose.onNodeWithText("Later").performClick()
        compose.waitForIdle()
        assertEquals(2, core.messageBoxAnswers.drop(answered).single().result)
        assertNull(activity.messageBoxRequest.value)
    }
}
