/*
 * Holds the game sheet's fixed row pieces as composable values: five headlines that each draw one
 * Text, and a 16 dp progress spinner with a 2 dp stroke used as a leading item.
 */
package app.library

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The fixed contents of the game sheet's rows (FolderScreenContent mode 0). */
object GameSheetRows {
    @JvmField
    val settingsHeadline: @Composable () -> Unit = { Text("Game settings") }

    @JvmField
    val patchesHeadline: @Composable () -> Unit = { Text("Patches") }

    @JvmField
    val contentHeadline: @Composable () -> Unit = { Text("Manage content") }

    @JvmField
    val isoActionHeadline: @Composable () -> Unit = { Text("Compress ISO") }

    @JvmField
    val shortcutHeadline: @Composable () -> Unit = { Text("Add to home screen") }

    /** Shown while the title id is being read. */
    @JvmField
    val loadingLeading: @Composable () -> Unit = { CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) }
}
