/*
 * Stores a selected index into a MutableIntState and serves as the callback a dropdown calls on
 * selection; both kinds do the same.
 */
package app.console;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectIndex implements Function1<Object, Object> {

    public final int kind;

    public final MutableIntState state;

    public SelectIndex(MutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object indexArg) {
        Unit unit = Unit.INSTANCE;
        MutableIntState state = this.state;
        // The argument must be an Integer; any other type fails the cast, and null fails on
        // unboxing.
        int index = ((Integer) indexArg).intValue();
        switch (this.kind) {
            case 0:
                state.setIntValue(index);
                break;
            default:
                state.setIntValue(index);
                break;
        }
        return unit;
    }
}
