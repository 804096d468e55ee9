package app.library

/** The state of the library screen (GameLaunchViewModel.state). */
interface LibraryState

object LoadingState : LibraryState

/** No storage: the app has no All-Files access (Application.storageRoot is null). */
object NoStorageState : LibraryState

/** No game folder set. */
object NoGameFolderState : LibraryState

/** The game folder is set but can't be read. */
object FolderAccessLost : LibraryState

/** The state of the per-game action (GameLaunchViewModel.action): GameLoading, GameResolved, GameError or none. */
interface GameActionState

object NoActionState : GameActionState

/** The per-game screens the game sheet opens (routed by ordinal in PendingGameActionEffect). */
enum class GameAction { PER_GAME_SETTINGS, GAME_PATCHES, MANAGE_CONTENT }
