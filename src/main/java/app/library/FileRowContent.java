/*
 * Shows a file row's headline as the file's name, the last element of its path, so
 * "/sdcard/Games/a.iso" shows as "a.iso".
 */
package app.library;

import androidx.compose.runtime.Composer;

import app.compose.ValueClassCalls;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Headline of a file row in the file picker: the file's name. */
public final class FileRowContent implements Function2 {
    public final File file;
    public final int kind;

    public FileRowContent(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the masked changed flags equal 2 and the composer is skipping, nothing is emitted
        // and the previous text stays.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ValueClassCalls.Text(this.file.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
