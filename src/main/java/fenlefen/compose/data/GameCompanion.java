/*
 * Supplies Game's serializer by delegating to Game's own companion object.
 */
package fenlefen.compose.data;

import kotlinx.serialization.KSerializer;

public final class GameCompanion {
    public final KSerializer serializer() {
        return Game.Companion.serializer();
    }
}
