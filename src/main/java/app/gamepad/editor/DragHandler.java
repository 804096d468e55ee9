/*
 * Applies one drag step to a gamepad control whose position is held as fractions of the pad. If
 * dragState holds a pair for the same button, the step starts from that pair. Otherwise it starts
 * from that button's GamepadControl in items. The delta is added and each axis is clamped to
 * 0.02..0.98. The result is written into dragState first, then passed as an OffsetSelectedItems to
 * FileUtils.updateItems with the landscape and config states. An unknown button with no drag in
 * progress changes nothing.
 */
package app.gamepad.editor;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.OffsetKt;
import app.compose.ValueClassCalls;
import app.session.ui.FileUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Moves a control by a drag delta given as fractions of the pad. The live position goes into
 * dragState and into the items.
 */
public final class DragHandler
        implements Function3 {

    /**
     * Holds a Pair of the button being dragged and its boxed Offset, or null when no drag is
     * stored.
     */
    public final MutableState dragState;
    public final MutableState landscapeState;
    public final MutableState configState;
    public final List items;

    public DragHandler(MutableState dragState, MutableState landscapeState, MutableState configState, List items) {
        this.items = items;
        this.dragState = dragState;
        this.landscapeState = landscapeState;
        this.configState = configState;
    }

    @Override
    public final Object invoke(Object idArg, Object deltaXArg, Object deltaYArg) {
        GamepadButton gamepadButton = (GamepadButton) idArg;
        float deltaX = ((Float) deltaXArg).floatValue();
        float deltaY = ((Float) deltaYArg).floatValue();
        Intrinsics.checkNotNullParameter(gamepadButton, "id");
        MutableState selectedState = this.dragState;
        Pair selection = (Pair) selectedState.getValue();
        List controls = this.items;
        Object match = null;
        long position;
        // Start from the position of a drag already in progress for this button, else from the stored control
        lookup: {
            if (selection != null) {
                // A pair for a different button is ignored, so the position comes from the stored
                // control instead.
                if (selection.getFirst() != gamepadButton) {
                    selection = null;
                }
                if (selection != null) {
                    position = ValueClassCalls.unboxOffset(selection.getSecond());
                    break lookup;
                }
            }
            // Linear search with ids compared by ==; the first match wins if several controls
            // share a button.
            Iterator iterator = controls.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (((GamepadControl) item).getId() == gamepadButton) {
                    match = item;
                    break;
                }
            }
            GamepadControl control = (GamepadControl) match;
            // No pair and no control for this button: the step is dropped and neither state is
            // written.
            if (control == null) {
                return Unit.INSTANCE;
            }
            position = OffsetKt.Offset(control.getXFraction(), control.getYFraction());
        }
        // For example, x 0.97 plus a delta of 0.05 gives 1.02, which is clamped to 0.98, so a
        // control always stays at least 2% away from each edge.
        float clampedX = RangesKt.coerceIn(ValueClassCalls.getX(position) + deltaX, 0.02f, 0.98f);
        float clampedY = RangesKt.coerceIn(ValueClassCalls.getY(position) + deltaY, 0.02f, 0.98f);
        long packed = OffsetKt.Offset(clampedX, clampedY);
        Object offset = ValueClassCalls.boxOffset(packed);
        // The next step reads this pair before the items, so consecutive steps build on the
        // clamped point.
        selectedState.setValue(new Pair(gamepadButton, offset));
        OffsetSelectedItems adjustor = new OffsetSelectedItems(gamepadButton, clampedX, clampedY, 1);
        FileUtils.updateItems(controls, this.landscapeState, this.configState, adjustor);
        return Unit.INSTANCE;
    }
}
