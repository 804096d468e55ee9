/*
 * Immutable value type for the directional pad's layout entry, implementing GamepadControl with
 * position, scale, visibility and base size. The short constructor fixes the id to DPAD and
 * derives the scale from a bit mask. equals and hashCode use every field, so two pads with equal
 * values compare equal and hash alike.
 */
package app.gamepad.editor;


/**
 * Layout entry for the directional pad of the gamepad overlay.
 */
public final class DpadControl implements GamepadControl {
    public final GamepadButton controlId;
    public final float xFraction;
    public final float yFraction;
    public final float scale;
    public final boolean visible;
    public final float baseSizeDp;

    public DpadControl(GamepadButton id, float xFraction, float yFraction, float scale, boolean visible, float baseSizeDp) {
        this.controlId = id;
        this.xFraction = xFraction;
        this.yFraction = yFraction;
        this.scale = scale;
        this.visible = visible;
        this.baseSizeDp = baseSizeDp;
    }

    public DpadControl(float xFraction, float yFraction, int defaultMask) {
        // Bit 8 of defaultMask selects scale 1.0, otherwise 0.8. The size is fixed at 144 dp and
        // the pad starts visible. Example: mask 8 gives 1.0; mask 16 gives 0.8.
        this(GamepadButton.DPAD, xFraction, yFraction, ((defaultMask & 8) != 0) ? 1.0F : 0.8F, true, 144.0F);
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
        } else if(!(obj instanceof DpadControl)) {
            return false;
        } else {
            DpadControl other = (DpadControl)obj;
            // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, consistent
            // with Float.hashCode.
            return this.controlId != other.controlId?false:(Float.compare(this.xFraction, other.xFraction) != 0?false:(Float.compare(this.yFraction, other.yFraction) != 0?false:(Float.compare(this.scale, other.scale) != 0?false:(this.visible != other.visible?false:Float.compare(this.baseSizeDp, other.baseSizeDp) == 0))));
        }
    }

    @Override
    public int hashCode() {
        // baseSizeDp is added after the rest of the chain has been multiplied by 31, the same
        // shape used by the other control classes.
        return Float.hashCode(this.baseSizeDp) + ((((this.controlId.hashCode() * 31 + Float.hashCode(this.xFraction)) * 31 + Float.hashCode(this.yFraction)) * 31 + Float.hashCode(this.scale)) * 31 + Boolean.hashCode(this.visible)) * 31;
    }

    public String toString() {
        return "Dpad(id=" + this.controlId + ", xFraction=" + this.xFraction + ", yFraction=" + this.yFraction + ", scale=" + this.scale + ", visible=" + this.visible + ", baseSizeDp=" + this.baseSizeDp + ")";
    }
}
