/*
 * Stateless composable, run in a Button's row scope, that draws the label "Quit".
 * ComposeSingletons wraps its single instance for the emulator's quit button.
 */
package app.emulator;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.compose.ValueClassCalls;

import kotlin.jvm.internal.Intrinsics;

public final class QuitButtonContent implements Function3 {
    public static final QuitButtonContent instance = new QuitButtonContent();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The row scope is checked for null before any drawing.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Unlike the two-argument contents, this skip test masks with 17 and expects 16. On a
        // match while the composer is skipping, the label is not redrawn.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ValueClassCalls.Text("Quit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
