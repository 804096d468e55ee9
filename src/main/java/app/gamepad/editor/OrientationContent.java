/*
 * Composable label content for three orientation choices, with one shared instance per label,
 * usable wherever a Function2 of composer and change flags is expected. invoke switches on kind to
 * emit a single fixed Text.
 */
package app.gamepad.editor;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OrientationContent implements Function2 {
    public static final OrientationContent Landscape = new OrientationContent(0);

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // kind 0 emits Landscape and 1 emits Portrait. Kind 2, and any other value, falls to the
        // default branch and emits Snap.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Only the lowest two bits of changed are tested here. The label is skipped only
                // when they equal 2 and composer.getSkipping() holds, so changed 3 or 1 always emits.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ValueClassCalls.Text("Landscape", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                // Each branch returns Unit whether the label was emitted or skipped.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ValueClassCalls.Text("Portrait", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ValueClassCalls.Text("Snap", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public static final OrientationContent Portrait = new OrientationContent(1);
    public static final OrientationContent Snap = new OrientationContent(2);

    /**
     * Set once in the constructor and read only by invoke. The three constants are the only
     * instances this class creates itself.
     */
    public final int kind;

    public OrientationContent(int kind) {
        this.kind = kind;
    }
}
