package fenlefen.compose.data

import fenlefen.games.GameFormat
import kotlinx.serialization.Serializable

/**
 * A game of the library: the file at [path] (the intent's "game_uri", the shortcut id), its display
 * [name], the ids read from it (null when unknown), its [format], the disc it is of a set, and the
 * file name of its icon in the icon cache.
 */
@Serializable
data class Game(
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val titleId: String? = null,
    @JvmField val mediaId: String? = null,
    @JvmField val format: GameFormat,
    @JvmField val discNumber: Int = 0,
    @JvmField val discCount: Int = 0,
    @JvmField val iconName: String? = null,
)
