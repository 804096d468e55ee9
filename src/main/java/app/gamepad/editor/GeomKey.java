/*
 * Value key built from three ints; ShapeCache fills it with the raw bits of a center's x and y and
 * of a radius, so keys match only when those floats are bit-identical.
 */
package app.gamepad.editor;

public final class GeomKey {

    public final int cellRadius;
    public final int cellX;
    public final int cellY;

    public GeomKey(int cellX, int cellY, int cellRadius) {
        this.cellX = cellX;
        this.cellY = cellY;
        this.cellRadius = cellRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeomKey)) {
            return false;
        }
        GeomKey geomKey = (GeomKey) obj;
        if (this.cellX != geomKey.cellX) {
            return false;
        }
        if (this.cellY != geomKey.cellY) {
            return false;
        }
        return this.cellRadius == geomKey.cellRadius;
    }

    @Override
    public final int hashCode() {
        // Combines x, y and radius with factor 31 in that order, and uses the same three fields as
        // equals.
        int hash = (Integer.hashCode(this.cellX) * 31
                + Integer.hashCode(this.cellY)) * 31;
        return Integer.hashCode(this.cellRadius) + hash;
    }

    @Override
    public final String toString() {
        return "GeomKey(x=" + this.cellX + ", y=" + this.cellY + ", r=" + this.cellRadius + ")";
    }
}
