/*
 * Stateless composable that draws the text "Paused". Its single shared instance is wrapped once by
 * ComposeSingletons and shown in the pause dialog.
 */
package app.emulator;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.compose.ValueClassCalls;

public final class PausedLabelContent implements Function2 {
    public static final PausedLabelContent instance = new PausedLabelContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Draws unless the low two bits of the changed flags equal 2 while the composer is
        // skipping.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            ValueClassCalls.Text("Paused", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
