/*
 * Composes one row of the patch list. It reads the PatchEntry at the given index, remembers a
 * PatchToggleHandler built from onToggle, the patch file and that entry, and passes both to
 * ScreenContent.PatchRow.
 */
package app.patches.ui;

import androidx.compose.runtime.Composer;

import app.screens.ScreenContent;
import fenlefen.compose.patches.PatchEntry;
import fenlefen.compose.patches.PatchFile;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Item content of the patch list (SwitchingLambda case 2's row): the patch at the index with its switch. */
public final class PatchRowContent implements Function4<Object, Object, Object, Object, Object> {
    public final ArrayList items;
    public final Function3 onToggle;
    public final PatchFile patchFile;

    public PatchRowContent(ArrayList items, Function3 onToggle, PatchFile patchFile) {
        this.items = items;
        this.onToggle = onToggle;
        this.patchFile = patchFile;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Composer composer0 = (Composer) composer;
        // The index must lie within items, or ArrayList.get throws.
        PatchEntry item = (PatchEntry) this.items.get(((Number) index).intValue());
        composer0.startReplaceGroup(-600429523);
        Object cached = composer0.rememberedValue();
        // The handler is rebuilt only when onToggle, the patch file or the entry has changed, or
        // when no value is stored yet. The non-short-circuit | makes every check run, so each one
        // records its current value.
        if (composer0.changed(this.onToggle) | composer0.changedInstance(this.patchFile) | composer0.changed(item) || cached == Composer.Companion.getEmpty()) {
            cached = new PatchToggleHandler(this.onToggle, this.patchFile, item);
            composer0.updateRememberedValue(cached);
        }
        composer0.endReplaceGroup();
        // The remembered handler is the row's toggle callback.
        ScreenContent.PatchRow(item, (Function1) cached, composer0, 0);
        return Unit.INSTANCE;
    }
}
