/*
 * Runs the update check against a MockWebServer, whose URL reaches the updater through the
 * fenlefen.updater.url system property set before each test. The three dialogs that
 * UpdateStateContent would pick are composed from one MutableState, and check runs UpdateCheckTask
 * once to write its result into that state. The tests cover a newer tag (release notes, with
 * Download opening the release page), the build's own commit (up to date, then a cooldown that
 * asks no server), and a server error (no dialog, check still due).
 */
package app.updater

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.gamepad.editor.StateSetter
import app.library.UpdateCheckTask
import fenlefen.compose.BuildConfig
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update check against a local release server, its result shown as the main screen shows it. */
@RunWith(RobolectricTestRunner::class)
class UpdaterTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * JUnit makes a new instance for each test, so each test gets its own server with an empty
     * queue and a zero request count.
     */
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val updateState: MutableState<UpdateInfo?> = mutableStateOf(null)

    @Before
    fun startServer() {
        server.start()
        // Set before the content and any check, and cleared in stopServer so it does not outlive
        // the test.
        System.setProperty("fenlefen.updater.url", server.url("/").toString())
        // Composed once in @Before; every dialog's dismiss sets the state back to null, which
        // removes the dialog.
        compose.setContent {
            // the dialogs as UpdateStateContent picks them
            when (val info = updateState.value) {
                is UpdateAvailable -> Updater.showReleaseDialog(info.release) { updateState.value = null }
                is UpToDate -> Updater.showMessageDialog { updateState.value = null }
                is UpdateCooldown -> Updater.showCountdownDialog(info.remaining) { updateState.value = null }
                null -> {}
            }
        }
    }

    @After
    fun stopServer() {
        System.clearProperty("fenlefen.updater.url")
        server.shutdown()
    }

    /**
     * The fields the check reads: tag_name, the notes in body and html_url; the tag is "FenleFen-"
     * plus a commit.
     */
    private fun release(tag: String) = MockResponse().setBody(
        """{"tag_name":"$tag","body":"Faster shaders.","html_url":"https://github.com/fenlefen/FenleFen/releases/tag/$tag"}""",
    )

    /** One update check as the app runs it (UpdateCheckTask writing MainActivity.updateState through StateSetter 6). */
    @Suppress("UNCHECKED_CAST")
    private fun check() = runBlocking {
        // StateSetter 6 over updateState, cast to MutableState<Any?>, is how the task's result
        // lands in the state the dialogs read.
        UpdateCheckTask(context, StateSetter(6, updateState as MutableState<Any?>)).invoke(this)
    }

    @Test
    fun newerReleaseShowsNotesAndDownload() {
        server.enqueue(release("FenleFen-0000000"))
        check()
        // takeRequest returns the request the check made; its path ends in /releases/latest.
        assertTrue(server.takeRequest().path!!.endsWith("/releases/latest"))
        assertTrue(updateState.value is UpdateAvailable)
        compose.onNodeWithText("Faster shaders.").assertExists()
        compose.onNodeWithText("Download").performClick()
        val opened: Intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The opened address is not html_url as sent: the host is replaced and the path after it
        // is kept.
        assertEquals("https://ghproxy.net/fenlefen/FenleFen/releases/tag/FenleFen-0000000", opened.dataString)
        compose.waitForIdle()
        // Download also dismisses the dialog, setting the state back to null.
        assertNull(updateState.value)
    }

    @Test
    fun sameCommitIsUpToDateThenCooldown() {
        // The tag carries this build's own commit, so the result is UpToDate.
        server.enqueue(release("FenleFen-${BuildConfig.GIT_COMMIT}"))
        check()
        assertTrue(updateState.value is UpToDate)
        compose.onNodeWithText("You're on latest version: ${BuildConfig.GIT_COMMIT}").assertExists()
        compose.onNodeWithText("OK").performClick()

        // a second check within 5 minutes asks no server and shows the time left
        check()
        // Still one request: the second check is answered by the cooldown without asking the
        // server.
        assertEquals(1, server.requestCount)
        val remaining = (updateState.value as UpdateCooldown).remaining
        // Remaining is in milliseconds, up to 5 minutes minus the time since the first check. The
        // dialog shows it as mm:ss, so a value just under 300 000 reads "04:5x", matched by
        // substring.
        assertTrue(remaining in 295_000..300_000)
        compose.onNodeWithText("Next check possible in 04:5", substring = true).assertExists()
    }

    @Test
    fun serverErrorShowsNothingAndKeepsTheCheckDue() {
        server.enqueue(MockResponse().setResponseCode(500))
        check()
        // A 500 response sets no state, so no dialog is shown, and it starts no cooldown.
        assertNull(updateState.value)
        assertTrue(Updater.isUpdateCheckDue(context))
    }
}
