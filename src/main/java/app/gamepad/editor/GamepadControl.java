package app.gamepad.editor;

/**
 * Common contract for any editable gamepad overlay control, whether it is a single button ([KeyButton]) or a grouped object ([DpadControl],
 * [AnalogStick]).
 *
 * <p>Identity, position, size and visibility live here. Other properties, such as the key code or label, belong on the concrete subtype.
 */
public interface GamepadControl {

    public abstract GamepadButton getId();

    public abstract float getXFraction();

    public abstract float getYFraction();

    public abstract boolean isVisible();

    public abstract float getScale();

    public abstract float getBaseSizeDp();
}
