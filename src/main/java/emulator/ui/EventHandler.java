/*
 * Dispatches two-argument callbacks by kind. Kind 0 sends a scale change for an item to
 * DragUtils.dragItems. Kinds 1 to 6 forward their three captured components, plus the Composer
 * passed as the first argument, to a composable function. The default kind moves a dragged element
 * by the drag amount and keeps it within its container, storing the result as an Offset in the
 * third state.
 */
package emulator.ui;

import java.util.List;

import Q.Composer;
import Q.MutableState;
import Q.State;

import C2.Function0;
import C2.Function1;
import C2.Function2;

import D2.Intrinsics;

import i0.Offset;

import r0.LayoutResolver;

import a.ActionDispatch;

import n3.DragUtils;
import n3.OrientationHelper;

import C3.Config;

import Q3.ButtonEntry;
import Q3.ResetHelper;

import D3.ScrollState;

import H3.ItemWrapper;
import H3.ListHost;

import f.StateReaders;

import o2.Unit;

public final class EventHandler implements Function2 {
    public final int kind;
    /**
     * The meaning of the three components depends on kind, and each branch casts them itself.
     */
    public final Object component1;
    public final Object component2;
    public final Object component3;

    public EventHandler(Object component1, MutableState component2, MutableState component3, int kind) {
        this.kind = kind;
        this.component1 = component1;
        this.component2 = component2;
        this.component3 = component3;
    }

    public EventHandler(Object component1, Object component2, Object component3, int marker, int kind) {
        this.kind = kind;
        this.component1 = component1;
        this.component2 = component2;
        this.component3 = component3;
    }

    @Override
    public final Object invoke(Object input, Object input2) {
        int kind = this.kind;
        Object value3 = this.component3;
        Object value2 = this.component2;
        Object value1 = this.component1;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                SheetSlots sheetSlots = (SheetSlots) input;
                float floatValue = ((Number) input2).floatValue();
                Intrinsics.checkNotNullParameter(sheetSlots, "id");
                DragUtils.dragItems((List) value1, (MutableState) value2, (MutableState) value3, new ItemScale(sheetSlots, floatValue, 1));
                return unit;
            case 1:
                // Kinds 1 to 6 take the Composer as the first input, and each one forwards its
                // components in the order its target expects.
                LayoutResolver.showItem((ItemWrapper) value1, (Function0) value2, (Function2) value3, (Composer) input, Q.d_2.V(1));
                return unit;
            case 2:
                ((Number) input2).intValue();
                ActionDispatch.showSheet((ListHost) value1, (StateAction) value2, (String) value3, (Composer) input, Q.d_2.V(1));
                return unit;
            case 3:
                ((Number) input2).intValue();
                String text = (String) value1;
                ActionDispatch.showDialog(text, (Function1) value2, (Function0) value3, (Composer) input, Q.d_2.V(385));
                return unit;
            case 4:
                OrientationHelper.applyLayout((Config) value1, (String) value2, (StateAction) value3, (Composer) input, Q.d_2.V(1));
                return unit;
            case 5:
                ResetHelper.showButtonEntry((ButtonEntry) value1, (Function1) value2, (Function1) value3, (Composer) input, Q.d_2.V(1));
                return unit;
            case 6:
                ActionDispatch.showScrollable((ScrollState) value1, (String) value2, (StateAction) value3, (Composer) input, Q.d_2.V(1));
                return unit;
            default:
                t0.q_2 change = (t0.q_2) input;
                Offset dragAmount = (Offset) input2;
                change.a();
                State sizeState = (MutableState) value2;
                // The container width is taken from the high 32 bits of the size value's field a,
                // and its height from the low 32 bits.
                float width = (int) (((U0.j_2) sizeState.getValue()).a >> 32);
                t0.B_2 node = (t0.B_2) value1;
                // Keep the dragged element inside the container bounds
                float max = Math.max(0.0f, width - ((int) (node.y >> 32)));
                float max2 = Math.max(0.0f, ((float) ((int) (((U0.j_2) sizeState.getValue()).a & 4294967295L))) - ((int) (node.y & 4294967295L)));
                MutableState mutableState = (MutableState) value3;
                float currentX = Offset.d(StateReaders.packedOffset(mutableState));
                // The horizontal drag amount is added to the current x, then passed to z with 0
                // and the horizontal limit.
                float clamp = F2.a_2.z(Offset.d(dragAmount.packedValue) + currentX, 0.0f, max);
                float currentY = Offset.e(((Offset) mutableState.getValue()).packedValue);
                // y goes through the same steps with the vertical limit, and both values are
                // stored together as one new Offset.
                mutableState.setValue(new Offset(f0.d_2.a(clamp, F2.a_2.z(Offset.e(dragAmount.packedValue) + currentY, 0.0f, max2))));
                return unit;
        }
    }
}
