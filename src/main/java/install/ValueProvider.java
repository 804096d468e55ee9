package install;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 that reads a value when called; kind 7 reads the feedback animation's State<Float>
 * that the touch gamepad draws with.
 */
public final class ValueProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ValueProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return ((State) this.target).getValue();
    }
}
