/*
 * Ends a drag of one gamepad button. It reads the drag position from selection only when the
 * stored pair is for that button. It then clears selection. If snapping is on and a position was
 * found, it rounds the position to the columns × rows grid and writes it through an
 * OffsetSelectedItems and FileUtils.updateItems. Otherwise the call only clears selection.
 */
package app.gamepad.editor;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.compose.ValueClassCalls;
import app.session.ui.FileUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class SnapToGridHandler
        implements Function1 {

    public final int columns;
    public final int rows;
    public final MutableState selection;
    public final MutableState snapEnabled;
    public final List items;
    public final MutableState landscapeState;
    public final MutableState configState;

    public SnapToGridHandler(int columns, int rows, MutableState selection, MutableState snapEnabled, List items, MutableState landscapeState, MutableState configState) {
        this.columns = columns;
        this.rows = rows;
        this.selection = selection;
        this.snapEnabled = snapEnabled;
        this.items = items;
        this.landscapeState = landscapeState;
        this.configState = configState;
    }

    @Override
    public final Object invoke(Object idArg) {
        GamepadButton gamepadButton = (GamepadButton) idArg;
        Intrinsics.checkNotNullParameter(gamepadButton, "id");
        MutableState selectionState = this.selection;
        Pair selection = (Pair) selectionState.getValue();
        Object position;
        if (selection != null) {
            if (selection.getFirst() != gamepadButton) {
                selection = null;
            }
            if (selection != null) {
                position = selection.getSecond();
            } else {
                position = null;
            }
        } else {
            position = null;
        }
        // Cleared whether or not the pair matched, so a leftover drag for another button is
        // dropped too.
        selectionState.setValue(null);
        // Snap the dropped position to the grid, keeping it at least one cell away from the edges
        if (((Boolean) this.snapEnabled.getValue()).booleanValue() && position != null) {
            long packed = ValueClassCalls.unboxOffset(position);
            float nodeX = ValueClassCalls.getX(packed);
            int columnCount = this.columns;
            // Rounds to the nearest multiple of 1/columns; for example, 4 columns and x 0.40 give
            // round(1.6) = 2, so x becomes 0.5. Zero or negative columns leave x unrounded.
            if (columnCount > 0) {
                float multX = (float) columnCount;
                nodeX = MathKt.roundToInt(nodeX * multX) / multX;
            }
            float columnsF = (float) columnCount;
            // With 10 columns, x stays within 0.1..0.9. So 0.03 rounds to 0.0 and is then raised
            // to 0.1. A grid of fewer than 2 columns has no inner cells and keeps x.
            float coercedNodeX = columnCount > 1 ? RangesKt.coerceIn(nodeX, 1.0f / columnsF, (columnsF - 1.0f) / columnsF) : nodeX;
            float nodeY = ValueClassCalls.getY(packed);
            int rowCount = this.rows;
            if (rowCount > 0) {
                float multY = (float) rowCount;
                nodeY = MathKt.roundToInt(nodeY * multY) / multY;
            }
            float rowsF = (float) rowCount;
            // Rows follow the same rule as columns; for example, 5 rows confine y to 0.2..0.8.
            float clampedNodeY = rowCount > 1 ? RangesKt.coerceIn(nodeY, 1.0f / rowsF, (rowsF - 1.0f) / rowsF) : nodeY;

            // The last argument is 0 here and 1 in DragHandler.
            OffsetSelectedItems adjustor = new OffsetSelectedItems(gamepadButton, coercedNodeX, clampedNodeY, 0);
            FileUtils.updateItems(this.items, this.landscapeState, this.configState, adjustor);
        }
        return Unit.INSTANCE;
    }
}
