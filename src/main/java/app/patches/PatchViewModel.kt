package app.patches

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pipeline.transform.ComponentHolder
import fenlefen.compose.patches.EmptyState
import fenlefen.compose.patches.ErrorState
import fenlefen.compose.patches.LoadedState
import fenlefen.compose.patches.LoadingState
import fenlefen.compose.patches.PatchEntry
import fenlefen.compose.patches.PatchFile
import fenlefen.compose.patches.PatchesUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The patches screen of one title: its patch files (bundled, or the writable copies) and the switch per patch. */
class PatchViewModel(val titleId: String, val store: ComponentHolder) : ViewModel() {
    private val _state = MutableStateFlow<PatchesUiState>(LoadingState)
    val state: StateFlow<PatchesUiState> = _state

    init {
        viewModelScope.launch(Dispatchers.IO) { load() }
    }

    private fun load() {
        _state.value = try {
            val files = store.loadPatches(titleId) as ArrayList<PatchFile>
            if (files.isEmpty()) EmptyState else LoadedState(files)
        } catch (e: Exception) {
            ErrorState("Couldn't read the patches: ${e.message}")
        }
    }

    /** Writes is_enabled of the patch into the file's writable copy, then lists the files again. */
    fun toggle(file: PatchFile, entry: PatchEntry, enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            store.setPatchEnabled(entry.id, file.id, enabled)
            load()
        }
    }
}
