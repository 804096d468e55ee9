/*
 * Builds the start, drag, cancel and end callbacks of one drag observer and hands them to a single
 * drag gesture loop, which repeatForEachGesture runs for each gesture on the pointer scope. Every
 * object is created once per invoke, so all gestures in that run share them.
 */
package app.flow

import actions.ObserverAction
import androidx.compose.ui.input.pointer.PointerInputScope
import app.util.MutableHolder
import gestures.DragGestureLoop
import gestures.DragLambdas
import gestures.StartHandler
import kotlinx.coroutines.CoroutineScope
import selection.DragHandler
import touch.repeatForEachGesture

/** Wires the start, drag, end and cancel callbacks of [observer] into a drag gesture loop. */
class PipelineCoroutine(
    private val pointerScope: PointerInputScope,
    private val observer: DragObserver,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val onStart = DragStartCallback(observer, 0)
        val onDrag = ObserverDragCallback(observer, 0)
        // Same callback class as onDrag, with kind 1 instead of 0.
        val onCancel = ObserverDragCallback(observer, 1)
        val onEnd = ObserverAction(4, observer)
        val startHandler = StartHandler(onStart, 0)
        val dragHandler = DragHandler(onDrag, 6)
        val overSlop = MutableHolder()
        repeatForEachGesture(
            pointerScope,
            DragGestureLoop(DragLambdas.DEFAULT, overSlop, null, startHandler, onEnd, onCancel, dragHandler),
        )
    }
}
