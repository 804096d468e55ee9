package app.gamepad.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores its arguments but still checks them, so a null or mistyped argument throws instead of
 * returning Unit. Kind 0 takes Integer, Boolean, Integer; other kinds take GamepadButton, Float,
 * Float.
 */
public final class PlaceholderCallback implements Function3 {
    public final int kind;

    public PlaceholderCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0: {
                ((Integer) first).getClass();
                ((Boolean) second).getClass();
                ((Integer) third).getClass();
                return Unit.INSTANCE;
            }
            default: {
                GamepadButton key = (GamepadButton) first;
                ((Float) second).floatValue();
                ((Float) third).floatValue();
                Intrinsics.checkNotNullParameter(key, "<unused var>");
                return Unit.INSTANCE;
            }
        }
    }
}
