package fenlefen.games

/** The key map the emulator gets while none is stored: no button remapped (each keeps its default key, GameButtons). */
object ResourceMapDefaults {
    @JvmField
    val defaultMap: Map<Int, Int> = emptyMap()
}
