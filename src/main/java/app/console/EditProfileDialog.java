/*
 * Records which profile an open edit dialog targets. ProfilesScreen reads entry from it to fill
 * the editor and to pass its xuid to update.
 */
package app.console;

/**
 * Equality and hash come from entry alone, so two events holding equal ProfileEntry values compare
 * equal.
 */
public final class EditProfileDialog implements ProfileDialogState {
    public final ProfileEntry entry;

    public EditProfileDialog(ProfileEntry entry) {
        // Rejects a null entry when the object is built, so entry is never null and hashCode
        // cannot fail later.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditProfileDialog)) {
            return false;
        }
        // Equality is delegated to the entries, so two instances holding equal entries compare
        // equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.entry, ((EditProfileDialog) other).entry);
    }

    @Override
    public final int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public final String toString() {
        return "Rename(entry=" + this.entry + ')';
    }
}
