/*
 * Wraps drag detection for one observer as a suspend function of a coroutine scope; the scope
 * argument itself is not used.
 */
package app.flow

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/** Runs drag detection for [observer] on [pointerScope]. */
class ActionCoroutine(
    private val pointerScope: PointerInputScope,
    private val observer: DragObserver,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        detectDragWithObserver(pointerScope, observer)
    }
}
