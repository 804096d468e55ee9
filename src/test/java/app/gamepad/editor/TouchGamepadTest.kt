/*
 * Checks the touch gamepad from the screen down to the core's key events, and the mapping rules
 * beneath it. The first test points storage at a temp folder, grants all-files access through the
 * AppOpsManager shadow, writes a small game file, loads the core, and launches
 * EmulatorHostActivity with the file's path. Once the activity reports that the emulator is
 * running, a touch on A's default portrait position must reach the core's keyEvents list. The
 * other tests call AxisKeyMapper, GamepadConfigLoader.buildControls and
 * KeyboardDialog.truncateToLength directly.
 */
package app.gamepad.editor

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ui.keyboard.KeyboardDialog
import fenlefen.compose.Application
import fenlefen.compose.Emulator
import fenlefen.compose.EmulatorHostActivity
import fenlefen.compose.gamepad.ControlLayoutDto
import fenlefen.compose.gamepad.GamepadConfigDto
import fenlefen.compose.gamepad.GamepadGlobalsDto
import fenlefen.compose.gamepad.OrientationLayoutDto
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/** The touch gamepad on the emulator screen of EmulatorHostActivity, down to the core's key events; the rules under it. */
@RunWith(RobolectricTestRunner::class)
class TouchGamepadTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun touchOnTheAButtonPressesAAndLiftingReleasesIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Application.storageRoot = Files.createTempDirectory("base").toFile()
        Shadows.shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_ALLOWED)
        // The game file starts with the four bytes XEX2 and is padded with 60 zero bytes, 64 bytes
        // in all.
        val game = File(Application.baseDir(), "game.xex").apply { writeBytes("XEX2".toByteArray() + ByteArray(60)) }
        // Emulator.get is cleared before load_library and read after it, so core is the instance
        // that this call sets up.
        Emulator.get = null
        Emulator.load_library()
        val core = Emulator.get
        val intent = Intent("fenlefen.intent.action.fenlefen").setPackage(context.packageName).putExtra("game_uri", game.path)
        val scenario = ActivityScenario.launch<EmulatorHostActivity>(intent)
        // Reads emulatorRunning on the activity's thread and polls until it is true, for up to
        // 5000 ms.
        compose.waitUntil(5000) { var up = false; scenario.onActivity { up = it.emulatorRunning.value }; up }
        // the emulator screen lays out the default controls over the whole screen (portrait here)
        @Suppress("UNCHECKED_CAST")
        val controls = GamepadConfigLoader.buildControls(GamepadConfigDto(), false) as List<GamepadControl>
        val a = controls.single { it.id == GamepadButton.A } as KeyButton
        // Only events after this count are compared, so events sent during start-up are ignored.
        val before = core.keyEvents.size
        compose.onRoot().performTouchInput { down(Offset(width * a.xFraction, height * a.yFraction)) }
        compose.waitForIdle()
        // A press is a single event of key code, 1 and -1; the release below sends the same code
        // with 0.
        assertEquals(listOf(listOf(a.keyCode, 1, -1)), core.keyEvents.drop(before).map { it.toList() })
        compose.onRoot().performTouchInput { up() }
        compose.waitForIdle()
        assertEquals(listOf(a.keyCode, 0, -1), core.keyEvents.last().toList())
    }

    @Test
    fun axesMapToSigned16BitKeysAndButtonSetsSendOnlyChanges() {
        val sent = mutableListOf<List<Any>>()
        // The callback records each event as code, pressed, value.
        val mapper = AxisKeyMapper(CallbackAdapter(0, mutableStateOf({ code: Int, pressed: Boolean, value: Int -> sent += listOf(code, pressed, value) })))
        // At -1 the mapper releases the other direction's key 18 and presses 16 with -32768; at
        // 0.5 it releases 16 and presses 18 with 16383, which is 0.5 * 32767 truncated; at 0 it
        // releases both.
        mapper.updateAxis(-1f, 16, 18)
        mapper.updateAxis(0.5f, 16, 18)
        mapper.updateAxis(0f, 16, 18)
        assertEquals(listOf(listOf(18, false, 0), listOf(16, true, -32768), listOf(16, false, 0), listOf(18, true, 16383),
            listOf(16, false, 0), listOf(18, false, 0)), sent)
        sent.clear()
        // Going from {0, 1} to {1, 2} sends only the changes: release 0 and press 2; key 1 is held
        // in both sets and sends nothing.
        mapper.updateKeys(setOf(0, 1), setOf(1, 2))
        assertEquals(listOf(listOf(0, false, -1), listOf(2, true, -1)), sent)
    }

    @Test
    fun savedLayoutOverridesTheDefaultsWithinTheScaleBounds() {
        // The saved layout moves A to (0.5, 0.25), asks for scale 9, hides A, and adds the unknown
        // id NOPE.
        val saved = OrientationLayoutDto(listOf(ControlLayoutDto("A", 0.5f, 0.25f, 9f, false), ControlLayoutDto("NOPE", 0f, 0f, 1f, true)))
        @Suppress("UNCHECKED_CAST")
        val controls = GamepadConfigLoader.buildControls(GamepadConfigDto(1, GamepadGlobalsDto(), saved, OrientationLayoutDto()), false) as List<GamepadControl>
        // The result keeps exactly the default ids in the default order, so NOPE is dropped, and
        // A's scale of 9 is held to 3.
        assertEquals(UiHelpersIds.defaults(false), controls.map { it.id })
        val a = controls.single { it.id == GamepadButton.A }
        assertEquals(listOf(0.5f, 0.25f, 3f, false), listOf(a.xFraction, a.yFraction, a.scale, a.isVisible))
    }

    @Test
    fun keyboardTextIsCutToTheLimitWithoutSplittingASurrogatePair() {
        // The limit counts UTF-16 units: a limit of 3 on "ab" plus an emoji would cut inside its
        // surrogate pair, so the cut falls back to 2; a limit of 0 gives an empty string, and a
        // limit beyond the length keeps all of it.
        assertEquals("abcde", KeyboardDialog.truncateToLength("abcdefg", 5))
        assertEquals("ab", KeyboardDialog.truncateToLength("ab\uD83D\uDE00", 3))
        assertEquals("", KeyboardDialog.truncateToLength("abc", 0))
        assertEquals("abc", KeyboardDialog.truncateToLength("abc", 8))
    }
}

/**
 * Lists the ids of UiHelpers' default controls for the given orientation.
 */
private object UiHelpersIds {
    fun defaults(landscape: Boolean) = app.session.ui.UiHelpers.defaultControls(landscape).map { it.id }
}
