/*
 * Composable content for one patch entry, chosen by kind. Kind 0 draws the entry's name as text,
 * and any other kind draws one text built from the description and an author credit. Both branches
 * use the same skip test on the change flags and return Unit.
 */
package app.patches.ui;

import androidx.compose.runtime.Composer;

import app.compose.ValueClassCalls;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import fenlefen.compose.patches.PatchEntry;

public final class PatchDescriptionContent implements Function2<Object, Object, Object> {
    /**
     * The value 0 selects the name, and every other value falls through to the description branch.
     */
    public final int kind;
    public final PatchEntry patchInfo;

    public PatchDescriptionContent(PatchEntry patchEntry, int kind) {
        this.kind = kind;
        this.patchInfo = patchEntry;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer0 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer0.getSkipping()) {
                    composer0.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text(this.patchInfo.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer0, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer02 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer02.getSkipping()) {
                    composer02.skipToGroupEnd();
                } else {
                    PatchEntry info = patchInfo;
                    String description = info.description;
                    // The description and author become null when they are null or blank.
                    if (description == null || StringsKt.isBlank(description)) {
                        description = null;
                    }
                    String author = info.author;
                    if (author != null) {
                        if (StringsKt.isBlank(author)) {
                            author = null;
                        }
                        // A blank author is cleared first, so the prefix is only ever added to
                        // real text. For example, author "x" gives "by x", and an author of only
                        // spaces gives null.
                        author = author != null ? "by ".concat(author) : null;
                    }
                    // Description and author line, skipping the blank ones
                    String text = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{description, author}), "\n", "", "", -1, "...", null);
                    // Nothing is drawn when the joined string is blank.
                    if (!StringsKt.isBlank(text)) {
                        ValueClassCalls.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer02, 0, 0, 131070);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
