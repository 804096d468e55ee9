package app.keymap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The keymap screen's fixed texts: top bar title, a row's reset button, the capture dialog's cancel button. */
object KeymapComposables {
    @JvmField
    val topBarTitle: @Composable () -> Unit = { Text("Keymap") }

    @JvmField
    val resetLabel: @Composable RowScope.() -> Unit = { Text("Reset") }

    @JvmField
    val cancelLabel: @Composable RowScope.() -> Unit = { Text("Cancel") }
}
