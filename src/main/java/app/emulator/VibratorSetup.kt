/*
 * Turns haptics on when either the gamepad config's global flag or the enable_vibrator shared
 * preference is true. It fetches the system vibrator only the first time haptics are on;
 * vibratorEffect runs this as a coroutine block.
 */
package app.emulator

import androidx.compose.runtime.State
import android.os.Vibrator
import android.preference.PreferenceManager
import fenlefen.compose.EmulatorHostActivity
import fenlefen.compose.gamepad.GamepadConfigDto

fun VibratorSetup(activity: EmulatorHostActivity, settingsState: State<GamepadConfigDto>) {
    val gamepadHaptics = settingsState.value.globals.hapticsEnabled
    // A missing preference reads as false, so the gamepad setting alone decides then.
    val enableVibrator = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("enable_vibrator", false)
    activity.hapticsEnabled = (gamepadHaptics || enableVibrator)
    // A vibrator already fetched is kept even if haptics are later turned off.
    if (activity.hapticsEnabled && activity.vibrator == null) {
        activity.vibrator = activity.getSystemService("vibrator") as Vibrator
    }
}

/** The LaunchedEffect block the emulator screen runs (keyed on the vibrate setting). */
fun vibratorEffect(activity: EmulatorHostActivity, settingsState: State<GamepadConfigDto>): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { VibratorSetup(activity, settingsState) }
