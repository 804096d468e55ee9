package fenlefen.compose

import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J21 input and the answers to the game's requests: EmulatorHostActivity's rules on the core stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmulatorInputTest {
    private fun activity(): Pair<EmulatorHostActivity, Emulator> {
        Emulator.get = null
        Emulator.load_library()
        val activity = Robolectric.buildActivity(EmulatorHostActivity::class.java).setup().get()
        activity.session.active = true
        return activity to Emulator.get!!
    }

    @Test
    fun keysAndTheControllerHatReachTheCoreButBackDoesNot() {
        val (activity, core) = activity()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val t = SystemClock.uptimeMillis()
        val props = arrayOf(MotionEvent.PointerProperties().apply { id = 0 })
        fun hat(x: Float) = MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 1, props,
            arrayOf(MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_HAT_X, x) }), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_JOYSTICK, 0)
        activity.handleGenericMotion(hat(-1f))
        activity.handleGenericMotion(hat(0f))
        assertEquals(
            listOf(listOf(KeyEvent.KEYCODE_BUTTON_A, 1), listOf(KeyEvent.KEYCODE_BUTTON_A, 0),
                listOf(KeyEvent.KEYCODE_DPAD_LEFT, 1), listOf(KeyEvent.KEYCODE_DPAD_LEFT, 0)),
            core.keyEvents.map { listOf(it[0], it[1]) },
        )
    }

    @Test
    fun messageBoxAnswerAndDiscSwapCancelGoBackToTheCoreAndClearTheRequest() {
        val (activity, core) = activity()
        val box = core.post_msgbox_request("Save", "Overwrite?", arrayOf("Yes", "No"), 1)
        activity.messageBoxRequest.value = core.msgbox_request()
        activity.answerMessageBox(0)
        assertEquals(listOf(box.id to 0), core.messageBoxAnswers.map { it.id to it.result })
        assertNull(activity.messageBoxRequest.value)

        val disc = core.post_disc_request()
        activity.discSwapRequest.value = core.disc_request()
        activity.cancelDiscSwap()
        assertEquals(listOf(Triple(disc.id, 0, "")), core.discAnswers.map { Triple(it.id, it.result, it.value) })
        assertNull(activity.discSwapRequest.value)
    }
}
