/*
 * Clears the flag after an idle timeout on the uptime clock; writing a newer time into the shared
 * timestamp postpones it.
 */
package app.gamepad.editor

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Clears [flag] once [timeoutSeconds] have passed since [lastInteraction],
 * then waits until the flag is set again and starts over.
 */
class DelayedFlagSetter(
    private val lastInteraction: AtomicLong,
    private val timeoutSeconds: Float,
    private val flag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lastInteraction.set(SystemClock.uptimeMillis())
        val timeoutMillis = (timeoutSeconds * 1000).toLong()
        while (true) {
            // The timestamp is reread on each pass, so activity during a delay extends the wait;
            // 1.5 seconds becomes a 1500 ms window.
            val remaining = lastInteraction.get() + timeoutMillis - SystemClock.uptimeMillis()
            if (remaining > 0L) {
                delay(remaining)
            } else {
                flag.value = false
                // Once the flag is true again, the loop restarts from the stored time and clears
                // the flag at once unless that time was renewed.
                snapshotFlow { flag.value }.first { it }
            }
        }
    }
}
