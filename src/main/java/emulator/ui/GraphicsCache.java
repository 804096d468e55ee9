/*
 * Memoizes drawing objects in HashMaps, so repeated draws with the same inputs reuse one instance
 * instead of allocating a new one. Keys are built from the raw bit patterns of the float inputs.
 * The brush and tint caches are wiped once they grow past their limits. The shape cache has no
 * limit.
 */
package emulator.ui;

import java.util.HashMap;
import java.util.List;

import i0.Offset;

import j0.Brush;
import j0.Color;
import j0.LinearGradient;
import j0.RadialGradient;

public final class GraphicsCache {
    public final HashMap glowCache;
    public final HashMap tintCache;
    /**
     * Shared by linear and radial brushes. The first BrushKey argument, 1 or 2, keeps entries of
     * the two kinds apart when all other inputs match.
     */
    public final HashMap brushCache = new HashMap();
    public final HashMap shapeCache = new HashMap();

    public GraphicsCache() {
        this.glowCache = new HashMap();
        this.tintCache = new HashMap();
    }

    public final Brush getLinearBrush(long color, long position, float size) {
        // Raw float bits make 0.0 and -0.0 separate keys, and each NaN bit pattern gets its own
        // entry.
        BrushKey brushKey = new BrushKey(1, j0.I_2.w(color), Float.floatToRawIntBits(Offset.d(position)), Float.floatToRawIntBits(Offset.e(position)), Float.floatToRawIntBits(size));
        HashMap hashMap = this.brushCache;
        // The size is checked before the lookup, so the cache can reach 129 entries and is then
        // emptied on the next call.
        if (hashMap.size() > 128) {
            hashMap.clear();
        }
        Object cached = hashMap.get(brushKey);
        if (cached == null) {
            Color[] colorArr = new Color[2];
            colorArr[0] = new Color(Color.b(0.5f, color));
            colorArr[1] = new Color(Color.b(0.0f, color));
            List colors = p2.m_2.D(colorArr);
            // The gradient runs upward from the position. Example: with y 500 and size 100 it
            // starts at y 422 and ends at y 498.
            float startY = Offset.e(position) - (0.78f * size);
            float endY = Offset.e(position) - (size * 0.02f);
            LinearGradient linearGradient = new LinearGradient(colors, f0.d_2.a(0.0f, startY), f0.d_2.a(0.0f, endY));
            hashMap.put(brushKey, linearGradient);
            cached = linearGradient;
        }
        return (Brush) cached;
    }

    public final Brush getRadialBrush(long color, long center, float radius) {
        BrushKey brushKey = new BrushKey(2, j0.I_2.w(color), Float.floatToRawIntBits(Offset.d(center)), Float.floatToRawIntBits(Offset.e(center)), Float.floatToRawIntBits(radius));
        HashMap hashMap = this.brushCache;
        if (hashMap.size() > 128) {
            hashMap.clear();
        }
        Object cached = hashMap.get(brushKey);
        if (cached == null) {
            cached = new RadialGradient(p2.m_2.D(new Color[]{new Color(Color.f), new Color(Color.b(0.85f, color))}), center, radius);
            hashMap.put(brushKey, cached);
        }
        return (Brush) cached;
    }

    public final l0.h_2 getRoundedShape(float width) {
        HashMap hashMap = this.shapeCache;
        // Each distinct width adds an entry, and this cache is never cleared here.
        Integer key = Integer.valueOf(Float.floatToRawIntBits(width));
        Object cached = hashMap.get(key);
        if (cached == null) {
            cached = new l0.h_2(width, 0.0f, 0, 0, 30);
            hashMap.put(key, cached);
        }
        return (l0.h_2) cached;
    }

    public final TintedColor getTintedColor(float size, long position) {
        HashMap hashMap = this.tintCache;
        // The clear happens before the lookup, so a call that finds more than 64 entries rebuilds
        // its own entry even if it was cached.
        if (hashMap.size() > 64) {
            hashMap.clear();
        }
        TintKey tintKey = new TintKey(Float.floatToRawIntBits(Offset.d(position)), Float.floatToRawIntBits(Offset.e(position)), Float.floatToRawIntBits(size));
        Object cached = hashMap.get(tintKey);
        if (cached == null) {
            cached = new TintedColor(position, size);
            hashMap.put(tintKey, cached);
        }
        return (TintedColor) cached;
    }
}
