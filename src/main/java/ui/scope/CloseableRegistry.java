/*
 * Holds a volatile closed flag, an insertion-ordered map and key set, and a TagStore. closeQuietly
 * ignores null, and it rethrows any exception from closing wrapped in RuntimeException rather than
 * dropping it.
 */
package ui.scope;

import base.Utils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public volatile boolean closed;
    public final LinkedHashMap closeables = new LinkedHashMap<>();
    public final LinkedHashSet closeableKeys = new LinkedHashSet<>();
    public final TagStore tagStore = new TagStore();

    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                Utils.close(autoCloseable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
