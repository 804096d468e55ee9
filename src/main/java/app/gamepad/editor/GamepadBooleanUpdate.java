/*
 * Holds one boolean and, when applied to a GamepadGlobalsDto, returns the result of
 * GamepadGlobalsDto.copy carrying that boolean. ValueForwarder builds these for its kinds 0 and 3.
 */
package app.gamepad.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import fenlefen.compose.gamepad.GamepadGlobalsDto;

public final class GamepadBooleanUpdate implements Function1 {
    public final int kind;
    public final boolean enabled;

    public GamepadBooleanUpdate(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 passes enabled as copy's first value argument with 14 as the last argument, and
        // any other kind passes it as the fourth with 7. A null dto throws before copy is called.
        switch (kind) {
            case 0: {
                GamepadGlobalsDto dto = (GamepadGlobalsDto) value;
                Intrinsics.checkNotNullParameter(dto, "it");
                return GamepadGlobalsDto.copy(dto, enabled, 0.0f, 0.0f, false, 14);
            }
            default: {
                GamepadGlobalsDto dto = (GamepadGlobalsDto) value;
                Intrinsics.checkNotNullParameter(dto, "it");
                return GamepadGlobalsDto.copy(dto, false, 0.0f, 0.0f, enabled, 7);
            }
        }
    }
}
