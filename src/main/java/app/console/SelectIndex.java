package app.console;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Stores a chosen index into state. The index is written as given with no range check, so keeping
 * it within the list is left to the caller.
 */
public final class SelectIndex implements Function1<Object, Object> {

    public final int kind;

    public final MutableIntState state;

    public SelectIndex(MutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableIntState state = this.state;
        // A null argument throws on unboxing.
        int index = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                List list = ConsoleScreenKt.languages;
                state.setIntValue(index);
                break;
            default:
                List list2 = ConsoleScreenKt.languages;
                state.setIntValue(index);
                break;
        }
        return unit;
    }
}
