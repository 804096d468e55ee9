package app.install

import android.os.Environment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File

/** The dialog of an install: progress, overwrite question, done or failed. */
@Suppress("UNCHECKED_CAST")
@Composable
fun InstallStateDialog(state: InstallState, onOverwrite: (String, String) -> Any?, onDismiss: () -> Unit) {
    when (state) {
        is BusyState -> AlertDialog(
            onDismissRequest = {},
            title = ProgressDialogLambda(state, 1) as @Composable () -> Unit,
            text = ProgressDialogLambda(state, 2) as @Composable () -> Unit,
            confirmButton = DialogComposables.COMPOSABLE_0 as @Composable () -> Unit,
        )
        is ConfirmOverwriteState -> AlertDialog(
            onDismissRequest = onDismiss,
            title = DialogComposables.COMPOSABLE_3 as @Composable () -> Unit,
            text = ProgressDialogLambda(state, 3) as @Composable () -> Unit,
            confirmButton = {
                TextButton(onClick = { onOverwrite(state.srcPath, state.displayName) }) { DialogComposables.COMPOSABLE_1.invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { DialogComposables.COMPOSABLE_2.invoke(this, currentComposer, 0) } },
        )
        is DoneState2 -> AlertDialog(
            onDismissRequest = onDismiss,
            title = DialogComposables.COMPOSABLE_5 as @Composable () -> Unit,
            text = ProgressDialogLambda(state, 4) as @Composable () -> Unit,
            confirmButton = { TextButton(onClick = onDismiss) { DialogComposables.COMPOSABLE_4.invoke(this, currentComposer, 0) } },
        )
        is FailedState -> AlertDialog(
            onDismissRequest = onDismiss,
            title = DialogComposables.COMPOSABLE_7 as @Composable () -> Unit,
            text = ProgressDialogLambda(state, 0) as @Composable () -> Unit,
            confirmButton = { TextButton(onClick = onDismiss) { DialogComposables.COMPOSABLE_6.invoke(this, currentComposer, 0) } },
        )
    }
}

/** Picks a package file: folders of the shared storage, opened by a tap; a file picks it. */
@Composable
fun PackagePicker(onDismiss: () -> Unit, onFileSelected: (String) -> Unit) {
    var dir by remember { mutableStateOf(Environment.getExternalStorageDirectory()) }
    val entries = (dir.listFiles()?.toList() ?: emptyList()).sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() }))
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(dir.name.ifEmpty { dir.path }) },
        text = {
            LazyColumn(Modifier.heightIn(max = 400.dp)) {
                dir.parentFile?.takeIf { it.canRead() }?.let { parent ->
                    item { ListItem(headlineContent = { Text("..") }, modifier = Modifier.clickable { dir = parent }) }
                }
                items(entries, key = { it.path }) { file ->
                    ListItem(
                        headlineContent = { Text(if (file.isDirectory) file.name + "/" else file.name) },
                        modifier = Modifier.clickable { if (file.isDirectory) dir = file else onFileSelected(file.path) },
                    )
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
