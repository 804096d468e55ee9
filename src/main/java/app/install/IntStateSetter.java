package app.install;

import C2.Function0;
import Q.a0_2;
import o2.Unit;

/**
 * Each invoke writes the same fixed int into state, so repeated calls are idempotent.
 */
public final class IntStateSetter implements Function0 {

    public final int value;
    public final a0_2 state;

    public IntStateSetter(int value, a0_2 state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Integer integer = this.value;
        state.setValue(integer);
        return Unit.INSTANCE;
    }
}
