/*
 * Float counterpart of GamepadBooleanUpdate: applied to a GamepadGlobalsDto, it returns
 * GamepadGlobalsDto.copy carrying the stored float. ValueForwarder builds kind 0 for its own kind
 * 1 and kind 1 for its kind 2.
 */
package app.gamepad.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import fenlefen.compose.gamepad.GamepadGlobalsDto;

public final class GamepadFloatUpdate implements Function1 {
    public final int kind;
    public final float value;

    public GamepadFloatUpdate(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object value) {
        // The parameter value shadows the field, so the dto comes from the parameter and the float
        // from this.value. Kind 0 places the float in the second value argument with 13 last, and
        // any other kind places it in the third with 11.
        switch (kind) {
            case 0: {
                GamepadGlobalsDto dto = (GamepadGlobalsDto) value;
                Intrinsics.checkNotNullParameter(dto, "it");
                return GamepadGlobalsDto.copy(dto, false, this.value, 0.0f, false, 13);
            }
            default: {
                GamepadGlobalsDto dto = (GamepadGlobalsDto) value;
                Intrinsics.checkNotNullParameter(dto, "it");
                return GamepadGlobalsDto.copy(dto, false, 0.0f, this.value, false, 11);
            }
        }
    }
}
