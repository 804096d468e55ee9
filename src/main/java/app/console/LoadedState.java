/*
 * Carries the loaded profile list as a ProfilesUiState; equality, hash and text all delegate to
 * that list.
 */
package app.console;

import java.util.List;

public final class LoadedState implements ProfilesUiState {
    public final List profiles;

    public LoadedState(List profiles) {
        this.profiles = profiles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        // List equality compares elements in order, so the same profiles in a different order are
        // not equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.profiles, ((LoadedState) other).profiles);
    }

    @Override
    public final int hashCode() {
        return this.profiles.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(profiles=" + this.profiles + ')';
    }
}
