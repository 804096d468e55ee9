package fenlefen.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start (MainActivity -> theme -> NavHost) and its routes, reached from the library's menu and left with back. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    init {
        // the update check must not leave this machine
        System.setProperty("fenlefen.updater.url", "http://127.0.0.1:9/")
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun back() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    @Test
    fun libraryMenuReachesEveryRouteAndBack() {
        rule.onNodeWithText("Library").assertExists()
        for ((item, shown) in listOf(
            "Settings" to "Settings", "Keymap" to null, "About" to "About", "Profiles" to null,
            "Gamepad editor" to null, "Install content" to "Install content",
        )) {
            rule.onNodeWithContentDescription("Menu").performClick()
            rule.onNodeWithText(item).performClick()
            rule.waitForIdle()
            rule.onNodeWithText("Library").assertDoesNotExist()
            if (shown != null) rule.onNodeWithText(shown).assertExists()
            back()
            rule.onNodeWithText("Library").assertExists()
        }
    }
}

/** An outside intent naming a game: MainActivity hands it to the emulator activity as "game_uri". */
@RunWith(RobolectricTestRunner::class)
class GameIntentTest {
    @Test
    fun gameIntentGoesToTheEmulator() {
        System.setProperty("fenlefen.updater.url", "http://127.0.0.1:9/")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/games/Halo%203.iso"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(intent).use {
            val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            assertEquals("fenlefen.intent.action.fenlefen", started.action)
            assertEquals("/sdcard/games/Halo 3.iso", started.getStringExtra("game_uri"))
        }
    }
}
