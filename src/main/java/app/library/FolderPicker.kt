/*
 * Draws the folder picker's top bar and body, which share one MutableState holding the current
 * folder. The top bar's back button writes that state: it moves to the parent folder, or sets it
 * to null to leave a storage root when several roots exist. The body hands the same state to
 * whichever list builder it uses. It binds the confirm button to the folder the state holds.
 */
package app.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.gamepad.editor.LazyListBuilder
import app.nav.screens.NavigationLambda
import java.io.File

/** Top bar of the folder picker: where it is, back one level (or to the roots), cancel. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FolderPickerTopBar(
    currentDir: MutableState<File?>,
    onCancel: () -> Unit,
    atRoot: Boolean,
    roots: List<StorageRoot>,
    showingRoots: Boolean,
) {
    // Read once so that the title and the back handler of this composition work on the same
    // folder.
    val dir = currentDir.value
    TopAppBar(
        title = {
            val label = if (showingRoots || dir == null) "Storage"
            else roots.firstOrNull { it.dir.absolutePath == dir.absolutePath }?.label ?: dir.name
            Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis)
        },
        navigationIcon = {
            IconButton(onClick = {
                when {
                    // In the root list, back cancels. At a root it returns to the roots only when
                    // more than one root exists. Elsewhere it moves to the parent, so
                    // /storage/emulated/0/Games becomes /storage/emulated/0, and a folder with no
                    // parent sets the state to null.
                    showingRoots -> onCancel()
                    atRoot -> if (roots.size > 1) currentDir.value = null else onCancel()
                    else -> currentDir.value = dir?.parentFile
                }
            }) { Icon(Icons.Filled.ArrowBack, "Back") }
        },
    )
}

/**
 * The picker's body: the storage roots (NavigationLambda 5), or the folders (and files, when a file
 * callback is given) of the current folder (LazyListBuilder 1); below them "Cancel" and, when a
 * folder is being picked, "Use this folder".
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FolderPickerContent(
    padding: PaddingValues,
    showingRoots: Boolean,
    roots: List<StorageRoot>,
    subdirectories: List<File>,
    files: List<File>,
    onFileSelected: ((String) -> Unit)?,
    onCancel: () -> Unit,
    onFolderSelected: ((File) -> Unit)?,
    currentDir: MutableState<File?>,
) {
    Column(Modifier.padding(padding).fillMaxSize()) {
        // The roots list ignores subdirectories and files; the folder list also gets
        // onFileSelected, which may be null.
        val rows = if (showingRoots) NavigationLambda(roots, 5, currentDir)
        else LazyListBuilder(subdirectories, onFileSelected, files, currentDir)
        // A weight of 1 gives the list all the height the button row leaves, keeping the buttons
        // at the bottom.
        LazyColumn(Modifier.weight(1f), content = rows as LazyListScope.() -> Unit)
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onCancel, content = DialogButtonLambda.cancelFirst as @Composable RowScope.() -> Unit)
            val dir = currentDir.value
            // The dir captured here is what onFolderSelected receives. The button is hidden in the
            // root list, when no folder callback is given, or while no folder is set.
            if (!showingRoots && onFolderSelected != null && dir != null) {
                TextButton(onClick = { onFolderSelected(dir) }, content = DialogButtonLambda.useFolder as @Composable RowScope.() -> Unit)
            }
        }
    }
}
