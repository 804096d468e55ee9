/*
 * Dialogs of the compress flow. The confirm dialog is driven by the caller's target holder, and
 * the progress and result dialogs by CompressViewModel.compressState.
 */
package app.compress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import app.dialogs.ComposeContent
import app.install.ScreenContent
import fenlefen.compose.data.Game
import storage.CleanupPrompt
import storage.StorageResult

/**
 * The compress dialogs of the library (ISO only): confirm for [target], progress, then the result;
 * its OK runs [onDone] (ReloadAction: clear the result, reload the library).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CompressDialogs(vm: CompressViewModel, target: MutableState<Game?>, onDone: () -> Unit) {
    // compressState is typed Any?, so the when below picks a dialog by type.
    val state by vm.compressState.collectAsState()
    // The confirm dialog shows while target holds a game. Dismiss and Cancel only clear target,
    // and the confirm button's content gets the holder too.
    target.value?.let { game ->
        AlertDialog(
            onDismissRequest = { target.value = null },
            title = { Text("Compress “${game.name}”?") },
            confirmButton = { ScreenContent(vm, game, target, 1).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { target.value = null }) { Text("Cancel") } },
        )
    }
    // Null or any other type shows no dialog. The progress dialog ignores dismiss and has an empty
    // button, so it stays until the state changes.
    when (val s = state) {
        is CompressProgress -> AlertDialog(
            onDismissRequest = {},
            title = { Text(s.name) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    LinearProgressIndicator(progress = { s.fraction })
                    // The percentage is truncated, not rounded: 0.999 shows 99%, and 100% appears
                    // only at exactly 1.0.
                    Text("${(s.fraction * 100).toInt()}%")
                }
            },
            confirmButton = {},
        )
        is CleanupPrompt, is StorageResult -> AlertDialog(
            onDismissRequest = onDone,
            text = { ComposeContent(if (s is CleanupPrompt) 4 else 6, s).invoke(currentComposer, 0) },
            confirmButton = { TextButton(onClick = onDone) { Text("OK") } },
        )
    }
}
