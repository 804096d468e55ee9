/*
 * Runs logcat captures into files and keeps each process in a shared map keyed by its output file.
 * Also provides a composable overlay that shows the session's frames per second and frame time in
 * a panel the user can drag. The panel's starting position is read from the "debug_overlay"
 * preferences keys x and y, and the overlay composes nothing while disabled.
 */
@file:JvmName("DebugTools")

package app.debug

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.emulator.FpsStatsUpdater
import app.emulator2.EmulatorSession
import app.gamepad.editor.ActionLambda
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt

/**
 * A concurrent map, so captures can be started and listed from any thread. Starting a second
 * capture to the same file replaces that file's entry in the map.
 */
private val captures = ConcurrentHashMap<File, Process>()

/** The logcat captures this process runs, by output file. */
fun activeLogCaptures(): Map<File, Process> = captures

/** Runs logcat into [out] for the rest of the session. */
fun startLogCapture(out: File) {
    // Standard error is merged into standard output, and -f writes logcat's output straight to the
    // file. If start fails it throws before anything is added to the map.
    captures[out] = ProcessBuilder("logcat", "-v", "threadtime", "-f", out.absolutePath).redirectErrorStream(true).start()
}

/**
 * The stats/debug overlay: the core's fps and last frame time, polled while shown, in a panel
 * the user can drag; its position is kept in the "debug_overlay" preferences.
 */
@Composable
fun statsOverlay(session: EmulatorSession, enabled: Boolean, modifier: Modifier, flags: Int) {
    // Returns before any state or effect is created, so nothing is polled or drawn while the
    // overlay is disabled.
    if (!enabled) return
    val fps = remember { mutableStateOf(0.0) }
    val frameTime = remember { mutableStateOf(0.0) }
    // Keyed on session, so switching to a new session restarts the effect with fresh counters.
    LaunchedEffect(session) { FpsStatsUpdater(session, fps, frameTime) }
    val prefs = LocalContext.current.getSharedPreferences("debug_overlay", Context.MODE_PRIVATE)
    // Preferences are read only on first composition; with no saved keys the panel starts at 0,0,
    // the box's top-left corner.
    val positionState = remember { mutableStateOf(Offset(prefs.getFloat("x", 0f), prefs.getFloat("y", 0f))) }
    var position by positionState
    Box(modifier) {
        Text(
            String.format(Locale.ROOT, "FPS %.1f  %.1f ms", fps.value, frameTime.value),
            Modifier.offset { IntOffset(position.x.roundToInt(), position.y.roundToInt()) }
                .pointerInput(prefs) {
                    // Each drag only updates positionState. Persisting the final position is left
                    // to the onDragEnd action.
                    @Suppress("UNCHECKED_CAST")
                    detectDragGestures(onDragEnd = ActionLambda(prefs, 13, positionState) as () -> Unit) { change, drag ->
                        change.consume()
                        // Clamps each axis at zero so the panel cannot move left of or above the
                        // box's origin; there is no upper bound. For example, x of 10 dragged by
                        // -25 gives -15, which becomes 0.
                        position = Offset((position.x + drag.x).coerceAtLeast(0f), (position.y + drag.y).coerceAtLeast(0f))
                    }
                }
                .background(Color(0x99000000))
                .padding(6.dp),
            color = Color.White,
            fontSize = 12.sp,
        )
    }
}
