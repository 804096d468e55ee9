/*
 * Writes a fixed int, boxed as Integer, into a MutableState each time it is invoked; both value
 * and state are fixed at construction.
 */
package app.install;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class IntStateSetter implements Function0 {

    public final int value;
    public final MutableState state;

    public IntStateSetter(int value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
