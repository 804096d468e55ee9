package app.library;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Library state holding the loaded games. Equality compares the lists element by element, so a
 * reload with equal games gives an equal state.
 */
public final class LoadedState implements LibraryState {

    public final List games;

    public LoadedState(List list) {
        super();
        this.games = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadedState)) {
            return false;
        }
        LoadedState other = (LoadedState) o;
        if (!Intrinsics.areEqual(this.games, other.games)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return games.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Loaded(games=" + this.games + ")";
    }
}
