/*
 * Represents the latest-version update state, which has no fields. Every instance equals every
 * other, and the hash and text are fixed.
 */
package app.updater.ui;

public final class LatestState extends UpdateState {
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LatestState) {
                ((LatestState) obj).getClass();
                // There is no state to compare, so any LatestState counts as equal, consistent
                // with the constant hashCode.
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -746869548;
    }

    public final String toString() {
        return "Latest(commitHash=c4f6863)";
    }
}
