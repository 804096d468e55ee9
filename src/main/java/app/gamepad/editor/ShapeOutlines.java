/*
 * Supplies the lazily built geometry for MarkerShape. invoke switches on kind, which the chosen
 * constructor fixes: (center, size) gives 0 and (size, center) gives 1. Kind 0 returns one
 * plus-shaped Path around center. Any other kind returns an array of four triangle Paths built
 * with MarkerShape.trianglePath.
 */
package app.gamepad.editor;

import android.graphics.Path;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ShapeOutlines
        implements Function0 {

    public final int kind;
    public final long center;
    public final float size;

    public ShapeOutlines(long center, float size) {
        this.kind = 0;
        this.center = center;
        this.size = size;
    }
    public ShapeOutlines(float size, long center) {
        this.kind = 1;
        this.size = size;
        this.center = center;
    }

    @Override
    public final Object invoke() {
        float size = this.size;
        switch (this.kind) {
            case 0: {
                // Plus-shaped outline whose inner corners are rounded with quadratic curves
                float reach = 1.2f * size;
                float arm = size * 0.324f;
                long center = this.center;
                float centerX = app.compose.ValueClassCalls.getX(center);
                float centerY = app.compose.ValueClassCalls.getY(center);
                float corner = 1.1f * arm;
                float halfArm = 0.8f * arm;
                androidx.compose.ui.graphics.AndroidPath builder = (androidx.compose.ui.graphics.AndroidPath) androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                float armLeftX = centerX - halfArm;
                float topY = centerY - reach;
                Path path = builder.getInternalPath();
                // Traced clockwise on screen (y grows down), starting at the left tip of the top
                // arm, then the right, bottom and left arms, with a curve at each of the four
                // inner corners.
                path.moveTo(armLeftX, topY);
                float armRightX = centerX + halfArm;
                builder.lineTo(armRightX, topY);
                float innerRightX = centerX + arm;
                float innerTopY = centerY - arm;
                float upperCornerY = innerTopY - corner;
                builder.lineTo(innerRightX, upperCornerY);
                float rightCornerX = innerRightX + corner;
                // The control point is the sharp corner (innerRightX, innerTopY). The curve starts
                // a distance corner above it and ends corner to its right, which rounds the
                // corner.
                path.quadTo(innerRightX, innerTopY, rightCornerX, innerTopY);
                float rightX = centerX + reach;
                float armTopY = centerY - halfArm;
                builder.lineTo(rightX, armTopY);
                float armBottomY = halfArm + centerY;
                builder.lineTo(rightX, armBottomY);
                float innerBottomY = centerY + arm;
                builder.lineTo(rightCornerX, innerBottomY);
                float lowerCornerY = innerBottomY + corner;
                // Same rounding at the lower right: it starts from the right arm's lower edge and
                // ends corner below the sharp corner.
                path.quadTo(innerRightX, innerBottomY, innerRightX, lowerCornerY);
                float bottomY = centerY + reach;
                builder.lineTo(armRightX, bottomY);
                builder.lineTo(armLeftX, bottomY);
                float innerLeftX = centerX - arm;
                builder.lineTo(innerLeftX, lowerCornerY);
                float leftCornerX = innerLeftX - corner;
                path.quadTo(innerLeftX, innerBottomY, leftCornerX, innerBottomY);
                float leftX = centerX - reach;
                builder.lineTo(leftX, armBottomY);
                builder.lineTo(leftX, armTopY);
                builder.lineTo(leftCornerX, innerTopY);
                path.quadTo(innerLeftX, innerTopY, innerLeftX, upperCornerY);
                // Closing joins the curve's end at (innerLeftX, upperCornerY) back to the starting
                // tip.
                path.close();
                return builder;
            }
            default: {
                // Four triangles, each joining the center to one side of the surrounding square
                float reach = size * 2.0f;
                long center = this.center;
                long topLeft = androidx.compose.ui.geometry.OffsetKt.Offset(app.compose.ValueClassCalls.getX(center) - reach, app.compose.ValueClassCalls.getY(center) - reach);
                long topRight = androidx.compose.ui.geometry.OffsetKt.Offset(app.compose.ValueClassCalls.getX(center) + reach, app.compose.ValueClassCalls.getY(center) - reach);
                long bottomLeft = androidx.compose.ui.geometry.OffsetKt.Offset(app.compose.ValueClassCalls.getX(center) - reach, app.compose.ValueClassCalls.getY(center) + reach);
                long bottomRight = androidx.compose.ui.geometry.OffsetKt.Offset(app.compose.ValueClassCalls.getX(center) + reach, app.compose.ValueClassCalls.getY(center) + reach);
                // Each triangle has its tip at the center, in the order left, top, right, bottom;
                // the first spans top-left to bottom-left.
                return new androidx.compose.ui.graphics.Path[] {
                        MarkerShape.trianglePath(center, topLeft, bottomLeft),
                        MarkerShape.trianglePath(center, topLeft, topRight),
                        MarkerShape.trianglePath(center, topRight, bottomRight),
                        MarkerShape.trianglePath(center, bottomLeft, bottomRight)};
            }
        }
    }
}
