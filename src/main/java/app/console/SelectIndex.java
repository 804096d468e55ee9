package app.console;

import Q.e0_2;

import java.util.List;

/**
 * Stores a chosen index into state. The index is written as given with no range check, so keeping
 * it within the list is left to the caller.
 */
public final class SelectIndex implements C2.c_2 {

    public final int kind;

    public final e0_2 state;

    public SelectIndex(e0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object k(Object obj) {
        o2.y_2 unit = o2.y_2.a;
        e0_2 state = this.state;
        // A null argument throws on unboxing.
        int index = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                List list = ConsoleScreenKt.languages;
                state.h(index);
                break;
            default:
                List list2 = ConsoleScreenKt.languages;
                state.h(index);
                break;
        }
        return unit;
    }
}
