/*
 * Turns analog axis values and sets of held key codes into press and release calls on one callback
 * adapter. updateAxis picks a key by the sign of the value and passes a scaled magnitude.
 * updateKeys diffs two key sets, so only keys whose state changed are reported.
 */
package app.gamepad.editor;

import java.util.Iterator;
import java.util.Set;

public final class AxisKeyMapper {

    /**
     * Receives every event as (key code, pressed flag, amount); amount is 0 for axis releases and
     * -1 for set diffs.
     */
    public final CallbackAdapter store;

    public AxisKeyMapper(CallbackAdapter store) {
        this.store = store;
    }

    // A negative value presses negativeKey, a positive one presses positiveKey, zero releases both.
    public final void updateAxis(float value, int negativeKey, int positiveKey) {
        if (value < 0.0f) {
            // The opposite key is released first, so a quick sign flip never leaves both keys
            // pressed.
            this.store.invoke(Integer.valueOf(positiveKey), Boolean.FALSE, 0);
            // Negative values scale by 32768, so -1.0 gives -32768 and -0.5 gives -16384.
            this.store.invoke(Integer.valueOf(negativeKey), Boolean.TRUE, (int) (32768.0f * value));
        } else if (value > 0.0f) {
            this.store.invoke(Integer.valueOf(negativeKey), Boolean.FALSE, 0);
            // Positive values scale by 32767, so 1.0 gives 32767; together both sides fit a signed
            // 16-bit range.
            this.store.invoke(Integer.valueOf(positiveKey), Boolean.TRUE, (int) (32767.0f * value));
        } else {
            this.store.invoke((Integer) negativeKey, Boolean.FALSE, 0);
            this.store.invoke(Integer.valueOf(positiveKey), Boolean.FALSE, 0);
        }
    }

    // Releases keys only in previous, then presses keys only in current.
    public final void updateKeys(Set previous, Set current) {
        Iterator it = kotlin.collections.SetsKt.minus(previous, (Iterable) current).iterator();
        while (it.hasNext()) {
            this.store.invoke(Integer.valueOf(((Number) it.next()).intValue()), Boolean.FALSE, -1);
        }
        // Presses run only after all releases, so a swapped key is let go before the new one goes
        // down.
        Iterator it2 = kotlin.collections.SetsKt.minus(current, (Iterable) previous).iterator();
        while (it2.hasNext()) {
            this.store.invoke(Integer.valueOf(((Number) it2.next()).intValue()), Boolean.TRUE, -1);
        }
    }
}
