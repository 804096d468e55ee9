package app.emulator

import Q.a0_2
import android.os.Vibrator
import android.preference.PreferenceManager
import fenlefen.compose.EmulatorHostActivity
import fenlefen.compose.gamepad.GamepadConfigDto

fun VibratorSetup(activity: EmulatorHostActivity, settingsState: a0_2<GamepadConfigDto>) {
    // Vibration is on if either the gamepad global setting or the "enable_vibrator" preference
    // (default false) is set.
    val z = settingsState.value.globals.vibration
    val enableVibrator = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("enable_vibrator", false)
    activity.vibrationEnabled = (z || enableVibrator)
    // The Vibrator is fetched once, only when needed, and kept even if vibration is later turned
    // off.
    if (activity.vibrationEnabled && activity.vibrator == null) {
        activity.vibrator = activity.getSystemService("vibrator") as Vibrator
    }
}
