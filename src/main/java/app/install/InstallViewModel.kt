package app.install

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.download.DownloadStore
import app.emulator2.PackageParser
import fenlefen.compose.Emulator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Content manager of one title (route content_manager/{titleId}): installed DLC and title updates,
 * removal and installing a package for this game.
 */
class InstallViewModel(context: Context, parser: PackageParser, @JvmField val gameId: String) :
    InstallContentViewModel(context, parser, DownloadStore(context, 1)) {
    /** The list: IdleState while loading, then LoadedState or ErrorState. */
    @JvmField val status = MutableStateFlow<InstallState>(IdleState)

    /** Content waiting for the remove confirm. */
    @JvmField val pendingDelete = MutableStateFlow<PendingRemoval?>(null)

    init {
        refreshContent()
    }

    fun refreshContent() {
        viewModelScope.launch { loadContentList(this@InstallViewModel) }
    }

    fun requestDelete(entry: ContentEntry) {
        pendingDelete.value = PendingRemoval(entry)
    }

    /** Closes the remove question and a finished result. */
    fun dismiss() {
        pendingDelete.value = null
        if (state.value !is BusyState) state.value = IdleState
    }

    /** Installs the package at [path] as the install route does, then lists the content again. */
    suspend fun copyPackage(path: String, archiveName: String) {
        gameInstallAction(path, archiveName)
        refreshContent()
    }

    companion object {
        /** The core's items of one content type as list records, by name. */
        @JvmStatic
        fun toRecords(vm: InstallViewModel, items: Array<Emulator.ContentItem>, type: Int): List<ContentEntry> =
            items.map { ContentEntry(type, it.name, it.displayName, it.size) }.sortedWith(NameComparator())
    }
}

internal fun installFailure(code: Int): String = when (code) {
    -1 -> "Emulator not loaded."
    -1073741811 -> "Not a recognized content package (need CON/LIVE/PIRS)."
    else -> "Install failed (0x${code.toUInt().toString(16)})."
}

internal suspend fun listContent(viewModel: InstallViewModel): InstallState =
    coroutineScope(ListContentAction(viewModel, null) as suspend CoroutineScope.() -> InstallState)

internal suspend fun deleteContent(viewModel: InstallViewModel, request: ContentEntry): Int =
    coroutineScope(DeleteContentAction(viewModel, request, null) as suspend CoroutineScope.() -> Int)

/** Checks a package picked in the content manager as the install route does: refused, already installed, or new. */
internal suspend fun prepareInstall(viewModel: InstallViewModel, path: String): InstallStatus =
    when (val result = viewModel.packageInspector(path)) {
        is RejectAction -> RejectState(result.message)
        is OverwriteAction -> OverwriteState(result.name)
        is CopyState -> OkState(result.name)
        is OkAction -> OkState(result.name)
        else -> RejectState((result as DoneState).message)
    }
