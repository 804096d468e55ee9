package fenlefen.games;

import java.util.Comparator;
import java.util.Locale;

import fenlefen.compose.data.Game;

/**
 * kind selects the ordering. 0 compares game names without case, 1 uses natural order, and any
 * other value compares field a.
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
                D2.l_2.e(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((Game) obj2).name.toLowerCase(Locale.ROOT);
                D2.l_2.e(lowerCase2, "toLowerCase(...)");
                return f.b_2.l(lowerCase, lowerCase2);
            case 1:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            default:
                return f.b_2.l(((u3.g_2) obj).a, ((u3.g_2) obj2).a);
        }
    }
}
