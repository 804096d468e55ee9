package app.gamepad.editor;

import app.storage.GameFolderStore;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Keeps shapes and brushes per key in plain HashMaps, which have no locking. Use it from one
 * thread.
 */
public final class ShapeCache {

    public final HashMap pathCache = new HashMap();
    public final HashMap markerCache = new HashMap();
    public final HashMap brushCache = new HashMap();
    public final HashMap sizeCache = new HashMap();

    public final j0.n_2 radialBrush(long color, long center, float radius) {
        // The leading 2 (linear uses 1) keeps radial and linear brushes apart in the shared
        // brushCache. The key holds raw float bits, so 0.0 and -0.0 miss each other.
        BrushKey brushKey = new BrushKey(2, j0.I_2.w(color),
                Float.floatToRawIntBits(i0.c_2.d(center)),
                Float.floatToRawIntBits(i0.c_2.e(center)),
                Float.floatToRawIntBits(radius));
        HashMap hashMap = this.brushCache;
        // The cache is emptied as a whole once it grows past its limit
        if (hashMap.size() > 128) {
            hashMap.clear();
        }
        Object obj = hashMap.get(brushKey);
        if (obj == null) {
            List listOf = CollectionsKt.listOf(
                    new j0.r_2(j0.r_2.f),
                    new j0.r_2(j0.r_2.b(0.85f, color)));
            j0.H_2 radialBrush = new j0.H_2(listOf, center, radius);
            hashMap.put(brushKey, radialBrush);
            obj = radialBrush;
        }
        return (j0.n_2) obj;
    }

    public final MarkerShape markerFor(float radius, long center) {
        HashMap hashMap = this.markerCache;
        // The map is emptied once it holds more than 64 entries, so it can reach 65. The next
        // lookups then rebuild what they need.
        if (hashMap.size() > 64) {
            hashMap.clear();
        }
        GeomKey geomKey = new GeomKey(
                Float.floatToRawIntBits(i0.c_2.d(center)),
                Float.floatToRawIntBits(i0.c_2.e(center)),
                Float.floatToRawIntBits(radius));
        Object obj = hashMap.get(geomKey);
        if (obj == null) {
            MarkerShape m = new MarkerShape(center, radius);
            hashMap.put(geomKey, m);
            obj = m;
        }
        return (MarkerShape) obj;
    }

    public final j0.n_2 linearBrush(
            long color,
            long center,
            float radius) {
        BrushKey brushKey = new BrushKey(1, j0.I_2.w(color),
                Float.floatToRawIntBits(i0.c_2.d(center)),
                Float.floatToRawIntBits(i0.c_2.e(center)),
                Float.floatToRawIntBits(radius));
        HashMap hashMap = this.brushCache;
        if (hashMap.size() > 128) {
            hashMap.clear();
        }
        Object obj = hashMap.get(brushKey);
        if (obj == null) {
            List listOf = CollectionsKt.listOf(
                    new j0.r_2(j0.r_2.b(0.5f, color)),
                    new j0.r_2(j0.r_2.b(0.0f, color)));
            // With centerY 200 and radius 100, the gradient runs from y 122 to y 198. x is 0 at
            // both ends, so center x does not affect the result.
            float yOf = i0.c_2.e(center) - (0.78f * radius);
            float yOf2 = i0.c_2.e(center)
                    - (radius * 0.02f);
            j0.A_2 linearBrush = new j0.A_2(listOf, GameFolderStore.pack(0.0f, yOf), GameFolderStore.pack(0.0f, yOf2));
            hashMap.put(brushKey, linearBrush);
            obj = linearBrush;
        }
        return (j0.n_2) obj;
    }

    public final l0.h_2 roundedShape(float f) {
        HashMap hashMap = this.sizeCache;
        // Keyed by the raw bits of f, so 0.0 and -0.0 are stored apart.
        Integer valueOf = Float.floatToRawIntBits(f);
        Object obj = hashMap.get(valueOf);
        if (obj == null) {
            l0.h_2 roundedShape = new l0.h_2(f,
                    0.0f,
                    0, 0, 30);
            hashMap.put(valueOf, roundedShape);
            obj = roundedShape;
        }
        return (l0.h_2) obj;
    }
}
