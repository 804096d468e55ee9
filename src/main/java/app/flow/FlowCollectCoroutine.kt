package app.flow

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import touch.repeatForEachGesture

/** Handles every gesture on [pointerScope] with a drag block for [observer]. */
class FlowCollectCoroutine(
    private val pointerScope: PointerInputScope,
    private val observer: DragObserver,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same DragGestureBlock instance handles every gesture on pointerScope.
        repeatForEachGesture(pointerScope, DragGestureBlock(observer))
    }
}
