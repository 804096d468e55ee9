/*
 * Keeps one position, fixed at construction, which a() reads through the F_2 interface.
 */
package app.editor;

import Q.F_2;

public final class PositionedItem implements F_2 {
    public final int position;

    public PositionedItem(int position) {
        this.position = position;
    }

    private final void reset() {
    }

    private final void cancel() {
    }

    @Override
    public final void a() {
        int position = this.position;
    }
}
