/*
 * Packages tap detection as a suspend function of a coroutine scope so it can be launched as a
 * block; the scope argument is ignored.
 */
package app.flow

import androidx.compose.ui.input.pointer.PointerInputScope
import gestures.detectTaps
import kotlinx.coroutines.CoroutineScope
import selection.SelectionObserver

/** Runs tap detection on [pointerScope], forwarding taps to [observer]. */
class LaunchCoroutine(
    private val pointerScope: PointerInputScope,
    private val observer: SelectionObserver,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        detectTaps(pointerScope, onTap = ObserverCallback(observer, 1))
    }
}
