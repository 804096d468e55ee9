/*
 * A GamesState holding a loaded list of games. Two instances are equal when their lists are equal,
 * the hash is the list's own hash, and toString prints the list inside "Games(...)".
 */
package fenlefen.games;

import java.util.List;

public final class GamesLoaded implements GamesState {

    public final List games;

    public GamesLoaded(List games) {
        this.games = games;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GamesLoaded)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.games, ((GamesLoaded) obj).games);
    }

    public final int hashCode() {
        return this.games.hashCode();
    }

    public final String toString() {
        return "Games(games=" + this.games + ")";
    }
}
