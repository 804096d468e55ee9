/*
 * Returns a default value chosen by kind. Kind 0 gives 0.0f, kinds 1, 2 and 4 give Unit, and kind
 * 3 gives a new snapshot state holding 0 that compares values structurally.
 */
package app.gamepad.editor;

import androidx.compose.runtime.SnapshotStateKt;
import app.console.ConsoleScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Set;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Reading this static field makes the JVM initialize DpadControls first if that
                // hasn't happened yet.
                Set set = DpadControls.bottomButtons;
                return Float.valueOf(0.0f);
            case 1:
                Set set2 = DpadControls.bottomButtons;
                return unit;
            case 2:
                return unit;
            case 3:
                // A new state is built on every call, so two callers never share one.
                return SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                // Reading this field likewise forces ConsoleScreenKt to initialize before Unit is
                // returned.
                List list = ConsoleScreenKt.languages;
                return unit;
            // Kind 6 (and any other) yields null.
            default:
                return null;
        }
    }
}
