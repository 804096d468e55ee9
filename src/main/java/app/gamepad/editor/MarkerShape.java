/*
 * Builds and holds the geometry for one round marker. The circle path around center with the given
 * radius is made at once. The plus-shaped outline (ShapeOutlines kind 0) and the array of four
 * triangle paths (kind 1) are wrapped in Kotlin Lazy values and built on first read. ShapeOutlines
 * calls trianglePath to build the triangles. ShapeCache keeps instances per center and radius, so
 * the lazy paths are reused across draws.
 */
package app.gamepad.editor;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Circle path with a plus-shaped outline and the d-pad segment paths, each built only on first access.
 */
public final class MarkerShape {

    public final androidx.compose.ui.graphics.AndroidPath path;
    /**
     * Holds a Kotlin Lazy of a Path; reading its value runs ShapeOutlines kind 0 the first time.
     */
    public final Object plusOutline;
    /**
     * Holds a Kotlin Lazy of an array of four Paths, built by ShapeOutlines kind 1.
     */
    public final Object segmentPaths;

    public MarkerShape(long center, float radius) {
        androidx.compose.ui.graphics.AndroidPath builder = (androidx.compose.ui.graphics.AndroidPath) androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
        float left = app.compose.ValueClassCalls.getX(center) - radius;
        float top = app.compose.ValueClassCalls.getY(center) - radius;
        float right = app.compose.ValueClassCalls.getX(center) + radius;
        float bottom = app.compose.ValueClassCalls.getY(center) + radius;
        // The oval's bounding square is center ± radius; for example, center (50, 50) and radius
        // 10 give 40..60 on both axes, which is a circle.
        RectF ovalBounds = new RectF(left, top, right, bottom);
        Path.Direction direction = Path.Direction.CCW;
        builder.getInternalPath().addOval(ovalBounds, direction);
        this.path = builder;
        // NONE means no locking, so read plusOutline and segmentPaths from one thread only.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // The two ShapeOutlines constructors differ only in argument order, and that order picks
        // the kind: (center, radius) gives kind 0 and (radius, center) gives kind 1.
        this.plusOutline = LazyKt.lazy(mode,
                new ShapeOutlines(center, radius));
        this.segmentPaths = LazyKt.lazy(mode,
                new ShapeOutlines(radius, center));
    }

    /**
     * Closed triangle from tip through first to second. moveTo and close act on the internal
     * android Path, lineTo acts on the Compose wrapper, and both edit the same path.
     */
    public static final androidx.compose.ui.graphics.AndroidPath trianglePath(long tip, long first, long second) {
        androidx.compose.ui.graphics.AndroidPath builder = (androidx.compose.ui.graphics.AndroidPath) androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
        float tipX = app.compose.ValueClassCalls.getX(tip);
        float tipY = app.compose.ValueClassCalls.getY(tip);
        Path path = builder.getInternalPath();
        path.moveTo(tipX, tipY);
        builder.lineTo(app.compose.ValueClassCalls.getX(first), app.compose.ValueClassCalls.getY(first));
        builder.lineTo(app.compose.ValueClassCalls.getX(second), app.compose.ValueClassCalls.getY(second));
        path.close();
        return builder;
    }
}
