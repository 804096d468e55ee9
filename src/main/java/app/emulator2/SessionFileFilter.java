/*
 * Filters directory listings by file name, with kind choosing the rule; every prefix and suffix
 * test is case-sensitive.
 */
package app.emulator2;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileFilter;

// Selects session files (session_*.zip, session_*-xe.log, session_*-logcat.txt)
// or all-digit names, depending on kind.
public final class SessionFileFilter implements FileFilter {

    public final int kind;

    public SessionFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        switch (kind) {
            case 0: {
                // Kind 0 accepts only names with both the session_ prefix and the .zip suffix,
                // e.g. session_1.zip but not session_1.log.
                if (!StringsKt.startsWith(file.getName(), "session_", false) || !StringsKt.endsWith(file.getName(), ".zip", false)) return false;
                return true;
            }
            case 1: {
                String name = file.getName();
                // An empty name passes because the loop never runs, and Character.isDigit also
                // counts non-ASCII Unicode digits.
                boolean all = true;
                for (int i = 0; i < name.length(); i++) {
                    char c = name.charAt(i);
                    if (!Character.isDigit(c)) { all = false; break; }
                }
                return all;
            }
            case 2: {
                if (!StringsKt.startsWith(file.getName(), "session_", false)) return false;
                // session_a-xe.log and session_a-logcat.txt pass; session_a.zip does not.
                return StringsKt.endsWith(file.getName(), "-xe.log", false)
                        || StringsKt.endsWith(file.getName(), "-logcat.txt", false);
            }
            // Any kind other than 0, 1 or 2 uses the same zip rule as kind 0.
            default: {
                if (!StringsKt.startsWith(file.getName(), "session_", false) || !StringsKt.endsWith(file.getName(), ".zip", false)) return false;
                return true;
            }
        }
    }
}
