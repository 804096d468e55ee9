/*
 * Three tests of the settings screens over ConfigStore. Global settings: PreferencesScreen changes
 * a toggle and a choice, leaving commits them to the global config file, and a second view model
 * reads them back. Per-game settings: SettingsScreen over a hand-built GameSettingsRepo saves only
 * the overridden key to that game's own file, leaves the global value alone, and deletes the file
 * once the last override is cleared. Logs: SessionLogger shelves the current run into a session
 * zip, the Logging section exports shelved sessions plus the current log to Downloads, and prune
 * keeps the newest zips.
 */
package app.settings

import android.content.Context
import android.os.Environment
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.session.ui.PreferencesScreen
import app.titles.SettingsScreen
import fenlefen.compose.Application
import java.io.File
import java.util.zip.ZipFile
import logging.SessionLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Global settings, per-game overrides, session logs: the screens as the routes show them. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @get:Rule
    val compose = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Opens the global config for each read and closes it in finally, so each call sees what is on
     * disk at that moment.
     */
    private fun global(section: String, name: String): String? {
        val handle = ConfigStore(context).openConfigFile()
        try { return handle.get(section, name) } finally { handle.close() }
    }

    /** As AppViewModelFactory makes it. */
    private fun globalViewModel() = PreferencesViewModel(SettingsManager(ConfigStore(context)))

    /** As KeyedViewModelFactory makes it. */
    private fun gameViewModel(titleId: String): SettingsViewModel {
        // The repo is wired by hand with an empty override map and empty globalValues, so nothing
        // is overridden at the start.
        val repo = GameSettingsRepo()
        repo.configStore = ConfigStore(context)
        repo.gameKey = titleId
        repo.entries = LinkedHashMap<String, String>()
        repo.globalValues = emptyMap<String, String>()
        return SettingsViewModel(repo)
    }

    @Test
    fun globalToggleAndChoiceAreWrittenAndReadBack() {
        val screen = mutableIntStateOf(0)
        val first = globalViewModel()
        val second = lazy { globalViewModel() }
        // One composition switches view models through the index, since setContent may be called
        // only once.
        compose.setContent { if (screen.intValue == 0) PreferencesScreen(first) {} else PreferencesScreen(second.value) {} }
        waitFor("Display")
        compose.onNodeWithText("Display").performClick()
        waitFor("Show debug overlay")
        compose.onNodeWithText("Show debug overlay").performClick()
        compose.onNodeWithText("Postprocess scaling and sharpening").performClick()
        // Two changes in total, the overlay toggle and the scaling choice, hence "2 modified"
        // after going back.
        compose.onNodeWithText("AMD FSR").performClick()
        // This first Back leaves the Display section for the section list, where the modified
        // count is shown.
        compose.onNodeWithContentDescription("Back").performClick()
        waitFor("2 modified")
        compose.onNodeWithContentDescription("Back").performClick() // leaving the screen commits
        assertEquals("true", global("Display", "show_debug_overlay"))
        assertEquals("fsr", global("Display", "postprocess_scaling_and_sharpening"))
        // Headless was never touched here yet reads "false" after the commit; the per-game test
        // compares against this global value.
        assertEquals("false", global("General", "headless"))

        screen.intValue = 1 // a new screen reads them back
        // A fresh view model over the same file shows the same count and the chosen option's
        // label.
        waitFor("2 modified")
        compose.onNodeWithText("Display").performClick()
        waitFor("AMD FSR")
    }

    @Test
    fun perGameOverrideIsSavedAloneAndDeletedWithTheLast() {
        // The path of this game's own file; it exists only while the game has at least one
        // override.
        val gameFile = ConfigStore.configFileFor("4D5307E6")
        val screen = mutableIntStateOf(0)
        val first = gameViewModel("4D5307E6")
        val second = lazy { gameViewModel("4D5307E6") }
        compose.setContent { if (screen.intValue == 0) SettingsScreen(first, "Example", {}) else SettingsScreen(second.value, "Example", {}) }
        waitFor("General")
        compose.onNodeWithText("General").performClick()
        waitFor("Headless")
        compose.onAllNodes(isToggleable())[0].performClick() // override "Headless" (global: false)
        compose.onNodeWithText("Headless").performClick() // and turn it on for this game
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithContentDescription("Back").performClick() // leaving saves the overrides
        // Saving happens asynchronously, so the test waits until the file exists and holds the
        // key.
        compose.waitUntil(10_000) { gameFile.exists() && gameFile.readText().contains("headless") }
        val game = ConfigStore.openConfigFor("4D5307E6")
        assertEquals("true", game.get("General", "headless"))
        // Only the overridden key is written; nothing else is copied into the game file.
        assertNull(game.get("Display", "show_debug_overlay"))
        game.close()
        assertEquals("false", global("General", "headless"))
        // No file appears for a different title id, so the save writes only under its own key.
        assertFalse(ConfigStore.configFileFor("58410889").exists())

        screen.intValue = 1 // read back: one override, then removed
        waitFor("1 overridden")
        // Looks up the headless definition among the defaults to ask the store which value wins:
        // the game's "true" over the global "false".
        val headless = SettingsDefaults.all.map { it as Preference }.first { it.name == "headless" }
        assertEquals("the game's override resolves", "true", second.value.store.resolveValue(headless))
        compose.onNodeWithText("General").performClick()
        waitFor("Headless")
        // Clearing the only override; after leaving, the game file is deleted instead of being
        // left empty.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitUntil(10_000) { !gameFile.exists() }
    }

    @Test
    fun sessionLogsAreShelvedAndExported() {
        val logs = SessionLogger.logsDir().apply { mkdirs() }
        File(logs, "xe-current.log").writeText("core log")
        File(logs, "logcat-current.txt").writeText("logcat")
        // Packs the current-run files into one session_*.zip. Each entry name is cut after its
        // last dash, so the check sees only the "-xe.log" and "-logcat.txt" endings.
        SessionLogger(null, context).run()
        val shelved = logs.listFiles()!!.filter { it.name.startsWith("session_") }
        assertEquals(1, shelved.size)
        assertTrue(shelved[0].name.endsWith(".zip"))
        assertEquals(
            setOf("-xe.log", "-logcat.txt"),
            ZipFile(shelved[0]).use { zip -> zip.entries().toList().map { it.name.substringAfterLast('-').let { s -> "-$s" } }.toSet() },
        )
        // A new current log written after shelving, so the export holds the shelved zip and this
        // file.
        File(logs, "xe-current.log").writeText("this run")

        compose.setContent { PreferencesScreen(globalViewModel()) {} }
        waitFor("Display")
        // Logging is out of view at first, so the scrollable list is scrolled until its row
        // exists.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Logging"))
        compose.onNodeWithText("Logging").performClick()
        waitFor("Shelved sessions + current run")
        compose.onNodeWithText("Dump session logs").performClick()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The export is asynchronous: the test first waits for a zip to appear, then for it to
        // open with two entries. runCatching treats a zip that cannot be opened yet as not ready.
        compose.waitUntil(10_000) { downloads.listFiles()?.any { it.name.endsWith(".zip") } == true }
        val export = downloads.listFiles()!!.first { it.name.endsWith(".zip") }
        compose.waitUntil(10_000) { runCatching { ZipFile(export).use { it.size() } == 2 }.getOrDefault(false) }
        // The export holds the shelved zip under its own name and the current core log, but not
        // the current logcat file.
        assertEquals(setOf(shelved[0].name, "xe-current.log"), ZipFile(export).use { zip -> zip.entries().toList().map { it.name }.toSet() })

        // rule: only the newest log_sessions_keep zips stay
        for (i in 1..3) File(logs, "session_2020010$i-000000.zip").apply { writeText("z") }.setLastModified(i * 1000L)
        // The three seeded zips have mtimes of 1, 2 and 3 s, while the shelved zip was written
        // just now and is the newest. Keeping 2 therefore leaves the shelved zip and the i = 3
        // zip.
        SessionLogger.prune(logs, 2)
        assertEquals(2, logs.listFiles()!!.count { it.name.endsWith(".zip") })
        assertTrue(shelved[0].exists())
        // A logs folder exists in the parent of the base dir.
        assertTrue(File(Application.baseDir().parentFile, "logs").exists())
    }
}
