/*
 * Shows the keymap screen and, while a row is selected, a binding dialog. The top bar comes from
 * InstallScreenContent, and the list comes from ScreenContent, built from the view model, the
 * collected rows and the shared selection. In the dialog, a captured key code goes to
 * viewModel.assign for the row's button, and the selection is cleared.
 */
@file:JvmMultifileClass
@file:JvmName("ItemCopiesKt")

package app.tools

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import app.gamepad.editor.ComposableContent
import app.install.InstallScreenContent
import app.keymap.KeymapRow
import app.keymap.KeymapViewModel
import app.ui.screens.ScreenContent
import app.ui.screens.TitleText

/**
 * Route `keymap`: the controller's buttons with their keys (tap a row, press a controller or keyboard button to
 * bind it; a row's Reset and the top bar's "Reset all" go back to the defaults).
 */
@Composable
fun KeymapScreen(viewModel: KeymapViewModel, onBack: () -> Unit) {
    val rows = viewModel.rows.collectAsState()
    // This state is shared with the list, which sets it when a row is tapped; null means no
    // dialog.
    val selected = remember { mutableStateOf<KeymapRow?>(null) }
    Scaffold(topBar = { InstallScreenContent(onBack, 5, viewModel).invoke(currentComposer, 0) }) { padding ->
        ScreenContent(viewModel, rows, selected, 2).invoke(padding, currentComposer, 0)
    }
    // The row is read once here, so the dialog's lambdas all work on this row.
    val row = selected.value
    if (row != null) {
        // This is remembered only while the dialog is composed. The LaunchedEffect keyed on the
        // row requests focus for the key-capture content each time a different row opens the
        // dialog.
        val focusRequester = remember { FocusRequester() }
        // confirmButton is left empty because a key press completes the binding. Dismissing the
        // dialog or pressing its dismiss button just clears the selection.
        AlertDialog(
            onDismissRequest = { selected.value = null },
            confirmButton = {},
            dismissButton = { ComposableContent({ selected.value = null }, 4).invoke(currentComposer, 0) },
            title = { TitleText(row.button.label, 3).invoke(currentComposer, 0) },
            text = {
                val onKey = { code: Any? ->
                    viewModel.assign(row.button, code as Int)
                    selected.value = null
                }
                InstallScreenContent(focusRequester, 4, onKey).invoke(currentComposer, 0)
                LaunchedEffect(row) { focusRequester.requestFocus() }
            },
        )
    }
}
