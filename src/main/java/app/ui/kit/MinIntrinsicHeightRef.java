/*
 * Function reference to IntrinsicMeasurable.minIntrinsicHeight, shared as one instance; invoke
 * casts the receiver, unboxes the Number argument to int, calls the method and returns the boxed
 * result.
 */
package app.ui.kit;

import functions.Invokable2;
import jvm.FunctionReference;
import layout.IntrinsicMeasurable;

public final class MinIntrinsicHeightRef extends FunctionReference implements Invokable2 {
    /**
     * Arity 2 counts the receiver plus the single int argument.
     */
    public static final MinIntrinsicHeightRef MIN_INTRINSIC_HEIGHT = new MinIntrinsicHeightRef(2, IntrinsicMeasurable.class, "minIntrinsicHeight", "minIntrinsicHeight(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(((IntrinsicMeasurable)obj).minIntrinsicHeight(((Number)obj2).intValue()));
    }

    public MinIntrinsicHeightRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
