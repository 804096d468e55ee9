package fenlefen.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.os.Vibrator
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.emulator.EmulatorCallbacks
import app.emulator.GameLaunchSetup
import app.emulator2.EmulatorProcessKiller
import app.emulator2.EmulatorSession
import app.emulator2.EmulatorState
import app.gamepad.editor.AxisKeyMapper
import app.gamepad.editor.CallbackAdapter
import app.gamepad.editor.GamepadConfigLoader
import fenlefen.compose.core.MainAliveService
import fenlefen.games.GameButtons
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The emulator activity (process :emu), started with the action fenlefen.intent.action.fenlefen and
 * the extras game_uri, disc_labels, disc_paths. It ties its process to the main one (MainAliveService),
 * sets the session up (GameLaunchSetup) and holds the state the emulator screen, its pollers and its
 * dialogs share.
 */
class EmulatorHostActivity : ComponentActivity(), SurfaceHolder.Callback {
    /** The core's session; input and answers reach the core only while it is active. */
    @JvmField val session = EmulatorSession()

    /** The touch gamepad's stored layout (built on first use). */
    @JvmField val gamepadConfigLoader: Lazy<GamepadConfigLoader> = lazy { EmulatorCallbacks(this, 0).invoke() as GamepadConfigLoader }

    /** True once the session is set up and running: gates the gamepad, the pollers and the stats. */
    @JvmField val emulatorRunning: MutableState<Boolean> = mutableStateOf(false)

    @JvmField val keyboardRequest: MutableState<Emulator.KeyboardRequest?> = mutableStateOf(null)
    @JvmField val discSwapRequest: MutableState<Emulator.DiscSwapRequest?> = mutableStateOf(null)
    @JvmField val messageBoxRequest: MutableState<Emulator.MessageBoxRequest?> = mutableStateOf(null)

    /** The keyboard dialog's text. */
    @JvmField val keyboardText: MutableState<String> = mutableStateOf("")

    /** The selected entry of the open dialog (button, disc). */
    @JvmField val selectedIndex: MutableIntState = mutableIntStateOf(0)

    /** The pause menu shows ("Paused", Quit). */
    @JvmField val menuVisible: MutableState<Boolean> = mutableStateOf(false)

    /** The stats/debug overlay shows (Display.show_debug_overlay, as the core reports it). */
    @JvmField val showDebugOverlay: MutableState<Boolean> = mutableStateOf(false)

    @JvmField val feedback = Feedback()
    @JvmField val input = Input()
    @JvmField val surfaceController = SurfaceController()

    /** The touch gamepad vibrates on presses. */
    @JvmField var hapticsEnabled = false
    @JvmField var vibrator: Vibrator? = null

    /** Set by PatchListContent's surface effect: the touch controls show. */
    @JvmField var surfaceActive = false
    @JvmField var surfaceView: SurfaceView? = null
    @JvmField var resourceMap: Map<*, *>? = null

    /** Button presses of the touch gamepad, for the press feedback animation. */
    class Feedback {
        @JvmField val events = MutableStateFlow(0L)
    }

    /** The touch gamepad's buttons go to the core as key events. */
    inner class Input {
        fun onButton(code: Int, pressed: Boolean, slot: Int) {
            if (pressed) feedback.events.value = SystemClock.uptimeMillis()
            session.sendKeyEvent(code, pressed, slot)
        }
    }

    /**
     * The touch controls' hold on the surface view (PatchListContent's effect, while they show). The game's surface
     * goes to the core with the SurfaceHolder callbacks alone, so there is nothing to hand over here.
     */
    inner class SurfaceController {
        fun attach(view: SurfaceView) {}

        fun detach() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The emulator process lives only as long as the main process: losing the binding shuts it down.
        EmulatorProcessKiller.appContext = applicationContext
        applicationContext.bindService(Intent(this, MainAliveService::class.java), EmulatorProcessKiller.emulatorConnection, Context.BIND_AUTO_CREATE)
        val gameUri = intent.getStringExtra("game_uri")
        if (gameUri == null) {
            finish()
            return
        }
        lifecycleScope.launch {
            GameLaunchSetup(this@EmulatorHostActivity, gameUri)
            if (!isFinishing) {
                // The session runs from here on: input, answers and polls reach the core.
                session.active = true
                EmulatorState.ready = true
                emulatorRunning.value = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        session.active = false
        if (isFinishing) EmulatorProcessKiller.shutdown()
    }

    /** The game's message box is answered with the chosen button. */
    fun answerMessageBox(button: Int) {
        val request = messageBoxRequest.value ?: return
        if (session.active) EmulatorSession.getEmulator().msgbox_submit(request.id, button)
        messageBoxRequest.value = null
    }

    /** The disc swap is declined. */
    fun cancelDiscSwap() {
        EmulatorCallbacks(this, 2).invoke()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {}

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        Emulator.get?.surface_changed(holder.surface)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Emulator.get?.surface_destroyed()
    }

    /** The core's code of the button that a physical key is mapped to: its key in the keymap, or unstored its default. */
    private fun buttonCode(keyCode: Int): Int? =
        GameButtons.all.firstOrNull { (resourceMap?.get(it.index) ?: it.defaultAndroidKey) == keyCode }?.keyCode

    /** Physical keys (keyboard, controller buttons) go to the core as the buttons the keymap maps them to; back stays with the screen. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val code = buttonCode(event.keyCode)
        if (code != null && event.keyCode != KeyEvent.KEYCODE_BACK && session.active && event.repeatCount == 0 &&
            (event.action == KeyEvent.ACTION_DOWN || event.action == KeyEvent.ACTION_UP)) {
            session.sendKeyEvent(code, event.action == KeyEvent.ACTION_DOWN, -1)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /** A controller's axes go to the core as the touch gamepad's controls do. */
    private val axisKeys = AxisKeyMapper(CallbackAdapter(0, mutableStateOf<Function3<Int, Boolean, Int, Unit>>(session::sendKeyEvent)))
    private var heldKeys = emptySet<Int>()
    private val stickValues = FloatArray(4)

    /**
     * A controller's hat goes as the D-pad (left 0, up 1, right 2, down 3), its triggers past half way as LT/RT
     * (14, 15), its sticks as the touch sticks (left 16-19, right 20-23); true when anything was sent.
     */
    fun handleGenericMotion(event: MotionEvent): Boolean {
        if (!session.active || event.source and InputDevice.SOURCE_JOYSTICK != InputDevice.SOURCE_JOYSTICK) return false
        var sent = false
        val x = Math.round(event.getAxisValue(MotionEvent.AXIS_HAT_X))
        val y = Math.round(event.getAxisValue(MotionEvent.AXIS_HAT_Y))
        val held = buildSet {
            if (x < 0) add(0) else if (x > 0) add(2)
            if (y < 0) add(1) else if (y > 0) add(3)
            if (event.getAxisValue(MotionEvent.AXIS_LTRIGGER) >= 0.5f) add(14)
            if (event.getAxisValue(MotionEvent.AXIS_RTRIGGER) >= 0.5f) add(15)
        }
        if (held != heldKeys) {
            axisKeys.updateKeys(heldKeys, held)
            heldKeys = held
            sent = true
        }
        // Screen y grows downward, so the sticks' y axes go negated, as the touch sticks' do.
        val values = floatArrayOf(event.getAxisValue(MotionEvent.AXIS_X), -event.getAxisValue(MotionEvent.AXIS_Y),
            event.getAxisValue(MotionEvent.AXIS_Z), -event.getAxisValue(MotionEvent.AXIS_RZ))
        for (i in values.indices) {
            if (values[i] == stickValues[i]) continue
            val negativeKey = 16 + i / 2 * 4 + i % 2
            axisKeys.updateAxis(values[i], negativeKey, negativeKey + 2)
            stickValues[i] = values[i]
            sent = true
        }
        return sent
    }
}
