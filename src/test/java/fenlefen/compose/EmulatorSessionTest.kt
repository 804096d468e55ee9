/*
 * Drives EmulatorHostActivity end to end under Robolectric, checking what the activity hands the
 * core and how it reacts. Each test first resets the shared state in setUp: a fresh storage root,
 * the All Files Access app-op, a small game file, and a newly loaded core reached through
 * Emulator.get. launch() then starts the activity with the game's path and blocks until
 * emulatorRunning turns true. Later assertions read what the core recorded: launch arguments,
 * pause state, key events and frame rate. They also read what the activity left behind: finishing,
 * toasts, saved preferences and service bindings.
 */
package fenlefen.compose

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import android.content.ComponentName
import app.emulator.AppContainer
import app.emulator.AppViewModelFactory
import app.gamepad.editor.GamepadConfigLoader
import app.gamepad.editor.saveGamepadConfigCoroutine
import app.emulator2.EmulatorProcessKiller
import app.keymap.KeymapViewModel
import fenlefen.compose.core.MainAliveService
import fenlefen.compose.gamepad.GamepadConfigDto
import fenlefen.compose.gamepad.GamepadGlobalsDto
import fenlefen.compose.gamepad.OrientationLayoutDto
import fenlefen.games.GameButtons
import java.io.File
import java.nio.file.Files
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

/** Session start, pause menu / quit, stats overlay and its panel, input, process binding: EmulatorHostActivity on the core stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmulatorSessionTest {
    /**
     * An empty rule, because each test starts its activity itself through ActivityScenario or
     * Robolectric and only then queries the Compose tree.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var game: File

    @Before
    fun setUp() {
        // A new temporary root per test, so configs, logs and preferences written by one test are
        // not seen by the next.
        Application.storageRoot = Files.createTempDirectory("base").toFile()
        // Grants the manage-external-storage app-op, which the launch checks; the permission test
        // below flips it to MODE_ERRORED to show the launch stops without it.
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_ALLOWED)
        // A 64-byte game: the four ASCII bytes XEX2 followed by 60 zero bytes.
        game = File(Application.baseDir(), "game.xex").apply { writeBytes("XEX2".toByteArray() + ByteArray(60)) }
        // Clears the core singleton before load_library sets it again, so the core each test reads
        // via Emulator.get!! holds only that test's calls.
        Emulator.get = null
        Emulator.load_library()
    }

    private fun launch(): ActivityScenario<EmulatorHostActivity> {
        val intent = Intent("fenlefen.intent.action.fenlefen").setPackage(context.packageName).putExtra("game_uri", game.path)
        val scenario = ActivityScenario.launch<EmulatorHostActivity>(intent)
        // emulatorRunning belongs to the activity, so each poll reads it inside onActivity; after
        // 5 s without it the wait fails the test.
        compose.waitUntil(5000) { var up = false; scenario.onActivity { up = it.emulatorRunning.value }; up }
        return scenario
    }

    @Test
    fun launchSetsUpTheCoreAndBackPausesAndQuitFinishes() {
        val scenario = launch()
        val core = Emulator.get!!
        assertEquals(game.path, core.gamePath)
        // The core gets four arguments in this order: the storage dir, the config file, the log
        // file xe-current.log in a logs folder beside the base dir, and appending to that log.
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

        // Back pauses the core and brings up the Paused menu, whose Quit entry finishes the
        // activity.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Paused").assertExists()
        assertTrue(core.is_paused())
        compose.onNodeWithText("Quit").performClick()
        compose.waitForIdle()
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun theEmulatorProcessLivesAsLongAsItsBindingToTheMainProcess() {
        launch()
        val app = shadowOf(context as android.app.Application)
        assertTrue(EmulatorProcessKiller.emulatorConnection in app.boundServiceConnections)
        assertEquals(MainAliveService::class.java.name, app.nextStartedService.component!!.className)
        // The main process dies: Android tells the connection, which unbinds and ends this process.
        app.setUnbindServiceCallsOnServiceDisconnected(false)
        EmulatorProcessKiller.emulatorConnection.onServiceDisconnected(ComponentName(context, MainAliveService::class.java))
        assertTrue(EmulatorProcessKiller.emulatorConnection in app.unboundServiceConnections)
        // ShadowProcess records the kill of this pid rather than ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun withoutAllFilesAccessTheLaunchEndsBeforeTheCoreIsSetUp() {
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_ERRORED)
        val intent = Intent("fenlefen.intent.action.fenlefen").setPackage(context.packageName).putExtra("game_uri", game.path)
        // Drives the activity through create, start and resume directly rather than through a
        // scenario.
        val activity = org.robolectric.Robolectric.buildActivity(EmulatorHostActivity::class.java, intent).setup().get()
        // Idles the main looper on every poll, so the work the activity posts (the toast and
        // finish) runs.
        compose.waitUntil(5000) { shadowOf(android.os.Looper.getMainLooper()).idle(); activity.isFinishing }
        // The core exists because setUp loaded it, but it never got a game path.
        assertEquals(null, Emulator.get!!.gamePath)
        assertEquals("All Files Access not granted; open the library first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun debugOverlayShowsTheFpsTheCoreReports() {
        // The config is written before the launch, so the overlay setting is already on when the
        // activity starts.
        Application.configFile().apply { parentFile!!.mkdirs() }.writeText("[Display]\nshow_debug_overlay = true\n")
        launch()
        val core = Emulator.get!!
        // Ten presented frames about 20 ms apart give average_fps a non-zero value to show.
        repeat(10) { core.present_frame(); Thread.sleep(20) }
        // Locale.ROOT keeps the decimal point a dot; for example, an average of 48.73 gives "FPS
        // 48.7".
        val expected = String.format(Locale.ROOT, "FPS %.1f", core.average_fps())
        compose.waitUntil(3000) { compose.onAllNodes(androidx.compose.ui.test.hasText(expected, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The panel is dragged; where it is let go is kept for the next session.
        compose.onNode(androidx.compose.ui.test.hasText("FPS", substring = true))
            .performTouchInput { swipe(center, center + androidx.compose.ui.geometry.Offset(60f, 40f)) }
        compose.waitForIdle()
        val panel = context.getSharedPreferences("debug_overlay", Context.MODE_PRIVATE)
        // Both stored coordinates default to 0f here, so values above 0 show that the drop after a
        // (60, 40) drag was saved.
        assertTrue(panel.getFloat("x", 0f) > 0f && panel.getFloat("y", 0f) > 0f)
    }

    @Test
    fun physicalKeysGoThroughTheKeymapAndTheControllerAxesAsTheTouchControls() {
        // X is bound to J in the keymap (as the Keymap screen's view model stores it), then the game starts.
        val keymap = AppViewModelFactory(AppContainer(context), 2).create(KeymapViewModel::class.java) as KeymapViewModel
        val x = GameButtons.all.first { it.label == "X" }
        keymap.resetAll()
        keymap.assign(x, KeyEvent.KEYCODE_J)
        // The keymap store is written asynchronously, so the wait idles the main looper and
        // rereads slot x.index until it holds KEYCODE_J.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); runBlocking { keymap.repository.store.first()[x.index] } == KeyEvent.KEYCODE_J }
        val scenario = launch()
        val core = Emulator.get!!
        val t = SystemClock.uptimeMillis()
        // Builds a one-pointer joystick move event in which only the given axis is set and every
        // other axis is 0.
        fun joystick(axis: Int, value: Float) = MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 1, arrayOf(MotionEvent.PointerProperties()),
            arrayOf(MotionEvent.PointerCoords().apply { setAxisValue(axis, value) }), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_JOYSTICK, 0)
        scenario.onActivity { activity ->
            for (key in intArrayOf(KeyEvent.KEYCODE_J, KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_A)) activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            assertTrue(activity.handleGenericMotion(joystick(MotionEvent.AXIS_HAT_X, 1f)))
            assertTrue(activity.handleGenericMotion(joystick(MotionEvent.AXIS_X, 0.5f)))
            // Sending the same axis value again changes nothing, so the handler returns false and
            // the core's list gains no entry from it.
            assertFalse(activity.handleGenericMotion(joystick(MotionEvent.AXIS_X, 0.5f)))
        }
        // X's code 6, A's 4, D-pad right 2 (released as the hat centres), the left stick's right 18 at half of 32767.
        assertEquals(listOf(listOf(6, 1, -1), listOf(4, 1, -1), listOf(2, 1, -1), listOf(2, 0, -1), listOf(16, 0, 0), listOf(18, 1, 16383)),
            core.keyEvents.map { it.toList() })
    }

    @Test
    fun withTheGamepadOffInTheEditorTheCoreStillGetsTheSurfaceAndCountsFrames() {
        val loader = GamepadConfigLoader(context)
        // Saved through the editor's own save path before the launch, so the activity reads this
        // config when it starts.
        val off = GamepadConfigDto(1, GamepadGlobalsDto.copy(GamepadGlobalsDto(), false, 0f, 0f, false, 14), OrientationLayoutDto(), OrientationLayoutDto())
        runBlocking { loader.saveGamepadConfigCoroutine({}, mutableStateOf(off)) }
        val scenario = launch()
        val core = Emulator.get!!
        // The window hands the surface view its surface, as a device does once the view is laid out.
        val surface = Surface(SurfaceTexture(false))
        scenario.onActivity { activity ->
            val holder = object : SurfaceHolder by activity.surfaceView!!.holder { override fun getSurface() = surface }
            // Calls surfaceChanged on every callback the view registered, reporting 1280×720, as a
            // device does once the view is laid out.
            shadowOf(activity.surfaceView).fakeSurfaceHolder.callbacks.forEach { it.surfaceChanged(holder, 1, 1280, 720) }
        }
        // A rate above zero shows the core received the surface and counted frames, even with the
        // on-screen gamepad turned off.
        compose.waitUntil(3000) { core.average_fps() > 0.0 }
    }
}
