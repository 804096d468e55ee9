package fenlefen.games

/** The key map the emulator gets while none is stored: no button remapped (keys go to the core as they are). */
object ResourceMapDefaults {
    @JvmField
    val defaultMap: Map<Int, Int> = emptyMap()
}
