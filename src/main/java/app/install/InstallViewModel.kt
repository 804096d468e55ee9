package app.install

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.emulator2.PackageParser
import fenlefen.compose.Emulator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Content manager of one title (route content_manager/{titleId}): installed DLC and title updates,
 * removal and installing a package for this game (a.k.a. ContentManagerViewModel, ContentInstaller,
 * PackageViewModel, CoroutineHost).
 */
class InstallViewModel(context: Context, parser: PackageParser, @JvmField val gameId: String) : ViewModel(), InstallRepository {
    /** Dialog: progress, overwrite question, result. */
    override val state = MutableStateFlow<InstallState>(IdleState)

    /** The list: IdleState while loading, then LoadedState or ErrorState. */
    @JvmField val status = MutableStateFlow<InstallState>(IdleState)

    /** Content waiting for the remove confirm. */
    @JvmField val pendingDelete = MutableStateFlow<ItemEvent?>(null)

    init {
        refreshContent()
    }

    fun refreshContent() {
        viewModelScope.launch { resetStatusJob(this@InstallViewModel) }
    }

    fun requestDelete(entry: ContentRequest) {
        pendingDelete.value = ItemEvent(entry)
    }

    /** Closes the remove question and a finished result. */
    fun dismiss() {
        pendingDelete.value = null
        if (state.value !is BusyState) state.value = IdleState
    }

    /** Installs the package at [packageName] (a path) with the core, showing its progress. */
    suspend fun copyPackage(packageName: String, archiveName: String) {
        pendingDelete.value = null
        state.value = BusyState("Installing…", 0f)
        val code = coroutineScope {
            val poller = launch { pollInstallProgress(this@InstallViewModel) }
            val result = withContext(Dispatchers.IO, InstallContentAction(packageName, null) as suspend CoroutineScope.() -> Int)
            poller.cancel()
            result
        }
        state.value = if (code == 0) DoneState2("Installed “$archiveName”.") else FailedState(installFailure(code))
        refreshContent()
    }

    companion object {
        /** The core's items of one content type as list records, by name. */
        @JvmStatic
        fun toRecords(vm: InstallViewModel, items: Array<Emulator.ContentItem>, type: Int): List<ContentRequest> =
            items.map { ContentRequest(type, it.name, it.displayName, it.size) }.sortedWith(NameComparator())
    }
}

internal fun installFailure(code: Int): String = when (code) {
    -1 -> "Emulator not loaded."
    -1073741811 -> "Not a recognized content package (need CON/LIVE/PIRS)."
    else -> "Install failed (0x${code.toUInt().toString(16)})."
}

internal suspend fun listContent(repository: InstallViewModel): InstallState =
    coroutineScope(ListContentAction(repository, null) as suspend CoroutineScope.() -> InstallState)

internal suspend fun deleteContent(repository: InstallViewModel, request: ContentRequest): Int =
    coroutineScope(DeleteContentAction(repository, request, null) as suspend CoroutineScope.() -> Int)

/** Checks a package picked in the content manager: not a package, already installed, or new. */
internal suspend fun prepareInstall(repository: InstallViewModel, packageName: String): InstallStatus {
    val file = java.io.File(packageName)
    app.emulator2.EmulatorRuntime.INSTANCE.ensureLoaded()
    val meta = PackageParser.parse(packageName)
        ?: return RejectState("Not a recognized content package (need CON/LIVE/PIRS).")
    val name = meta.displayName.ifBlank { file.name }
    val titleDir = java.io.File(
        app.storage.GameFolderStore.getGamesDir(),
        "content/0000000000000000/${meta.titleId.uppercase(java.util.Locale.ROOT)}/${content.ContentTypes.installSubdir(meta.contentType)}",
    )
    return if (java.io.File(titleDir, file.name).exists()) OverwriteState(name) else OkState(name)
}
