/*
 * Lays out the install-content screen: a short explanation and a button that opens a full-width
 * folder picker. A picked path goes to a CallbackHolder built on the loader. InstallStateDialog
 * follows the loader's state flow. Its overwrite answer reaches the loader's gameInstallAction as
 * two strings through StringPairHandler, and its dismissal goes to an ActionRunner holding the
 * loader, onBack and the state.
 */
@file:JvmMultifileClass
@file:JvmName("ItemCopiesKt")

package app.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.gamepad.editor.CallbackHolder
import app.install.ActionComposables
import app.install.ActionRunner
import app.install.InstallContentViewModel
import app.install.InstallStateDialog
import app.install.StringPairHandler
import app.session.ui.StorageFolderPicker

/** Install a content package (route install_content). */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstallContentScreen(loader: InstallContentViewModel, onBack: () -> Unit) {
    // The State object is kept because ActionRunner is handed it, while the delegated value below
    // feeds the dialog.
    val uiState = loader.state.collectAsState()
    val state by uiState
    // This flag only controls whether the picker dialog shows; cancel, dismissal and a picked path
    // all clear it.
    var picking by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Install content") },
                navigationIcon = { IconButton(onClick = onBack, content = ActionComposables.backIcon as @Composable () -> Unit) },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Pick a content package (CON/LIVE/PIRS): DLC and title updates are installed for their game; games go into the game folder.")
            Button(onClick = { picking = true }) { Text("Choose package") }
        }
    }
    // The dialog is placed outside the Scaffold, so it is composed on every pass whatever the
    // state. What it draws for each state is decided inside InstallStateDialog.
    InstallStateDialog(
        state,
        onOverwrite = StringPairHandler(2, loader, InstallContentViewModel::class.java, "gameInstallAction", "gameInstallAction(Ljava/lang/String;Ljava/lang/String;)V", 0, 1),
        onDismiss = ActionRunner(loader, onBack, uiState, 0) as () -> Unit,
    )
    if (picking) {
        // Setting usePlatformDefaultWidth to false lets the picker take its own width instead of
        // the platform dialog's.
        Dialog(onDismissRequest = { picking = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // The cast fixes this kind-2 holder on the loader as a callback taking one path
            // string.
            val prepare = CallbackHolder(2, loader) as (String) -> Unit
            // picking is cleared before prepare runs, so the dialog goes away at the next
            // recomposition whatever prepare does with the path.
            StorageFolderPicker(onFileSelected = { path -> picking = false; prepare(path) }, onCancel = { picking = false })
        }
    }
}
