package app.keymap

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/** Key handler of the capture box: the key code of each key press goes to [onKey]; every key event is consumed. */
class KeyEventFilter(private val onKey: Function1<Any?, Any?>) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type == KeyEventType.KeyDown) onKey.invoke(event.nativeKeyEvent.keyCode)
        return true
    }
}
