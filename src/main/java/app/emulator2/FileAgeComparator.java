/*
 * Sorts files by modification time, in the direction selected by kind.
 */
package app.emulator2;

import java.io.File;
import java.util.Comparator;

// Orders files by last-modified time: kind 0 oldest first, otherwise newest first.
public final class FileAgeComparator implements Comparator {

    public final int kind;

    public FileAgeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Kind 0 compares left then right; any other kind swaps them, so files modified at 100 and
        // 200 yield a negative result for kind 0 and a positive one otherwise.
        switch (kind) {
            case 0: {
                File first = (File) left;
                File second = (File) right;
                return kotlin.comparisons.ComparisonsKt.compareValues(first.lastModified(), second.lastModified());
            }
        }
        File first = (File) right;
        File second = (File) left;
        return kotlin.comparisons.ComparisonsKt.compareValues(first.lastModified(), second.lastModified());
    }
}
