package app.gamepad.editor;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Circle path with a fill and an outline that are each built only on first access.
 */
public final class MarkerShape {

    public final j0.h_2 path;
    public final Object fill;
    public final Object outline;

    public MarkerShape(long center, float radius) {
        j0.h_2 builder = j0.I_2.h();
        float left = i0.c_2.d(center) - radius;
        float top = i0.c_2.e(center) - radius;
        float right = i0.c_2.d(center) + radius;
        float bottom = i0.c_2.e(center) + radius;
        // The bounds rectangle is created on first use, then reused by the oval below.
        if (builder.b == null) {
            builder.b = new RectF();
        }
        RectF bounds = builder.b;
        Intrinsics.checkNotNull(bounds);
        // The square has side 2 * radius around center, so the oval is a circle.
        bounds.set(left, top, right, bottom);
        RectF ovalBounds = builder.b;
        Intrinsics.checkNotNull(ovalBounds);
        Path.Direction direction = j0.I_2.l(1);
        builder.a.addOval(ovalBounds, direction);
        this.path = builder;
        // NONE means no locking, so read fill and outline from one thread only.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.fill = LazyKt.lazy(mode,
                new ShapeOutlines(center, radius));
        this.outline = LazyKt.lazy(mode,
                new ShapeOutlines(radius, center));
    }

    /**
     * Closed triangle from tip through first and second, then back to tip.
     */
    public static final j0.h_2 trianglePath(long tip, long first, long second) {
        j0.h_2 builder = j0.I_2.h();
        float tipX = i0.c_2.d(tip);
        float tipY = i0.c_2.e(tip);
        Path path = builder.a;
        path.moveTo(tipX, tipY);
        builder.d(i0.c_2.d(first), i0.c_2.e(first));
        builder.d(i0.c_2.d(second), i0.c_2.e(second));
        path.close();
        return builder;
    }
}
