package app.flow

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import selection.SelectionObserver

/** Pointer input block that runs the selection gestures inside a child coroutine scope. */
class ScopedCoroutine(
    private val dragObserver: DragObserver,
    private val selectionObserver: SelectionObserver,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: PointerInputScope) {
        // coroutineScope returns only after every child started by SelectionGestures finishes. A
        // failure in one child cancels the others.
        coroutineScope(SelectionGestures(pointerScope, dragObserver, selectionObserver))
    }
}
