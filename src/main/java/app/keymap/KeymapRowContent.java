/*
 * Draws one text of a keymap row. Kind 0 shows the bound button's label; any other kind shows the
 * bound key code as its Android constant name from KeyEvent.keyCodeToString, so 29 becomes
 * "KEYCODE_A".
 */
package app.keymap;

import android.view.KeyEvent;

import androidx.compose.runtime.Composer;
import app.compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The texts of a keymap row: kind 0 the button's label (headline), kind 1 the key bound to it (supporting text).
 */
public final class KeymapRowContent implements Function2 {
    public final KeymapRow row;
    public final int kind;

    public KeymapRowContent(KeymapRow row, int kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // When the masked changed flags equal 2 and the composer is skipping, the group is skipped
        // and the text is left as it was.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = this.kind == 0 ? this.row.button.label : KeyEvent.keyCodeToString(this.row.keyCode);
        ValueClassCalls.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
