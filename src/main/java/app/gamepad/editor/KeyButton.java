/*
 * Immutable value type for one overlay button, adding a key code and a label to the GamepadControl
 * fields. The short constructor derives the scale and base size from bits of a mask, always starts
 * visible, and takes the rest from its arguments. equals and hashCode cover all eight fields,
 * treating a null label as a normal value.
 */
package app.gamepad.editor;


/**
 * Layout entry for a single button of the gamepad overlay, with its key code and label.
 */
public final class KeyButton implements GamepadControl {
    public final GamepadButton controlId;
    public final int keyCode;
    public final String label;
    public final float xFraction;
    public final float yFraction;
    public final float scale;
    public final boolean visible;
    public final float baseSizeDp;

    public KeyButton(GamepadButton id, int keyCode, String label, float xFraction, float yFraction, float scale, boolean visible, float baseSizeDp) {
        this.controlId = id;
        this.keyCode = keyCode;
        this.label = label;
        this.xFraction = xFraction;
        this.yFraction = yFraction;
        this.scale = scale;
        this.visible = visible;
        this.baseSizeDp = baseSizeDp;
    }

    public KeyButton(GamepadButton id, int keyCode, String label, float xFraction, float yFraction, float baseSizeDp, int defaultMask) {
        // Bit 32 of defaultMask selects scale 1.0 over 0.75, and bit 128 replaces the given
        // baseSizeDp with 64 dp. Example: mask 160 (128 + 32) gives scale 1.0 and 64 dp; mask 0
        // gives 0.75 and the passed size.
        this(id, keyCode, label, xFraction, yFraction, ((defaultMask & 32) != 0) ? 1.0F : 0.75F, true, ((defaultMask & 128) != 0) ? 64.0F : baseSizeDp);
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
        } else if(!(obj instanceof KeyButton)) {
            return false;
        } else {
            KeyButton other = (KeyButton)obj;
            // Labels are compared with Intrinsics.areEqual, which is null-safe: two null labels
            // are equal, and a null label never equals a non-null one.
            return this.controlId != other.controlId?false:(this.keyCode != other.keyCode?false:(!kotlin.jvm.internal.Intrinsics.areEqual(this.label, other.label)?false:(Float.compare(this.xFraction, other.xFraction) != 0?false:(Float.compare(this.yFraction, other.yFraction) != 0?false:(Float.compare(this.scale, other.scale) != 0?false:(this.visible != other.visible?false:Float.compare(this.baseSizeDp, other.baseSizeDp) == 0))))));
        }
    }

    @Override
    public int hashCode() {
        // A null label contributes 0, consistent with equals treating two nulls as equal. keyCode
        // is added as its raw int value.
        int hash = ((this.controlId.hashCode() * 31 + this.keyCode) * 31 + (this.label == null ? 0 : this.label.hashCode())) * 31;
        return Float.hashCode(this.baseSizeDp) + ((((hash + Float.hashCode(this.xFraction)) * 31 + Float.hashCode(this.yFraction)) * 31 + Float.hashCode(this.scale)) * 31 + Boolean.hashCode(this.visible)) * 31;
    }

    public String toString() {
        return "Button(id=" + this.controlId + ", keyCode=" + this.keyCode + ", label=" + this.label + ", xFraction=" + this.xFraction + ", yFraction=" + this.yFraction + ", scale=" + this.scale + ", visible=" + this.visible + ", baseSizeDp=" + this.baseSizeDp + ")";
    }
}
