package fenlefen.compose.patches;

/** One [[patch]] of a patch file: its index in the file, name, description, author and is_enabled. */
public final class PatchEntry {
    public final int id;
    public final String name;
    public final String description;
    public final String author;
    public final boolean enabled;

    public PatchEntry(int id, String name, String description, String author, boolean enabled) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.author = author;
        this.enabled = enabled;
    }
}
