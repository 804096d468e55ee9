/*
 * Routes a three-argument callback by kind. Kinds 0 and 1 read the current function out of a
 * Compose State held as owner and pass the arguments on to it, so the newest function is called
 * each time. Any other kind treats owner as the emulator host activity and sends a button event to
 * its input.
 */
package app.gamepad.editor;

import android.os.VibrationEffect;
import android.os.Vibrator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import fenlefen.compose.EmulatorHostActivity;

public final class CallbackAdapter implements Function3 {
    public final int kind;
    public final Object owner;

    public CallbackAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                // Kind 0 takes a button code, a pressed flag and a slot. Kind 1 takes a button and
                // two floats.
                Integer code = (Integer) p1;
                Boolean pressed = (Boolean) p2;
                Integer slot = (Integer) p3;
                ((Function3) ((androidx.compose.runtime.State) this.owner).getValue()).invoke(code, pressed, slot);
                return Unit.INSTANCE;
            }
            case 1: {
                GamepadButton button = (GamepadButton) p1;
                Float valueX = (Float) p2;
                Float valueY = (Float) p3;
                ((Function3) ((androidx.compose.runtime.State) this.owner).getValue()).invoke(button, valueX, valueY);
                return Unit.INSTANCE;
            }
            default: {
                int code = (Integer) p1;
                boolean pressed = (Boolean) p2;
                int slot = (Integer) p3;
                EmulatorHostActivity host = (EmulatorHostActivity) this.owner;
                // Vibration happens only on a press with slot -1 while haptics are enabled.
                // Releases and other slots go straight to the input call.
                if (pressed && slot == -1 && host.hapticsEnabled) {
                    Vibrator vibrator = host.vibrator;
                    if (vibrator != null) {
                        vibrator.vibrate(VibrationEffect.createOneShot(25L, VibrationEffect.DEFAULT_AMPLITUDE));
                    }
                }
                // The event is forwarded whether or not the device vibrated.
                host.input.onButton(code, pressed, slot);
                return Unit.INSTANCE;
            }
        }
    }
}
