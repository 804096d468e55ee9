/*
 * Maps a list of gamepad controls to a new list in which each control whose id is the same object
 * as selected is replaced by a copy built with offsetX and offsetY. All other controls are added
 * unchanged and in order, and both variants run the same body.
 */
package app.gamepad.editor;

import app.gamepad.controls.ItemCopiesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class OffsetSelectedItems implements Function1 {
    public final int variant;
    /**
     * Compared by reference against each control's id; fixed at construction.
     */
    public final GamepadButton selected;
    public final float offsetX;
    public final float offsetY;

    @Override
    public final Object invoke(final Object obj) {
        // The cast happens before the null check, so a null list gets past it and then fails
        // checkNotNullParameter.
        List list = (List) obj;
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(list, "list");
                    List<GamepadControl> list2 = list;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (GamepadControl control : list2) {
                        // == compares references, so an equal but distinct GamepadButton does not
                        // match.
                        if (control.getId() == this.selected) {
                            control = ItemCopiesKt.copy(control, this.offsetX, this.offsetY, 0.0f, false, 12);
                        }
                        arrayList.add(control);
                    }
                    return arrayList;
                }
            // Identical to case 0, so variant does not change the result.
            default:
                {
                    Intrinsics.checkNotNullParameter(list, "list");
                    List<GamepadControl> list2 = list;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (GamepadControl control : list2) {
                        if (control.getId() == this.selected) {
                            control = ItemCopiesKt.copy(control, this.offsetX, this.offsetY, 0.0f, false, 12);
                        }
                        arrayList.add(control);
                    }
                    return arrayList;
                }
        }
    }

    public OffsetSelectedItems(final GamepadButton selected, final float offsetX, final float offsetY, final int variant) {
        this.variant = variant;
        this.selected = selected;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
