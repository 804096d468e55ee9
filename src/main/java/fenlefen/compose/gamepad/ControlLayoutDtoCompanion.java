/*
 * Gives callers access to the shared ControlLayoutDto serializer singleton.
 */
package fenlefen.compose.gamepad;

import kotlinx.serialization.KSerializer;

public final class ControlLayoutDtoCompanion {
    public final KSerializer serializer() {
        return ControlLayoutDto.$serializer.INSTANCE;
    }
}
