package fenlefen.games;

import java.util.Comparator;
import java.util.Locale;

import fenlefen.compose.data.Game;

/**
 * kind selects the ordering. 0 compares game names without case, any other value uses natural
 * order.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Locale.ROOT makes the lower-casing independent of the device locale, so the
                // order does not change with language.
                String lowerCase = ((Game) obj).name.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((Game) obj2).name.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return kotlin.comparisons.ComparisonsKt.compareValues(lowerCase, lowerCase2);
            default:
                return ((Comparable) obj).compareTo((Comparable) obj2);
        }
    }
}
