package app.install;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders requests by display name. Names are lowercased with Locale.ROOT so the order does not
 * change with the device language. Display names must be non-null.
 */
public final class NameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String str = ((ContentRequest) obj).displayName;
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String lowerCase2 = ((ContentRequest) obj2).displayName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        return ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}
