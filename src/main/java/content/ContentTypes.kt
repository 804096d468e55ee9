package content

/** Xbox 360 content types as the STFS header gives them. */
object ContentTypes {
    /** Installed game, Games on Demand, demo, arcade title: they go into the game folder. */
    @JvmStatic
    fun isGameContent(type: Int): Boolean = type == 0x4000 || type == 0x7000 || type == 0x80000 || type == 0xD0000

    /** Folder of a content type under content/0000000000000000/<TITLEID>/. */
    @JvmStatic
    fun installSubdir(type: Int): String = "%08X".format(type)
}
