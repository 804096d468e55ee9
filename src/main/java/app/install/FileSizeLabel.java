/*
 * Draws the two text slots of a content list row for one ContentEntry: kind 0 shows the entry's
 * name and any other kind shows its size as a readable label. ItemListContent creates both kinds
 * for the same item and passes them to one list item.
 */
package app.install;

import androidx.compose.runtime.Composer;
import app.compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Arrays;

public final class FileSizeLabel implements Function2 {

    public final int kind;
    public final ContentEntry item;

    public FileSizeLabel(ContentEntry item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips only when the low two changed bits equal 2 and the composer is skipping;
                // otherwise it renders.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text(this.item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long size = this.item.size;
                    String text;
                    // Below 1024 the raw count is shown, so 1023 gives "1023 B"; a negative size
                    // also lands here.
                    if (size < 1024L) {
                        text = size + " B";
                    } else {
                        String[] units = {"KB", "MB", "GB"};
                        double divisor = 1024;
                        // Starts one step up at KB; for 5,000,000 the value is about 4882.8, so
                        // the loop divides once more to about 4.77 and picks MB.
                        double value = size / divisor;
                        int unitIndex = 0;
                        // Scale down until the value is below 1024 or the largest unit is reached
                        for (; value >= 1024.0 && unitIndex < 2; value /= divisor, unitIndex++) {
                        }
                        // One decimal in the default locale, so the example reads "4.8 MB" or "4,8
                        // MB"; past the GB cap the number keeps growing, so 2048 GB prints "2048.0
                        // GB".
                        text = String.format("%.1f %s", Arrays.copyOf(new Object[]{Double.valueOf(value), units[unitIndex]}, 2));
                    }
                    ValueClassCalls.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
