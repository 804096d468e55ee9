package patches;

import kotlin.text.Regex;

/** Patterns of the patch files: an `is_enabled = <value>` line (groups 1 and 3 are the text around the value). */
public final class Patterns {
    public static final Regex enabledLine = new Regex("^(\\s*is_enabled\\s*=\\s*)(\\w+)(.*)$");

    private Patterns() {
    }
}
