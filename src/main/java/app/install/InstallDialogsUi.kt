package app.install

import android.os.Environment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File

/** The dialog of an install: progress, overwrite question, done or failed. */
@Composable
fun InstallStateDialog(state: InstallState, onOverwrite: (String, String) -> Unit, onDismiss: () -> Unit) {
    when (state) {
        is BusyState -> AlertDialog(
            onDismissRequest = {},
            title = { Text(state.message) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (state.progress >= 0f) {
                        LinearProgressIndicator(progress = { state.progress })
                        Text("${(state.progress * 100).toInt()}%  ·  this may take a while.")
                    } else {
                        LinearProgressIndicator()
                        Text("This may take a while.")
                    }
                }
            },
            confirmButton = {},
        )
        is ConfirmOverwriteState -> AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("Already installed") },
            text = { Text("“${state.displayName}” is already installed. Overwrite it?") },
            confirmButton = { TextButton(onClick = { onOverwrite(state.srcPath, state.displayName) }) { Text("Overwrite") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        )
        is DoneState2 -> AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("Done") },
            text = { Text(state.message) },
            confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        )
        is FailedState -> AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("Couldn't complete") },
            text = { Text(state.message) },
            confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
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
