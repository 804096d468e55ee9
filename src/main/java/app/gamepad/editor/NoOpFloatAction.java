/*
 * Two-argument callback that ignores both arguments and only returns Unit.
 */
package app.gamepad.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpFloatAction implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
