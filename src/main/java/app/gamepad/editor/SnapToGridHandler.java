package app.gamepad.editor;

import java.util.List;

import app.session.ui.FileUtils;
import app.ui.ItemCopiesKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Runs when a drag ends. It clears the selection and, if snapping is enabled, rounds the dropped
 * position to the grid.
 */
public final class SnapToGridHandler
        implements Function1 {

    public final int columns;
    public final int rows;
    public final Q.a0_2 selection;
    public final Q.a0_2 enabled;
    public final List items;
    public final Q.a0_2 xState;
    public final Q.a0_2 yState;

    public SnapToGridHandler(int columns, int rows, Q.a0_2 selection, Q.a0_2 enabled, List items, Q.a0_2 xState, Q.a0_2 yState) {
        this.columns = columns;
        this.rows = rows;
        this.selection = selection;
        this.enabled = enabled;
        this.items = items;
        this.xState = xState;
        this.yState = yState;
    }

    @Override
    public final Object invoke(Object obj) {
        GamepadButton gamepadButton = (GamepadButton) obj;
        Intrinsics.checkNotNullParameter(gamepadButton, "id");
        Q.a0_2 mutableState = this.selection;
        Pair selection = (Pair) mutableState.getValue();
        i0.c_2 position;
        if (selection != null) {
            if (selection.getFirst() != gamepadButton) {
                selection = null;
            }
            if (selection != null) {
                position = (i0.c_2) selection.getSecond();
            } else {
                position = null;
            }
        } else {
            position = null;
        }
        // Cleared before the check, so the selection ends even when snapping is off or the
        // selection belonged to another button.
        mutableState.setValue(null);
        // Snap the dropped position to the grid, keeping it at least one cell away from the edges
        if (((Boolean) this.enabled.getValue()).booleanValue() && position != null) {
            long packed = position.a;
            float nodeX = i0.c_2.d(packed);
            int columnCount = this.columns;
            if (columnCount > 0) {
                float multX = (float) columnCount;
                // Rounds to the nearest 1/columns. With 10 columns, 0.57 becomes 0.6.
                nodeX = ItemCopiesKt.roundToInt(nodeX * multX) / multX;
            }
            float columnsF = (float) columnCount;
            // With 10 columns, x stays within 0.1..0.9. So 0.03 rounds to 0.0 and is then raised
            // to 0.1.
            float coercedNodeX = RangesKt.coerceIn(nodeX, 1.0f / columnsF, (columnsF - 1.0f) / columnsF);
            float nodeY = i0.c_2.e(packed);
            int rowCount = this.rows;
            if (rowCount > 0) {
                float multY = (float) rowCount;
                nodeY = ItemCopiesKt.roundToInt(nodeY * multY) / multY;
            }
            float rowsF = (float) rowCount;
            float clampedNodeY = RangesKt.coerceIn(nodeY, 1.0f / rowsF, (rowsF - 1.0f) / rowsF);

            // Mode 0 here, against 1 in DragHandler. The snapped values replace the dragged ones.
            OffsetSelectedItems adjustor = new OffsetSelectedItems(gamepadButton, coercedNodeX, clampedNodeY, 0);
            List itemsList = this.items;
            Q.a0_2 xStateVal = this.xState;
            Q.a0_2 yStateVal = this.yState;
            FileUtils.updateItems(itemsList, xStateVal, yStateVal, adjustor);
        }
        return Unit.INSTANCE;
    }
}
