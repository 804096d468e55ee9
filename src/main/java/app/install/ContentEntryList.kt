/*
 * Lists one tab's installed content lazily; each row shows the display name, then the file name
 * with its size in short form, and a trailing button that passes that row's entry to onDelete.
 */
package app.install

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import android.text.format.Formatter
import androidx.compose.ui.platform.LocalContext

/** Installed content of one tab, each row with its remove button. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContentEntryList(entries: List<ContentEntry>, onDelete: (ContentEntry) -> Unit) {
    // Read once here, outside the lazy list, because Formatter.formatShortFileSize needs a Context
    // for each row.
    val context = LocalContext.current
    LazyColumn(Modifier.fillMaxSize()) {
        // Names must be unique within entries, since LazyColumn rejects duplicate keys.
        items(entries, key = { it.name }) { entry ->
            ListItem(
                headlineContent = { Text(entry.displayName) },
                supportingContent = { Text("${entry.name} · ${Formatter.formatShortFileSize(context, entry.size)}") },
                trailingContent = { IconButton(onClick = { onDelete(entry) }, content = ActionComposables.deleteIcon as @Composable () -> Unit) },
            )
        }
    }
}
