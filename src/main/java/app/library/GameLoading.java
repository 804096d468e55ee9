/*
 * Action state marking a game action as in progress. The game is required, but the action may be
 * null. equals compares the game with areEqual and the action by reference.
 */
package app.library;

import fenlefen.compose.data.Game;

import kotlin.jvm.internal.Intrinsics;

public final class GameLoading implements GameActionState {

    public final Game game;

    public final GameAction action;

    public GameLoading(Game game, GameAction gameAction) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        this.game = game;
        this.action = gameAction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameLoading)) {
            return false;
        }
        GameLoading other = (GameLoading) o;
        if (!Intrinsics.areEqual(this.game, other.game)) {
            return false;
        }
        // Uses reference comparison, so two distinct action objects are unequal even if their
        // equals method would call them equal.
        if (action != other.action) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses action hash (0 for null) + 31 × game hash, the same two fields that equals compares.
        return (this.action == null ? 0 : this.action.hashCode()) + (this.game.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Loading(game=" + this.game + ", action=" + this.action + ")";
    }
}
