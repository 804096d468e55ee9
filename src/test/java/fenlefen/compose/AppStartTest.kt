/*
 * Two Robolectric tests of MainActivity. AppStartTest launches the activity through the compose
 * rule and picks a game folder holding one executable from the menu. It opens each per-game route
 * from that game's long-press sheet and each route in the menu, and checks that back returns to
 * the library each time. GameIntentTest launches the activity with a VIEW intent carrying a file
 * URI and checks the activity it starts. Both set the updater URL property before MainActivity
 * starts.
 */
package fenlefen.compose

import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTouchInput
import fenlefen.games.GameFiles
import java.io.File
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

    /**
     * Back is dispatched on the UI thread, then the test waits for idle so the next assertion sees
     * the popped route.
     */
    private fun back() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    @Test
    fun libraryMenuReachesEveryRouteAndBack() {
        // The library is the start route.
        rule.onNodeWithText("Library").assertExists()
        // A game folder picked from the menu, holding one game: its sheet opens the per-game routes.
        GameFiles.write(File(Environment.getExternalStorageDirectory(), "Games/Blue Dragon/default.xex"), GameFiles.xex(0x4D5307D1, 0x11223344, 0, 0))
        // The file was written first, so the picker lists the "Games" folder under external
        // storage.
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Game folder").performClick()
        rule.onNodeWithText("Games").performClick()
        rule.onNodeWithText("Use this folder").performClick()
        // The scan is asynchronous, so the test waits up to 10 s for the game's row.
        rule.waitUntil(10000) { rule.onAllNodesWithText("Blue Dragon").fetchSemanticsNodes().isNotEmpty() }
        // Each pair is a sheet row and a text that only the route it opens shows.
        for ((row, shown) in listOf("Game settings" to "Blue Dragon settings", "Patches" to "Patches · Blue Dragon", "Manage content" to "Content · Blue Dragon")) {
            rule.onNodeWithText("Blue Dragon").performTouchInput { longClick() }
            rule.onNodeWithText(row).performClick()
            rule.waitUntil(5000) { rule.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
            // The library text is gone, so the route replaced the library rather than layering
            // over it.
            rule.onNodeWithText("Library").assertDoesNotExist()
            back()
            rule.onNodeWithText("Library").assertExists()
        }
        // A null second value means only leaving the library and coming back is checked for that
        // item.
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
        // Set here because this class has no compose rule and no init; it must be set before the
        // launch below.
        System.setProperty("fenlefen.updater.url", "http://127.0.0.1:9/")
        // The %20 in the URI comes out as a space in game_uri, with the file scheme dropped.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/games/Halo%203.iso"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // The started activity is read while the scenario is open, and use closes the scenario
        // afterwards.
        ActivityScenario.launch<MainActivity>(intent).use {
            val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            assertEquals("fenlefen.intent.action.fenlefen", started.action)
            assertEquals("/sdcard/games/Halo 3.iso", started.getStringExtra("game_uri"))
        }
    }
}
