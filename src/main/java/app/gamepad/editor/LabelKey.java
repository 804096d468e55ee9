/*
 * Value key for a text label made of its text, radius, bold flag and fill colour int, with equals,
 * hashCode and toString over all four fields.
 */
package app.gamepad.editor;

import kotlin.jvm.internal.Intrinsics;

public final class LabelKey {

    public final String text;
    public final int radius;
    public final boolean bold;
    public final int fill;

    /**
     * The parameter order is radius, fill, text, bold, which differs from the field and toString
     * order, so callers must follow this order.
     */
    public LabelKey(int radius, int fill, String text, boolean bold) {
        // A null text throws NullPointerException naming text; hashCode relies on text being
        // non-null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.radius = radius;
        this.bold = bold;
        this.fill = fill;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LabelKey) {
                LabelKey labelKey = (LabelKey) obj;
                // The text is compared by content, and the other three fields by value.
                if (Intrinsics.areEqual(this.text, labelKey.text)) {
                    if (this.radius != labelKey.radius) {
                        return false;
                    }
                    if (this.bold != labelKey.bold) {
                        return false;
                    }
                    return this.fill == labelKey.fill;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds text, radius and bold with factor 31, then adds fill, matching the fields equals
        // compares.
        return Integer.hashCode(this.fill)
                + ((this.text.hashCode() * 31 + Integer.hashCode(this.radius)) * 31
                + Boolean.hashCode(this.bold)) * 31;
    }

    @Override
    public final String toString() {
        return "LabelKey(text=" + this.text + ", r=" + this.radius + ", bold=" + this.bold + ", fill=" + this.fill + ")";
    }
}
