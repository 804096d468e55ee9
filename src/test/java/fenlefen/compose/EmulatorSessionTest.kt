package fenlefen.compose

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Files
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J19 session start, J25 pause menu / quit, J26 stats overlay, J21 input: EmulatorHostActivity on the core stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmulatorSessionTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var game: File

    @Before
    fun setUp() {
        Application.storageRoot = Files.createTempDirectory("base").toFile()
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_ALLOWED)
        game = File(Application.baseDir(), "game.xex").apply { writeBytes("XEX2".toByteArray() + ByteArray(60)) }
        Emulator.get = null
        Emulator.load_library()
    }

    private fun launch(): ActivityScenario<EmulatorHostActivity> {
        val intent = Intent("fenlefen.intent.action.fenlefen").setPackage(context.packageName).putExtra("game_uri", game.path)
        val scenario = ActivityScenario.launch<EmulatorHostActivity>(intent)
        compose.waitUntil(5000) { var up = false; scenario.onActivity { up = it.emulatorRunning.value }; up }
        return scenario
    }

    @Test
    fun launchSetsUpTheCoreAndBackPausesAndQuitFinishes() {
        val scenario = launch()
        val core = Emulator.get!!
        assertEquals(game.path, core.gamePath)
        assertArrayEquals(
            arrayOf(
                "--storage_root=" + Application.getStorageDir().absolutePath,
                "--config=" + Application.configFile().absolutePath,
                "--log_file=" + File(File(Application.baseDir().absoluteFile.parentFile, "logs"), "xe-current.log").absolutePath,
                "--log_append=true",
            ),
            core.launchArgs,
        )
        assertEquals(File(Application.dataDir(), "uri_info_list.json").absolutePath, core.uriInfoListFile)

        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Paused").assertExists()
        assertTrue(core.is_paused())
        compose.onNodeWithText("Quit").performClick()
        compose.waitForIdle()
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun withoutAllFilesAccessTheLaunchEndsBeforeTheCoreIsSetUp() {
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_ERRORED)
        val intent = Intent("fenlefen.intent.action.fenlefen").setPackage(context.packageName).putExtra("game_uri", game.path)
        val activity = org.robolectric.Robolectric.buildActivity(EmulatorHostActivity::class.java, intent).setup().get()
        compose.waitUntil(5000) { shadowOf(android.os.Looper.getMainLooper()).idle(); activity.isFinishing }
        assertEquals(null, Emulator.get!!.gamePath)
        assertEquals("All Files Access not granted; open the library first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun debugOverlayShowsTheFpsTheCoreReports() {
        Application.configFile().apply { parentFile!!.mkdirs() }.writeText("[Display]\nshow_debug_overlay = true\n")
        launch()
        val core = Emulator.get!!
        repeat(10) { core.present_frame(); Thread.sleep(20) }
        val expected = String.format(Locale.ROOT, "FPS %.1f", core.average_fps())
        compose.waitUntil(3000) { compose.onAllNodes(androidx.compose.ui.test.hasText(expected, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}
