package app.keymap

import fenlefen.games.GameButton

/** One keymap row: a controller button and the Android key code bound to it. */
data class KeymapRow(@JvmField val button: GameButton, @JvmField val keyCode: Int)
