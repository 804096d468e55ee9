/*
 * Action state for a game whose title id has been determined. It holds the game, that title id and
 * the requested action, and the constructor rejects a null for any of the three. equals compares
 * the game and the title id with areEqual, and the action by reference.
 */
package app.library;

import fenlefen.compose.data.Game;

import kotlin.jvm.internal.Intrinsics;


public final class GameResolved implements GameActionState {

    public final Game game;

    public final String titleId;

    public final GameAction action;

    public GameResolved(Game game, String titleId, GameAction action) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(titleId, "titleId");
        Intrinsics.checkNotNullParameter(action, "action");
        this.game = game;
        this.titleId = titleId;
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameResolved)) {
            return false;
        }
        GameResolved other = (GameResolved) o;
        if (!Intrinsics.areEqual(this.game, other.game)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleId, other.titleId)) {
            return false;
        }
        if (action != other.action) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (game × 31 + titleId) × 31 + action; for example, hashes 1, 2 and 3
        // give (31 + 2) × 31 + 3 = 1026.
        return this.action.hashCode() + (this.game.hashCode() * 31 + this.titleId.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "Resolved(game=" + this.game + ", titleId=" + this.titleId + ", action=" + this.action + ")";
    }
}
