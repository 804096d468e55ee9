/*
 * Composes a lazy-list header as a single Text that shows the patch file's name, padded and styled
 * with the theme's small title typography. The scope, composer and changed flags arrive as untyped
 * Object arguments.
 */
package app.patches.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ValueClassCalls;
import fenlefen.compose.patches.PatchFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The header item of one patch file in the patch list (key "hdr:" + name): the file's display name. */
public final class PatchHeaderContent implements Function3<Object, Object, Object, Object> {
    /**
     * Read on each invocation that is not skipped, so its name is the text shown.
     */
    public final PatchFile patchFile;

    public PatchHeaderContent(PatchFile patchFile) {
        this.patchFile = patchFile;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object composer, Object changed) {
        Composer composer0 = (Composer) composer;
        // When the changed flags report no new input and the composer is skipping, the earlier
        // output is kept and nothing is emitted.
        if ((((Number) changed).intValue() & 17) == 16 && composer0.getSkipping()) {
            composer0.skipToGroupEnd();
        } else {
            ValueClassCalls.Text(this.patchFile.name, ValueClassCalls.padding(Modifier.Companion, 16, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer0, 6).getTitleSmall(), composer0, 54, 0, 65532);
        }
        return Unit.INSTANCE;
    }
}
