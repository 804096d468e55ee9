/*
 * Maps a list of gamepad controls to a new list in which controls whose id is the same object as
 * selected get a new scale, clamped to the range 0.5 through 3.0. All other controls pass through
 * unchanged and in order. How the new scale is found depends on variant.
 */
package app.gamepad.editor;

import app.gamepad.controls.ItemCopiesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.List;

public final class SelectedItemScaler implements Function1 {
    // Variant 0 sets the scale of the selected control, any other variant multiplies its current scale.
    public final int variant;
    public final GamepadButton selected;
    /**
     * The new scale for variant 0 and a factor otherwise; it is not clamped here, only when a copy
     * is made.
     */
    public final float scale;

    @Override
    public final Object invoke(final Object obj) {
        // The cast happens before the null check, so a null argument reaches checkNotNullParameter
        // and fails there.
        List list = (List) obj;
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(list, "list");
                    List<GamepadControl> list2 = list;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (GamepadControl control : list2) {
                        // Matching is by reference, and every control sharing that id object is
                        // rescaled.
                        if (control.getId() == this.selected) {
                            // Out-of-range values are clamped, not rejected: 4.0 becomes 3.0 and
                            // 0.2 becomes 0.5.
                            control = ItemCopiesKt.copy(control, 0.0f, 0.0f, RangesKt.coerceIn(this.scale, 0.5f, 3.0f), false, 11);
                        }
                        arrayList.add(control);
                    }
                    return arrayList;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(list, "list");
                    List<GamepadControl> list2 = list;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (GamepadControl control : list2) {
                        if (control.getId() == this.selected) {
                            // Multiplies the current scale, e.g. 1.5 and a factor of 2 give 3.0,
                            // before that product is clamped to the 0.5 and 3.0 bounds.
                            control = ItemCopiesKt.copy(control, 0.0f, 0.0f, RangesKt.coerceIn(control.getScale() * this.scale, 0.5f, 3.0f), false, 11);
                        }
                        arrayList.add(control);
                    }
                    return arrayList;
                }
        }
    }

    public SelectedItemScaler(final GamepadButton selected, final float scale, final int variant) {
        this.variant = variant;
        this.selected = selected;
        this.scale = scale;
    }
}
