/*
 * Holds the update dialogs' fixed button labels as composable RowScope lambdas, created once per
 * object.
 */
package app.updater

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button labels of the update dialogs, shared by the Java lambda hubs. */
object UpdaterComposableSingletons {
    @JvmField
    val DownloadButtonLambda: @Composable RowScope.() -> Unit = { Text("Download") }
}

object UpdaterLambdas {
    @JvmField
    val updateButtonContent: @Composable RowScope.() -> Unit = { Text("Update") }

    @JvmField
    val retryButtonContent: @Composable RowScope.() -> Unit = { Text("Retry") }

    @JvmField
    val closeButtonContent: @Composable RowScope.() -> Unit = { Text("Close") }
}
