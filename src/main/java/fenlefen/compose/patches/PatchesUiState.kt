package fenlefen.compose.patches

/** What the patches screen shows. */
sealed interface PatchesUiState

object LoadingState : PatchesUiState

/** No bundled patches for this game. */
object EmptyState : PatchesUiState

class ErrorState(@JvmField val message: String) : PatchesUiState

class LoadedState(@JvmField val files: ArrayList<PatchFile>) : PatchesUiState
