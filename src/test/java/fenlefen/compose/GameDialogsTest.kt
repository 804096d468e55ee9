/*
 * Checks the three request dialogs the core can raise during a session: text entry, disc swap and
 * message box. setUp starts EmulatorHostActivity with two disc labels and two disc paths, then
 * waits for the emulator to run, keeping the core and the activity. Each test posts a request on
 * the core, waits with waitFor until its text shows, and answers through the Compose UI. It then
 * reads the answer the activity sent back from the core's answer list. The activity's matching
 * request state must be null again, which closes the dialog.
 */
package fenlefen.compose

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The game's own dialogs, raised in the core stand-in, answered on the emulator screen of EmulatorHostActivity. */
@RunWith(RobolectricTestRunner::class)
class GameDialogsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var core: Emulator
    private lateinit var activity: EmulatorHostActivity

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Application.storageRoot = Files.createTempDirectory("base").toFile()
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_ALLOWED)
        val game = File(Application.baseDir(), "game.xex").apply { writeBytes("XEX2".toByteArray() + ByteArray(60)) }
        Emulator.get = null
        Emulator.load_library()
        // The core that load_library just set; the tests post requests to it and read its answer
        // lists.
        core = Emulator.get
        // Labels and paths are parallel arrays: the disc at index i is shown as disc_labels[i] and
        // answered with disc_paths[i].
        val launch = Intent("fenlefen.intent.action.fenlefen").setPackage(context.packageName).putExtra("game_uri", game.path)
            .putExtra("disc_labels", arrayOf("Disc 1", "Disc 2"))
            .putExtra("disc_paths", arrayOf("/games/d1.iso", "/games/d2.iso"))
        val scenario = ActivityScenario.launch<EmulatorHostActivity>(launch)
        // The poll also captures the activity, so the tests can check that its request fields are
        // cleared.
        compose.waitUntil(5000) { var up = false; scenario.onActivity { activity = it; up = it.emulatorRunning.value }; up }
    }

    /**
     * Waits up to 5 s until at least one node has exactly this text, since requests reach the UI
     * asynchronously.
     */
    private fun waitFor(text: String) = compose.waitUntil(5_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun keyboardRequestAnswersTypedTextOnOkAndNothingOnCancel() {
        // The answer lists may already hold entries, so this test's answers are read from this
        // index on.
        val answered = core.keyboardAnswers.size
        // A limit of 8: typing "Player One Two" keeps only the first eight characters, "Player O".
        core.post_keyboard_request("Name", "Enter your name", "Player", 8)
        waitFor("Enter your name")
        compose.onNode(hasSetTextAction() and hasText("Player")).assertExists()
        // typed text longer than the request's limit is cut to it
        compose.onNode(hasSetTextAction()).performTextReplacement("Player One Two")
        compose.onNode(hasSetTextAction() and hasText("Player O")).assertExists()
        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()
        val ok = core.keyboardAnswers[answered]
        // OK answers with result 1 and the field's text.
        assertEquals(1, ok.result)
        assertEquals("Player O", ok.value)
        assertNull(activity.keyboardRequest.value)

        // The request returned by the post carries the id that its answer must echo.
        val second = core.post_keyboard_request("Name", "Again", "", 0)
        waitFor("Again")
        compose.onNodeWithText("Cancel").performClick()
        compose.waitForIdle()
        assertEquals(second.id, core.keyboardAnswers[answered + 1].id)
        // Cancel answers with result 0 and an empty value, whatever the field held.
        assertEquals(0, core.keyboardAnswers[answered + 1].result)
        assertEquals("", core.keyboardAnswers[answered + 1].value)
        assertNull(activity.keyboardRequest.value)
    }

    @Test
    fun discSwapListsTheLaunchDiscsSubmitsThePickedPathAndCancels() {
        val answered = core.discAnswers.size
        // The dialog lists the labels passed at launch; picking one answers with the path at the
        // same index.
        core.post_disc_request()
        waitFor("Disc 1")
        compose.onNodeWithText("Disc 2").performClick()
        compose.waitForIdle()
        val answer = core.discAnswers.drop(answered).single()
        assertEquals(1, answer.result)
        assertEquals("/games/d2.iso", answer.value)
        assertNull(activity.discSwapRequest.value)

        val second = core.post_disc_request()
        waitFor("Disc 1")
        compose.onNodeWithText("Cancel").performClick()
        compose.waitForIdle()
        // Cancelling a disc request answers with its id, result 0 and an empty path.
        assertEquals(listOf(Triple(second.id, 0, "")), core.discAnswers.drop(answered + 1).map { Triple(it.id, it.result, it.value) })
        assertNull(activity.discSwapRequest.value)
    }

    @Test
    fun messageBoxShowsItsButtonsAndAnswersTheChosenOne() {
        val answered = core.messageBoxAnswers.size
        core.post_msgbox_request("Save", "Overwrite the saved game?", arrayOf("Yes", "No", "Later"), 1)
        waitFor("Overwrite the saved game?")
        compose.onNodeWithText("Yes").assertExists()
        compose.onNodeWithText("Later").performClick()
        compose.waitForIdle()
        // "Later" is at index 2 in the button array, and the answer's result is the index of the
        // chosen button.
        assertEquals(2, core.messageBoxAnswers.drop(answered).single().result)
        assertNull(activity.messageBoxRequest.value)
    }
}
