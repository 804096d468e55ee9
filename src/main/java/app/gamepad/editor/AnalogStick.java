/*
 * Immutable value type for one analog stick in the overlay layout, exposing its id, fractional
 * position, scale, visibility and base size through GamepadControl. It also stores which side the
 * stick is on. The short constructor derives the scale from a bit mask and fixes the remaining
 * defaults. equals, hashCode and toString cover all seven fields, so sticks with equal values are
 * interchangeable as map keys.
 */
package app.gamepad.editor;


/**
 * Layout entry for an analog stick of the gamepad overlay.
 *
 * @param id Control identifier.
 * @param isLeft `true` for the left stick; `false` for the right stick.
 * @param x Horizontal position, as a fraction.
 * @param y Vertical position, as a fraction.
 * @param scale Size multiplier.
 * @param visible Whether this control is shown.
 */
public final class AnalogStick implements GamepadControl {
    public final GamepadButton controlId;
    public final boolean isLeft;
    public final float xFraction;
    public final float yFraction;
    public final float scale;

    public final boolean visible;

    public final float baseSizeDp;

    public AnalogStick(GamepadButton id, boolean isLeft, float x, float y, float scale, boolean visible, float baseSizeDp)
    {
        this.controlId = id;
        this.isLeft = isLeft;
        this.xFraction = x;
        this.yFraction = y;
        this.scale = scale;
        this.visible = visible;
        this.baseSizeDp = baseSizeDp;
    }

    public AnalogStick(GamepadButton id, boolean isLeft, float x, float y, int defaultMask) {
        // Bit 16 of defaultMask selects scale 1.0, otherwise 0.8. The stick always starts visible
        // with a 132 dp base size. Example: mask 24 has bit 16 set and gives 1.0; mask 8 gives
        // 0.8.
        this(id, isLeft, x, y, ((defaultMask & 16) != 0) ? 1.0F : 0.8F, true, 132.0F);
    }

    @Override
    public float getScale() {
        return this.scale;
    }

    @Override
    public GamepadButton getId() {
        return this.controlId;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public float getBaseSizeDp() {
        return this.baseSizeDp;
    }

    @Override
    public float getYFraction() {
        return this.yFraction;
    }

    @Override
    public float getXFraction() {
        return this.xFraction;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof AnalogStick)) {
            return false;
        } else {
            AnalogStick other = (AnalogStick)obj;
            // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
            // which matches Float.hashCode below.
            return this.controlId != other.controlId?false:(this.isLeft != other.isLeft?false:(Float.compare(this.xFraction, other.xFraction) != 0?false:(Float.compare(this.yFraction, other.yFraction) != 0?false:(Float.compare(this.scale, other.scale) != 0?false:(this.visible != other.visible?false:Float.compare(this.baseSizeDp, other.baseSizeDp) == 0)))));
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the fields in declaration order, with baseSizeDp
        // added last. controlId is an enum, so its hash is identity-based and can differ between
        // process runs.
        return Float.hashCode(this.baseSizeDp) + (((((this.controlId.hashCode() * 31 + Boolean.hashCode(this.isLeft)) * 31 + Float.hashCode(this.xFraction)) * 31 + Float.hashCode(this.yFraction)) * 31 + Float.hashCode(this.scale)) * 31 + Boolean.hashCode(this.visible)) * 31;
    }

    public String toString() {
        return "AnalogStick(id=" + this.controlId + ", isLeft=" + this.isLeft + ", xFraction=" + this.xFraction + ", yFraction=" + this.yFraction + ", scale=" + this.scale + ", visible=" + this.visible + ", baseSizeDp=" + this.baseSizeDp + ")";
    }
}
