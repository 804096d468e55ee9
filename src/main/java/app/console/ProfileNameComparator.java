/*
 * Casts both arguments to ProfileEntry, so other types throw ClassCastException; a null gamertag
 * throws at toLowerCase.
 */
package app.console;

import java.util.Comparator;
import java.util.Locale;

/* Orders profiles by gamertag, compared in lower case (Locale.ROOT). */
public final class ProfileNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String gamertag = ((ProfileEntry) first).gamertag;
        Locale locale = Locale.ROOT;
        String left = gamertag.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(left, "toLowerCase(...)");
        String right = ((ProfileEntry) second).gamertag.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(right, "toLowerCase(...)");
        // compareValues falls back to String.compareTo. Example: "bob" and "Alice" become "bob"
        // and "alice", so Alice sorts first, while "Bob" and "BOB" compare as 0.
        return kotlin.comparisons.ComparisonsKt.compareValues(left, right);
    }
}
