/*
 * Takes a numeric index, looks it up in items, and returns null. Every kind, 0 through 10 and the
 * default for any other value, runs the same three steps, so kind does not change the outcome.
 */
package app.install;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemAccessor extends Lambda implements Function1 {

    public final List items;
    public final int kind;

    public ItemAccessor(int kind, List items) {
        // Arity 1 for the Lambda base, matching the single argument invoke takes.
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // intValue truncates a non-integer Number, so 2.9 reads index 2, and a long beyond
                // int range wraps.
                int index = ((Number) arg).intValue();
                // The element is not kept; the visible effect is an IndexOutOfBoundsException when
                // index is negative or not below items.size(), and on an empty list every index
                // throws.
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 4: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 5: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 6: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 7: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 8: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 9: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            case 10: {
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                // Negative kinds also reach this branch.
                int index = ((Number) arg).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
