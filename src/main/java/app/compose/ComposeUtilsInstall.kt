/*
 * Draws the content manager of one title. It collects three flows of an InstallViewModel, holds a
 * tab index and a picker flag across recompositions, and passes them to a Scaffold's top bar and
 * body. Over the body it may add the remove confirmation, the install-state dialog and a folder
 * picker. JvmMultifileClass with JvmName puts these functions in the Java class ComposeUtils,
 * which it shares with any other file that uses both annotations.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package app.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dialogs.ComposeContent
import app.install.ActionComposables
import app.install.IdleState
import app.install.InstallScreenContent
import app.install.InstallStateDialog
import app.install.InstallViewModel
import app.install.ScreenContent
import app.install.StringPairHandler
import app.nav.screens.NavigationLambda
import app.session.ui.StorageFolderPicker

/**
 * The content manager of one title (route content_manager/{titleId}?name): DLC and title updates. Its top bar is
 * install ScreenContent kind 0, its body ui/screens ScreenContent kind 1, the remove confirm InstallScreenContent 3.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContentManagerScreen(vm: InstallViewModel, gameName: String, onBack: () -> Unit) {
    // Kept as a State rather than read through a delegate, so the body gets the holder and reads
    // status itself.
    val status = vm.status.collectAsState()
    val state by vm.state.collectAsState()
    val pending by vm.pendingDelete.collectAsState()
    val tab = remember { mutableStateOf(0) }
    // While this is true the picker dialog shows. The top bar and the selection handler also get
    // this holder, and both dismiss and cancel set it back to false.
    val picking = remember { mutableStateOf(false) }
    Scaffold(topBar = { ScreenContent(gameName, onBack, picking, 0).invoke(currentComposer, 0) }) { padding ->
        app.ui.screens.ScreenContent(vm, status, tab, 1).invoke(padding, currentComposer, 0)
    }
    // Copied to a local because a delegated property can't be smart-cast to non-null.
    val event = pending
    if (event != null && state == IdleState) {
        AlertDialog(
            onDismissRequest = vm::dismiss,
            title = ActionComposables.removeContentTitle as @Composable () -> Unit,
            text = { ComposeContent(1, event).invoke(currentComposer, 0) },
            confirmButton = { InstallScreenContent(vm, 3, event).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = vm::dismiss) { ActionComposables.cancelLabel.invoke(this, currentComposer, 0) } },
        )
    }
    InstallStateDialog(
        state,
        onOverwrite = StringPairHandler(2, vm, InstallViewModel::class.java, "copyPackage", "copyPackage(Ljava/lang/String;Ljava/lang/String;)V", 0, 0),
        onDismiss = vm::dismiss,
    )
    if (picking.value) {
        Dialog(onDismissRequest = { picking.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            StorageFolderPicker(onFileSelected = NavigationLambda(vm, 2, picking) as (String) -> Unit, onCancel = { picking.value = false })
        }
    }
}
