package app.gamepad.editor;

import android.graphics.Path;

import app.storage.GameFolderStore;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Lazily builds one of two marker outlines. kind is fixed by which constructor runs, and both
 * constructors take the same two values.
 */
public final class ShapeOutlines
        implements Function0 {

    public final int kind;
    public final long center;
    public final float size;

    /**
     * Center first selects kind 0, the rounded plus outline.
     */
    public ShapeOutlines(long center, float size) {
        this.kind = 0;
        this.center = center;
        this.size = size;
    }
    /**
     * Size first selects kind 1, the four triangles. Swapping the arguments silently switches the
     * shape.
     */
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
                Set entries = PackageResult.entries;
                long center = this.center;
                float centerX = i0.c_2.d(center);
                float centerY = i0.c_2.e(center);
                float corner = 1.1f * arm;
                float halfArm = 0.8f * arm;
                // With size 10: reach is 12, arm 3.24, corner 3.564 and halfArm 2.592. Each arm is
                // then about 5.2 wide and 24 long from tip to tip.
                j0.h_2 builder = j0.I_2.h();
                float armLeftX = centerX - halfArm;
                float topY = centerY - reach;
                Path path = builder.a;
                // The points go round from the left end of the top arm. Each quadTo uses an inner
                // corner as its control point and ends corner past it, so the order of points must
                // stay as it is.
                path.moveTo(armLeftX, topY);
                float armRightX = centerX + halfArm;
                builder.d(armRightX, topY);
                float innerRightX = centerX + arm;
                float innerTopY = centerY - arm;
                float upperCornerY = innerTopY - corner;
                builder.d(innerRightX, upperCornerY);
                float rightCornerX = innerRightX + corner;
                path.quadTo(innerRightX, innerTopY, rightCornerX, innerTopY);
                float rightX = centerX + reach;
                float armTopY = centerY - halfArm;
                builder.d(rightX, armTopY);
                float armBottomY = halfArm + centerY;
                builder.d(rightX, armBottomY);
                float innerBottomY = centerY + arm;
                builder.d(rightCornerX, innerBottomY);
                float lowerCornerY = innerBottomY + corner;
                path.quadTo(innerRightX, innerBottomY, innerRightX, lowerCornerY);
                float bottomY = centerY + reach;
                builder.d(armRightX, bottomY);
                builder.d(armLeftX, bottomY);
                float innerLeftX = centerX - arm;
                builder.d(innerLeftX, lowerCornerY);
                float leftCornerX = innerLeftX - corner;
                path.quadTo(innerLeftX, innerBottomY, leftCornerX, innerBottomY);
                float leftX = centerX - reach;
                builder.d(leftX, armBottomY);
                builder.d(leftX, armTopY);
                builder.d(leftCornerX, innerTopY);
                path.quadTo(innerLeftX, innerTopY, innerLeftX, upperCornerY);
                path.close();
                return builder;
            }
            default: {
                // Four triangles, each joining the center to one side of the surrounding square
                float reach = size * 2.0f;
                long center = this.center;
                long topLeft = GameFolderStore.pack(i0.c_2.d(center) - reach, i0.c_2.e(center) - reach);
                long topRight = GameFolderStore.pack(i0.c_2.d(center) + reach, i0.c_2.e(center) - reach);
                long bottomLeft = GameFolderStore.pack(i0.c_2.d(center) - reach, i0.c_2.e(center) + reach);
                long bottomRight = GameFolderStore.pack(i0.c_2.d(center) + reach, i0.c_2.e(center) + reach);
                // The triangles are ordered left, top, right, bottom, each with its tip at center.
                return new j0.G_2[] {
                        MarkerShape.trianglePath(center, topLeft, bottomLeft),
                        MarkerShape.trianglePath(center, topLeft, topRight),
                        MarkerShape.trianglePath(center, topRight, bottomRight),
                        MarkerShape.trianglePath(center, bottomLeft, bottomRight)};
            }
        }
    }
}
