package app.gamepad.editor

import android.os.Vibrator
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import app.ui.keyboard.KeyboardDialog
import fenlefen.compose.Emulator
import fenlefen.compose.EmulatorHostActivity
import fenlefen.compose.gamepad.ControlLayoutDto
import fenlefen.compose.gamepad.GamepadConfigDto
import fenlefen.compose.gamepad.GamepadGlobalsDto
import fenlefen.compose.gamepad.OrientationLayoutDto
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/** J20: the touch gamepad as the emulator screen lays it out, down to the core's key events; the rules under it. */
@RunWith(RobolectricTestRunner::class)
class TouchGamepadTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun touchOnTheAButtonPressesAAndLiftingReleasesIt() {
        Emulator.load_library()
        val core = Emulator.get
        val activity = Robolectric.buildActivity(EmulatorHostActivity::class.java).create().get()
        activity.session.active = true
        activity.hapticsEnabled = true
        activity.vibrator = activity.getSystemService(Vibrator::class.java)
        @Suppress("UNCHECKED_CAST")
        val controls = GamepadConfigLoader.buildControls(GamepadConfigDto(), false) as List<GamepadControl>
        compose.setContent {
            // as EmulatorScreenContent calls it: play mode, key events to the activity (CallbackAdapter kind 2)
            DpadControls.layoutControls(controls, 1f, CallbackAdapter(2, activity), Modifier.fillMaxSize().testTag("pad"),
                { 0f }, {}, false, 0, 0, null, null, null, null, null, currentComposer, 3072, 0, 16320)
        }
        val a = controls.single { it.id == GamepadButton.A } as KeyButton
        val before = core.keyEvents.size
        compose.onNodeWithTag("pad").performTouchInput { down(Offset(width * a.xFraction, height * a.yFraction)) }
        compose.waitForIdle()
        assertEquals(listOf(listOf(a.keyCode, 1, -1)), core.keyEvents.drop(before).map { it.toList() })
        // the press buzzes 25 ms (haptics on)
        assertEquals(25L, Shadows.shadowOf(activity.vibrator).milliseconds)
        compose.onNodeWithTag("pad").performTouchInput { up() }
        compose.waitForIdle()
        assertEquals(listOf(a.keyCode, 0, -1), core.keyEvents.last().toList())
    }

    @Test
    fun axesMapToSigned16BitKeysAndButtonSetsSendOnlyChanges() {
        val sent = mutableListOf<List<Any>>()
        val mapper = AxisKeyMapper(CallbackAdapter(0, mutableStateOf({ code: Int, pressed: Boolean, value: Int -> sent += listOf(code, pressed, value) })))
        mapper.updateAxis(-1f, 16, 18)
        mapper.updateAxis(0.5f, 16, 18)
        mapper.updateAxis(0f, 16, 18)
        assertEquals(listOf(listOf(18, false, 0), listOf(16, true, -32768), listOf(16, false, 0), listOf(18, true, 16383),
            listOf(16, false, 0), listOf(18, false, 0)), sent)
        sent.clear()
        mapper.updateKeys(setOf(0, 1), setOf(1, 2))
        assertEquals(listOf(listOf(0, false, -1), listOf(2, true, -1)), sent)
    }

    @Test
    fun savedLayoutOverridesTheDefaultsWithinTheScaleBounds() {
        val saved = OrientationLayoutDto(listOf(ControlLayoutDto("A", 0.5f, 0.25f, 9f, false), ControlLayoutDto("NOPE", 0f, 0f, 1f, true)))
        @Suppress("UNCHECKED_CAST")
        val controls = GamepadConfigLoader.buildControls(GamepadConfigDto(1, GamepadGlobalsDto(), saved, OrientationLayoutDto()), false) as List<GamepadControl>
        assertEquals(UiHelpersIds.defaults(false), controls.map { it.id })
        val a = controls.single { it.id == GamepadButton.A }
        assertEquals(listOf(0.5f, 0.25f, 3f, false), listOf(a.xFraction, a.yFraction, a.scale, a.isVisible))
    }

    @Test
    fun keyboardTextIsCutToTheLimitWithoutSplittingASurrogatePair() {
        assertEquals("abcde", KeyboardDialog.truncateToLength("abcdefg", 5))
        assertEquals("ab", KeyboardDialog.truncateToLength("ab\uD83D\uDE00", 3))
        assertEquals("", KeyboardDialog.truncateToLength("abc", 0))
        assertEquals("abc", KeyboardDialog.truncateToLength("abc", 8))
    }
}

private object UiHelpersIds {
    fun defaults(landscape: Boolean) = app.session.ui.UiHelpers.defaultControls(landscape).map { it.id }
}
