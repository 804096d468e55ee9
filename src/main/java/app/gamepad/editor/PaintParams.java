/*
 * Immutable holder that ties an android Paint to a width, height and offset, with no behaviour of
 * its own.
 */
package app.gamepad.editor;

import android.graphics.Paint;

public final class PaintParams {

    public final Paint paint;
    public final float width;
    public final float height;
    public final float offset;

    public PaintParams(float width, float height, float offset, Paint paint) {
        this.paint = paint;
        this.width = width;
        this.height = height;
        this.offset = offset;
    }
}
