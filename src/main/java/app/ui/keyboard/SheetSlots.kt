package app.ui.keyboard

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * Pointer-input block of the keyboard dialog's scrim: it takes the taps that land beside the dialog,
 * so they reach neither the touch controls nor the game below.
 */
class SheetSlots(private val kind: Int, continuation: Continuation<*>?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures { }
    }
}
