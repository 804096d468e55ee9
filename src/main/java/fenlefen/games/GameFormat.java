package fenlefen.games;

/**
 * The kind of file a library entry is. Ordinals 0, 1 and 3 have their title id read by the native core
 * (title_id_from_path with nativeId()); GOD and STFS are read by PackageParser (GodMeta, ContentMeta).
 * The case labels of PlatformSwitchMap and ResolveTitleId rest on this order.
 */
public enum GameFormat {
    ISO(0),
    XEX(1),
    GOD(null),
    ZAR(3),
    STFS(null);

    private final Integer nativeId;

    GameFormat(Integer nativeId) {
        this.nativeId = nativeId;
    }

    /** The core's id of this format for title_id_from_path; null when the core does not read it. */
    public final Integer nativeId() {
        return nativeId;
    }
}
