package fenlefen.compose.patches;

import java.util.ArrayList;
import java.util.List;

/** One game-patches/*.patch.toml: its file name (id), title name and id, hashes, display name and patches. */
public final class PatchFile {
    public final String id;
    public final String titleName;
    public final String titleId;
    public final List hashes;
    public final String name;
    public final ArrayList entries;

    public PatchFile(String id, String titleName, String titleId, List hashes, String name, ArrayList entries) {
        this.id = id;
        this.titleName = titleName;
        this.titleId = titleId;
        this.hashes = hashes;
        this.name = name;
        this.entries = entries;
    }
}
