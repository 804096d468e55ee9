/*
 * Converts a control's new value into an update function and hands that function, not the raw
 * value, to the callback. Booleans become GamepadBooleanUpdate and floats become
 * GamepadFloatUpdate, with kind choosing the variant.
 */
package app.gamepad.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueForwarder implements Function1 {
    public final int kind;
    public final Function1 callback;

    public ValueForwarder(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 maps to boolean variant 0, kinds 1 and 2 to float variants 0 and 1, and 3 or any
        // other value to boolean variant 1. For example, kind 2 with 0.5f hands the callback
        // GamepadFloatUpdate(1, 0.5f). A null value throws on unboxing.
        switch (kind) {
            case 0: {
                boolean checked = ((Boolean) value).booleanValue();
                GamepadBooleanUpdate update = new GamepadBooleanUpdate(0, checked);
                this.callback.invoke(update);
                return Unit.INSTANCE;
            }
            case 1: {
                float newValue = ((Float) value).floatValue();
                GamepadFloatUpdate update = new GamepadFloatUpdate(0, newValue);
                this.callback.invoke(update);
                return Unit.INSTANCE;
            }
            case 2: {
                float newValue = ((Float) value).floatValue();
                GamepadFloatUpdate update = new GamepadFloatUpdate(1, newValue);
                this.callback.invoke(update);
                return Unit.INSTANCE;
            }
            default: {
                boolean checked = ((Boolean) value).booleanValue();
                GamepadBooleanUpdate update = new GamepadBooleanUpdate(1, checked);
                this.callback.invoke(update);
                return Unit.INSTANCE;
            }
        }
    }
}
