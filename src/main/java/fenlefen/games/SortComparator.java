/*
 * Comparator built with a fixed kind; the game-name ordering ignores case, so titles that differ
 * only in case sort together.
 */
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
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                // Names are lowered with Locale.ROOT before comparing, so "apple" comes before
                // "Banana"; a plain String comparison would put "Banana" first, because uppercase
                // letters sort before lowercase ones.
                String firstName = ((Game) first).name.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstName, "toLowerCase(...)");
                String secondName = ((Game) second).name.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondName, "toLowerCase(...)");
                return kotlin.comparisons.ComparisonsKt.compareValues(firstName, secondName);
            default:
                // Both items must be Comparable to each other; otherwise a ClassCastException is
                // thrown.
                return ((Comparable) first).compareTo((Comparable) second);
        }
    }
}
