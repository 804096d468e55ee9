package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels of the About screen's buttons. */
object ScreenLambdas {
    /** The button that opens the licenses page. */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Licenses") }
}
