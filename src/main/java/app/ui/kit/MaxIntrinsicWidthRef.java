/*
 * Function reference to IntrinsicMeasurable.maxIntrinsicWidth, shared as one instance; invoke
 * casts the receiver and the Number argument, calls the method and boxes the int result.
 */
package app.ui.kit;

import functions.Invokable2;
import jvm.FunctionReference;
import layout.IntrinsicMeasurable;

public final class MaxIntrinsicWidthRef extends FunctionReference implements Invokable2 {
    /**
     * Arity 2 counts the receiver plus the single int argument.
     */
    public static final MaxIntrinsicWidthRef MAX_INTRINSIC_WIDTH = new MaxIntrinsicWidthRef(2, IntrinsicMeasurable.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(((IntrinsicMeasurable)obj).maxIntrinsicWidth(((Number)obj2).intValue()));
    }

    public MaxIntrinsicWidthRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
