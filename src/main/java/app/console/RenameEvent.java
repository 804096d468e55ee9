package app.console;

/**
 * Equality and hash come from entry alone, so two events holding equal ProfileEntry values compare
 * equal.
 */
public final class RenameEvent implements GamesState {
    public final ProfileEntry entry;

    public RenameEvent(ProfileEntry entry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenameEvent)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.entry, ((RenameEvent) other).entry);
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
