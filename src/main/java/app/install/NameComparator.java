/*
 * Orders ContentEntry items by displayName, ignoring case. Both names are lowercased with
 * Locale.ROOT, so the order does not shift with device language, and then compared as strings. For
 * example, "apple" sorts before "Banana", and "ABC" ties with "abc".
 */
package app.install;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.comparisons.ComparisonsKt;

public final class NameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String displayName = ((ContentEntry) first).displayName;
        Locale locale = Locale.ROOT;
        String left = displayName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(left, "toLowerCase(...)");
        String right = ((ContentEntry) second).displayName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(right, "toLowerCase(...)");
        return ComparisonsKt.compareValues(left, right);
    }
}
