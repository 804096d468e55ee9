/*
 * Library state that holds the list of loaded games; equals and hashCode delegate to the list, so
 * two states with equal lists are equal.
 */
package app.library;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedState implements LibraryState {

    public final List games;

    public LoadedState(List games) {
        super();
        this.games = games;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadedState)) {
            return false;
        }
        return Intrinsics.areEqual(this.games, ((LoadedState) o).games);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null list, whereas equals accepts null through areEqual.
        return games.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(games=" + this.games + ")";
    }
}
