/*
 * Shows one AlertDialog for the current install state: progress, the overwrite question, a done
 * message or a failure. IdleState and any other state match no branch, so no dialog shows. Each
 * dialog's text comes from ProgressDialogLambda, with one case number per state. The overwrite
 * confirm button is built by InstallScreenContent around onOverwrite, and every other button calls
 * onDismiss.
 */
package app.install

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The dialog of an install: progress, overwrite question, done or failed. */
@Suppress("UNCHECKED_CAST")
@Composable
fun InstallStateDialog(state: InstallState, onOverwrite: (String, String) -> Any?, onDismiss: () -> Unit) {
    // A BusyState dialog ignores dismiss requests, so it stays up until the state changes.
    when (state) {
        is BusyState -> AlertDialog(
            onDismissRequest = {},
            title = ProgressDialogLambda(state, 1) as @Composable () -> Unit,
            text = ProgressDialogLambda(state, 2) as @Composable () -> Unit,
            confirmButton = DialogComposables.noButton as @Composable () -> Unit,
        )
        is ConfirmOverwriteState -> AlertDialog(
            onDismissRequest = onDismiss,
            title = DialogComposables.alreadyInstalledTitle as @Composable () -> Unit,
            text = ProgressDialogLambda(state, 3) as @Composable () -> Unit,
            confirmButton = { InstallScreenContent(onOverwrite, 0, state).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = onDismiss) { DialogComposables.cancelLabel.invoke(this, currentComposer, 0) } },
        )
        is DoneMessageState -> AlertDialog(
            onDismissRequest = onDismiss,
            title = DialogComposables.doneTitle as @Composable () -> Unit,
            text = ProgressDialogLambda(state, 4) as @Composable () -> Unit,
            confirmButton = { TextButton(onClick = onDismiss) { DialogComposables.doneOkLabel.invoke(this, currentComposer, 0) } },
        )
        is FailedState -> AlertDialog(
            onDismissRequest = onDismiss,
            title = DialogComposables.failedTitle as @Composable () -> Unit,
            text = ProgressDialogLambda(state, 0) as @Composable () -> Unit,
            confirmButton = { TextButton(onClick = onDismiss) { DialogComposables.failedOkLabel.invoke(this, currentComposer, 0) } },
        )
    }
}
