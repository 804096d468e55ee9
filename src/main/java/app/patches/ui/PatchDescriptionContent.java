package app.patches.ui;

import androidx.compose.runtime.Composer;

import app.compose.ValueClassCalls;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import fenlefen.compose.patches.PatchEntry;

/**
 * Kind 0 shows the entry name; any other kind shows description and author.
 */
public final class PatchDescriptionContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final PatchEntry patchInfo;

    public PatchDescriptionContent(PatchEntry patchEntry, int kind) {
        this.kind = kind;
        this.patchInfo = patchEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer columnScope = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && columnScope.getSkipping()) {
                    columnScope.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text(this.patchInfo.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, columnScope, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer columnScope2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && columnScope2.getSkipping()) {
                    columnScope2.skipToGroupEnd();
                } else {
                    PatchEntry info = patchInfo;
                    String title = info.description;
                    // The description and author become null when they are null or blank.
                    if (title == null || StringsKt.isBlank(title)) {
                        title = null;
                    }
                    String author = info.author;
                    if (author != null) {
                        if (StringsKt.isBlank(author)) {
                            author = null;
                        }
                        // A kept author gets a prefix, so "abc" gives "by abc".
                        author = author != null ? "by ".concat(author) : null;
                    }
                    // Description and author line, skipping the blank ones
                    String str = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{title, author}), "\n", "", "", -1, "...", null);
                    // Nothing is drawn when the joined string is blank.
                    if (!StringsKt.isBlank(str)) {
                        ValueClassCalls.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, columnScope2, 0, 0, 131070);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
