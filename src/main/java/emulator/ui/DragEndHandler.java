/*
 * Finishes a drag for one item id. It takes the last offset from the shared drag state only if
 * that state belongs to the same id, and then always clears the drag state. When snapping is
 * enabled and an offset exists, each axis is scaled by the grid count, passed through h0, scaled
 * back, limited away from the edges, and sent to DragUtils.dragItems as the item's final position.
 */
package emulator.ui;

import java.util.List;

import Q.MutableState;

import C2.Function1;

import D2.Intrinsics;

import i0.Offset;

import n3.DragUtils;

import o2.Pair;
import o2.Unit;

public final class DragEndHandler implements Function1 {
    public final int columns;
    public final MutableState dragState;
    public final MutableState enabledState;
    public final int rows;
    public final List targets;
    public final MutableState xState;
    public final MutableState yState;

    public DragEndHandler(int columns, int rows, MutableState dragState, MutableState enabledState, List targets, MutableState xState, MutableState yState) {
        this.columns = columns;
        this.rows = rows;
        this.dragState = dragState;
        this.enabledState = enabledState;
        this.targets = targets;
        this.xState = xState;
        this.yState = yState;
    }

    @Override
    public final Object invoke(Object value) {
        SheetSlots sheetSlots = (SheetSlots) value;
        Intrinsics.checkNotNullParameter(sheetSlots, "id");
        MutableState mutableState = this.dragState;
        Pair pair = (Pair) mutableState.getValue();
        // A drag state that belongs to another id gives no offset, yet it is still cleared on the
        // next line.
        Offset offset = (pair != null && pair.first == sheetSlots) ? (Offset) pair.second : null;
        mutableState.setValue(null);
        // With snapping turned off, the item keeps the position already written during the drag,
        // and only the drag state is cleared.
        if (((Boolean) this.enabledState.getValue()).booleanValue() && offset != null) {
            long packed = offset.packedValue;
            float x = Offset.d(packed);
            int columns = this.columns;
            // Snap to the grid, then keep away from the outer edges
            if (columns > 0) {
                float columnScale = columns;
                x = F2.a_2.h0(x * columnScale) / columnScale;
            }
            float columnCount = columns;
            // The limits are 1/columns and (columns-1)/columns. Example: with 4 columns they are
            // 0.25 and 0.75.
            float clampedX = F2.a_2.z(x, 1.0f / columnCount, (columnCount - 1.0f) / columnCount);
            float y = Offset.e(packed);
            int rows = this.rows;
            if (rows > 0) {
                float rowScale = rows;
                y = F2.a_2.h0(y * rowScale) / rowScale;
            }
            float rowCount = rows;
            // Rows use the same limits. Example: with 3 rows they are about 0.333 and 0.667.
            float clampedY = F2.a_2.z(y, 1.0f / rowCount, (rowCount - 1.0f) / rowCount);
            ItemMove move = new ItemMove(sheetSlots, clampedX, clampedY, 0);
            List list = this.targets;
            MutableState mutableState2 = this.xState;
            MutableState mutableState3 = this.yState;
            DragUtils.dragItems(list, mutableState2, mutableState3, move);
        }
        return Unit.INSTANCE;
    }
}
