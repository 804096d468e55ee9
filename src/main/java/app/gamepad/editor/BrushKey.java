/*
 * Immutable key made of five ints (kind, color, x, y, radius), with value equality and a matching
 * hash, so equal keys find the same hash map entry.
 */
package app.gamepad.editor;

public final class BrushKey {
    public final int kind;

    public final int color;

    public final int x;

    public final int y;

    public final int radius;


    public BrushKey(int kind, int color, int x, int y, int radius) {
        this.kind = kind;
        this.color = color;
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {     // same object?
            if (other instanceof BrushKey) { // null-safe and type check in one
                BrushKey key = (BrushKey) other;
                return this.kind == key.kind &&
                        this.color == key.color &&
                        this.x == key.x &&
                        this.y == key.y &&
                        this.radius == key.radius;
            }
            return false;            // wrong type or null
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31, and int overflow simply wraps. Example with every field
        // equal to 1: 31, then 992, 30783, 954304, and finally 954304 + 1 = 954305.
        int hash = Integer.hashCode(kind) * 31;
        hash = (hash + Integer.hashCode(color)) * 31;
        hash = (hash + Integer.hashCode(x)) * 31;
        hash = (hash + Integer.hashCode(y)) * 31;
        return Integer.hashCode(radius) + hash;
    }

    @Override
    public String toString() {
        return "BrushKey(kind=" + kind + ", color=" + color + ", x=" + x + ", y=" + y + ", r=" + radius + ")";
    }
}
