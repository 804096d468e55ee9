/*
 * Memoizes drawing objects. Radial and linear brushes share brushCache under BrushKey, markers are
 * kept by GeomKey, and strokes by width. Keys use raw float bits, so only bit-identical centers
 * and radii hit the cache. The brush and marker maps are cleared whole once they pass their
 * limits; the stroke map has no limit.
 */
package app.gamepad.editor;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ShapeCache {

    public final HashMap labelPaintCache = new HashMap();
    public final HashMap markerCache = new HashMap();
    public final HashMap brushCache = new HashMap();
    public final HashMap strokeCache = new HashMap();

    public final androidx.compose.ui.graphics.Brush radialBrush(long color, long center, float radius) {
        // The leading 2 here and 1 in linearBrush keep radial and linear brushes with the same
        // color, center and radius apart in the shared map.
        BrushKey brushKey = new BrushKey(2, app.compose.ValueClassCalls.toArgb(color),
                Float.floatToRawIntBits(app.compose.ValueClassCalls.getX(center)),
                Float.floatToRawIntBits(app.compose.ValueClassCalls.getY(center)),
                Float.floatToRawIntBits(radius));
        HashMap hashMap = this.brushCache;
        // The cache is emptied as a whole once it grows past its limit
        if (hashMap.size() > 128) {
            // The size check runs before the put, so the map can hold 129 entries until the next
            // call clears it.
            hashMap.clear();
        }
        Object cached = hashMap.get(brushKey);
        if (cached == null) {
            // The colors run from Color(0) at the center to a copy of color made with 0.85 at the
            // radius.
            long[] colors = new long[] {
                    androidx.compose.ui.graphics.ColorKt.Color(0),
                    app.compose.ValueClassCalls.copy(color, 0.85f)};
            androidx.compose.ui.graphics.Brush radialBrush = app.compose.ValueClassCalls.radialGradient(colors, center, radius);
            hashMap.put(brushKey, radialBrush);
            cached = radialBrush;
        }
        return (androidx.compose.ui.graphics.Brush) cached;
    }

    /**
     * Takes radius first, while MarkerShape's constructor takes center first; the call below
     * passes them in the constructor's order.
     */
    public final MarkerShape markerFor(float radius, long center) {
        HashMap hashMap = this.markerCache;
        // The limit here is 64, half the brush limit, with the same clear-before-put rule.
        if (hashMap.size() > 64) {
            hashMap.clear();
        }
        GeomKey geomKey = new GeomKey(
                Float.floatToRawIntBits(app.compose.ValueClassCalls.getX(center)),
                Float.floatToRawIntBits(app.compose.ValueClassCalls.getY(center)),
                Float.floatToRawIntBits(radius));
        Object cached = hashMap.get(geomKey);
        if (cached == null) {
            MarkerShape marker = new MarkerShape(center, radius);
            hashMap.put(geomKey, marker);
            cached = marker;
        }
        return (MarkerShape) cached;
    }

    public final androidx.compose.ui.graphics.Brush linearBrush(
            long color,
            long center,
            float radius) {
        BrushKey brushKey = new BrushKey(1, app.compose.ValueClassCalls.toArgb(color),
                Float.floatToRawIntBits(app.compose.ValueClassCalls.getX(center)),
                Float.floatToRawIntBits(app.compose.ValueClassCalls.getY(center)),
                Float.floatToRawIntBits(radius));
        HashMap hashMap = this.brushCache;
        if (hashMap.size() > 128) {
            hashMap.clear();
        }
        Object cached = hashMap.get(brushKey);
        if (cached == null) {
            long[] colors = new long[] {
                    app.compose.ValueClassCalls.copy(color, 0.5f),
                    app.compose.ValueClassCalls.copy(color, 0.0f)};
            // A vertical gradient: x stays 0 and only y changes. For example, center y 100 and
            // radius 50 give a gradient from y 61 to y 99.
            float startY = app.compose.ValueClassCalls.getY(center) - (0.78f * radius);
            float endY = app.compose.ValueClassCalls.getY(center)
                    - (radius * 0.02f);
            androidx.compose.ui.graphics.Brush linearBrush = app.compose.ValueClassCalls.linearGradient(colors, androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, startY), androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, endY));
            hashMap.put(brushKey, linearBrush);
            cached = linearBrush;
        }
        return (androidx.compose.ui.graphics.Brush) cached;
    }

    public final androidx.compose.ui.graphics.drawscope.Stroke stroke(float width) {
        // Unlike the brush and marker maps, this map is never cleared and grows with each distinct
        // width.
        HashMap hashMap = this.strokeCache;
        // Keyed by the raw bits of width, so 0.0 and -0.0 are stored apart.
        Integer key = Float.floatToRawIntBits(width);
        Object cached = hashMap.get(key);
        if (cached == null) {
            androidx.compose.ui.graphics.drawscope.Stroke stroke = app.compose.ValueClassCalls.Stroke(width);
            hashMap.put(key, stroke);
            cached = stroke;
        }
        return (androidx.compose.ui.graphics.drawscope.Stroke) cached;
    }
}
