/*
 * Draws the keymap top bar's reset action, one class serving two roles picked by kind. Kind 0
 * emits a text button that calls resetAll on the view model. Its label is a second instance with
 * kind 1, which emits the "Reset all" text and ignores the view model.
 */
package app.keymap;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The keymap top bar's actions (kind 0): "Reset all", which puts every button back to its default key; kind 1 is
 * that button's label.
 */
public final class KeymapComponents implements Function3 {
    public final int kind;
    public final KeymapViewModel viewModel;

    public KeymapComponents(int kind, KeymapViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // When the masked changed flags equal 16 and the composer is skipping, the whole group is
        // skipped.
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            KeymapViewModel viewModel = this.viewModel;
            Function3 label = (Function3) ComposableLambdaKt.rememberComposableLambda(-1530413720, true, new KeymapComponents(1, viewModel), composer, 54);
            // resetAll launches its DataStore edit on the view model's scope, so the click returns
            // without waiting.
            ButtonKt.TextButton(() -> {
                viewModel.resetAll();
                return Unit.INSTANCE;
            }, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
        } else {
            ValueClassCalls.Text("Reset all", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
