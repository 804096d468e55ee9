package app.library

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import app.compress.CompressViewModel
import app.emulator.AppContainer
import app.emulator.AppViewModelFactory
import fenlefen.games.GameFiles
import fenlefen.games.GameFormat
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import kotlinx.coroutines.runBlocking
import fenlefen.games.setGameFolder
import androidx.compose.ui.test.onAllNodesWithText
import java.io.File

/**
 * The library route's screen with its view model made as the app makes it (AppViewModelFactory kind 3 over
 * AppContainer): All-Files gate and its prompt, no folder, the folder picked in the picker, the games listed with titles and
 * ids, a tap launching the emulator activity, the sheet resolving the title id and opening per-game settings.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun pickFolderListLaunchAndOpenGameSettings() {
        val activity = compose.activity
        val games = File(Environment.getExternalStorageDirectory(), "Games")
        GameFiles.stfs(File(games, "4D5307E6/00007000/AB12CD34"), 0x7000, 0x4D5307E6, 0x1A2B3C4D, 1, 2, "Halo 3")
        GameFiles.stfs(File(games, "4D5307E6/00007000/EF56AB78"), 0x7000, 0x4D5307E6, 0x1A2B3C4E, 2, 2, "Halo 3")
        GameFiles.write(File(games, "Blue Dragon/default.xex"), GameFiles.xex(0x4D5307D1, 0x11223344, 0, 0))
        GameFiles.write(File(games, "notes.txt"), "not a game".toByteArray())

        GameLaunchViewModelTest.allFilesAccess(activity, false)
        val container = AppContainer(activity)
        runBlocking { setGameFolder("", container.gameRepository) }
        val viewModel = ViewModelProvider(activity, AppViewModelFactory(container, 3))[GameLaunchViewModel::class.java]
        val compressViewModel = ViewModelProvider(activity, AppViewModelFactory(container, 0))[CompressViewModel::class.java]
        val opened = ArrayList<List<Any?>>()
        compose.setContent {
            app.session.ui.GameLaunchScreen(viewModel, {}, {}, {}, {}, {},
                { titleId, name, format, path -> opened.add(listOf(titleId, name, format, path)) }, { _, _ -> }, { _, _ -> }, {}, compressViewModel)
        }
        // The prompt opens the system's All-Files access setting for this app (the host has a primary external dir, as a device has).
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
        compose.onNodeWithText("Grant All Files Access").performClick()
        val settings: Intent = shadowOf(activity.application).nextStartedActivity
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.action)
        assertEquals("package:fenlefen.compose", settings.dataString)

        // Back from the system setting with access: the library asks for a folder.
        GameLaunchViewModelTest.allFilesAccess(activity, true)
        compose.activityRule.scenario.moveToState(androidx.lifecycle.Lifecycle.State.STARTED)
        compose.activityRule.scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
        compose.waitUntil(5000) { compose.onAllNodesWithText("No game folder set").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Set game folder").performClick()
        compose.onNodeWithText("Games").performClick()
        compose.onNodeWithText("Use this folder").performClick()

        compose.waitUntil(10000) { compose.onAllNodesWithText("Halo 3").fetchSemanticsNodes().size == 2 }
        compose.onNodeWithText("Blue Dragon").assertIsDisplayed()
        compose.onNodeWithText("Title ID: 4D5307D1 · Media ID: 11223344").assertIsDisplayed()
        compose.onNodeWithText("Title ID: 4D5307E6 · Media ID: 1A2B3C4D · Disc 1 of 2").assertIsDisplayed()

        // A tap starts the emulator activity with both discs of the title.
        compose.onNodeWithText("Title ID: 4D5307E6 · Media ID: 1A2B3C4E · Disc 2 of 2").performClick()
        val intent: Intent = shadowOf(activity.application).nextStartedActivity
        assertEquals("fenlefen.intent.action.fenlefen", intent.action)
        val halo2 = File(games, "4D5307E6/00007000/EF56AB78").absolutePath
        assertEquals(halo2, intent.getStringExtra("game_uri"))
        assertArrayEquals(arrayOf("Disc 1 of 2", "Disc 2 of 2"), intent.getStringArrayExtra("disc_labels"))
        assertArrayEquals(arrayOf(File(games, "4D5307E6/00007000/AB12CD34").absolutePath, halo2), intent.getStringArrayExtra("disc_paths"))

        // A long press opens the sheet; "Game settings" resolves the title id and opens the per-game route.
        compose.onNodeWithText("Blue Dragon").performTouchInput { longClick() }
        compose.onNodeWithText("Game settings").performClick()
        compose.waitUntil(5000) { opened.isNotEmpty() }
        assertEquals(listOf("4D5307D1", "Blue Dragon", GameFormat.XEX, File(games, "Blue Dragon/default.xex").absolutePath), opened[0])

        // The sheet's shortcut row pins a home-screen shortcut that starts the game.
        compose.onNodeWithText("Blue Dragon").performTouchInput { longClick() }
        compose.onNodeWithText("Add to home screen").performClick()
        val pinned = activity.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        assertEquals("Blue Dragon", pinned.shortLabel)
        assertEquals(File(games, "Blue Dragon/default.xex").absolutePath, pinned.intent!!.getStringExtra("game_uri"))

        // The sheet of a disc of a two-disc game names the disc under its title.
        compose.onNodeWithText("Title ID: 4D5307E6 · Media ID: 1A2B3C4E · Disc 2 of 2").performTouchInput { longClick() }
        compose.onNodeWithText("Disc 2 of 2").assertIsDisplayed()
    }
}
