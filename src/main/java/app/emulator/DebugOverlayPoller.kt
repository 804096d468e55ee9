package app.emulator

import Q.h0_2
import app.emulator2.EmulatorSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import fenlefen.compose.EmulatorHostActivity

suspend fun DebugOverlayPoller(scope: CoroutineScope, activity: EmulatorHostActivity, debugFlag: h0_2<Boolean>) {
    // The flag is read only once; if false, polling never starts.
    if (debugFlag.value) {
        while (scope.isActive) {
            // Shows false while the session is inactive, so the emulator is queried only during a
            // live session.
            activity.showDebugOverlay.value = if (activity.session.active) EmulatorSession.getEmulator().show_debug_overlay_enabled() else false
            delay(1000)
        }
    }
}
