package app.library

import android.content.Context
import androidx.compose.runtime.mutableStateOf

/** "Retry" on a failed load. */
class RetryAction(@JvmField val viewModel: GameLaunchViewModel, @JvmField val mode: Int) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}

/** "Grant All Files Access": the system's All-Files access setting for this app (ManageStorageAction mode 0). */
class GrantAllFilesAction(@JvmField val context: Context) : () -> Unit {
    override fun invoke() {
        ManageStorageAction(context, mutableStateOf(false), 0).invoke()
    }
}
