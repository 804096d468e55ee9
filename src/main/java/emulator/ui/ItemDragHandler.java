/*
 * Handles one drag step for a sheet item, given its id and the x and y deltas. The running
 * position is kept in dragState as a Pair of id and offset, so successive steps build on each
 * other instead of on the stored item position. Each step passes the new coordinates on to
 * DragUtils.dragItems.
 */
package emulator.ui;

import java.util.Iterator;
import java.util.List;

import Q.MutableState;

import C2.Function3;

import D2.Intrinsics;

import i0.Offset;

import n3.DragUtils;

import o2.Pair;
import o2.Unit;

public final class ItemDragHandler implements Function3 {
    public final MutableState dragState;
    public final List items;
    public final MutableState xState;
    public final MutableState yState;

    public ItemDragHandler(MutableState dragState, MutableState xState, MutableState yState, List items) {
        this.items = items;
        this.dragState = dragState;
        this.xState = xState;
        this.yState = yState;
    }

    @Override
    public final Object invoke(Object idValue, Object dxValue, Object dyValue) {
        SheetSlots sheetSlots = (SheetSlots) idValue;
        float floatValue = ((Number) dxValue).floatValue();
        float floatValue2 = ((Number) dyValue).floatValue();
        Intrinsics.checkNotNullParameter(sheetSlots, "id");
        MutableState mutableState = this.dragState;
        Pair pair = (Pair) mutableState.getValue();
        List list = this.items;
        Object found = null;
        long position;
        // Start from the ongoing drag of this item, else from the item's stored position
        lookup: {
            if (pair != null) {
                // The pair is compared by reference, so a drag that belongs to another id is
                // ignored and the stored position is used instead.
                if (pair.first != sheetSlots) {
                    pair = null;
                }
                if (pair != null) {
                    position = ((Offset) pair.second).packedValue;
                    break lookup;
                }
            }
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // The first item whose id matches is used, and an unknown id makes the whole call
                // do nothing.
                if (((SheetState) next).getId() == sheetSlots) {
                    found = next;
                    break;
                }
            }
            SheetState sheetState = (SheetState) found;
            if (sheetState == null) {
                return Unit.INSTANCE;
            }
            position = f0.d_2.a(sheetState.getX(), sheetState.getY());
        }
        // Each axis gets the delta added and is then passed to z with limits 0.02 and 0.98.
        // Example: a stored x of 0.5 and a dx of 0.1 give 0.6.
        float x = F2.a_2.z(Offset.d(position) + floatValue, 0.02f, 0.98f);
        float y = F2.a_2.z(Offset.e(position) + floatValue2, 0.02f, 0.98f);
        // The updated offset is written back before the items are moved, so the next step starts
        // from it.
        mutableState.setValue(new Pair(sheetSlots, new Offset(f0.d_2.a(x, y))));
        ItemMove move = new ItemMove(sheetSlots, x, y, 1);
        DragUtils.dragItems(list, this.xState, this.yState, move);
        return Unit.INSTANCE;
    }
}
