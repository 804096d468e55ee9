/*
 * Action state that pairs a game with an optional error message. The constructor rejects a null
 * game but accepts a null message. equals and hashCode both use the same two fields, so equal
 * errors always hash alike.
 */
package app.library;

import fenlefen.compose.data.Game;

import kotlin.jvm.internal.Intrinsics;

public final class GameError implements GameActionState {

    public final Game game;

    public final String message;

    public GameError(Game game, String message) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        this.game = game;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameError)) {
            return false;
        }
        GameError gameError = (GameError) obj;
        if (!Intrinsics.areEqual(this.game, gameError.game)) {
            return false;
        }
        // areEqual treats two null messages as equal, which matches the hash of 0 used for a null
        // message.
        if (!Intrinsics.areEqual(this.message, gameError.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses message hash (0 for null) + 31 × game hash, covering the same two fields as equals.
        return (this.message == null ? 0 : this.message.hashCode()) + (this.game.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Error(game=" + this.game + ", message=" + this.message + ")";
    }
}
