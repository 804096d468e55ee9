/*
 * Collector that writes each emitted value into the captured SettableState and returns Unit at
 * once, without suspending or using the continuation. All four switch branches do the same
 * setValue, so any index value behaves the same, and the last value emitted is the one the state
 * keeps.
 */
package app.lifecycle;

import continuations.Continuation;

import core.Unit;

import flows.Collector;

import runtime.SettableState;

public final class StateSetter implements Collector {
    public final int index;
    public final SettableState state;

    public StateSetter(SettableState state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.index) {
            case 0:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
