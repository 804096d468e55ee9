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
import app.gamepad.editor.GamepadConfigLoader
import fenlefen.compose.core.MainAliveService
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

    /** Set by PatchListContent's surface effect: the surface goes to the core only while true. */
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

    /** Hands the SurfaceView's surface to the core. */
    inner class SurfaceController {
        fun attach(view: SurfaceView) {
            val holder = view.holder
            if (holder.surface != null && holder.surface.isValid) Emulator.get?.surface_changed(holder.surface)
        }

        fun detach() {
            Emulator.get?.surface_destroyed()
        }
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
        surfaceController.detach()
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
        val request = discSwapRequest.value ?: return
        session.submitDisc(request.id, false, "")
        discSwapRequest.value = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {}

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (surfaceActive) Emulator.get?.surface_changed(holder.surface)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceController.detach()
    }

    /** Physical keys (keyboard, controller buttons) go to the core; back stays with the screen. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode != KeyEvent.KEYCODE_BACK && session.active && event.repeatCount == 0 &&
            (event.action == KeyEvent.ACTION_DOWN || event.action == KeyEvent.ACTION_UP)) {
            session.sendKeyEvent(event.keyCode, event.action == KeyEvent.ACTION_DOWN, event.deviceId)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    private var hatX = 0
    private var hatY = 0

    /** A controller's hat (d-pad reported as axes) goes to the core as d-pad keys. */
    fun handleGenericMotion(event: MotionEvent): Boolean {
        if (!session.active || event.source and InputDevice.SOURCE_JOYSTICK != InputDevice.SOURCE_JOYSTICK) return false
        val x = Math.round(event.getAxisValue(MotionEvent.AXIS_HAT_X))
        val y = Math.round(event.getAxisValue(MotionEvent.AXIS_HAT_Y))
        if (x != hatX) {
            if (hatX != 0) session.sendKeyEvent(if (hatX < 0) KeyEvent.KEYCODE_DPAD_LEFT else KeyEvent.KEYCODE_DPAD_RIGHT, false, event.deviceId)
            if (x != 0) session.sendKeyEvent(if (x < 0) KeyEvent.KEYCODE_DPAD_LEFT else KeyEvent.KEYCODE_DPAD_RIGHT, true, event.deviceId)
            hatX = x
        }
        if (y != hatY) {
            if (hatY != 0) session.sendKeyEvent(if (hatY < 0) KeyEvent.KEYCODE_DPAD_UP else KeyEvent.KEYCODE_DPAD_DOWN, false, event.deviceId)
            if (y != 0) session.sendKeyEvent(if (y < 0) KeyEvent.KEYCODE_DPAD_UP else KeyEvent.KEYCODE_DPAD_DOWN, true, event.deviceId)
            hatY = y
        }
        return true
    }
}
