package common;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key lambda of LazyListScope.items(list, key = keyOf): the key of the item at an index is
 * keyOf(list.get(index)). kind only tells the call sites apart.
 */
public final class LazyItemSpec implements Function1 {
    public final Function1 keyOf;
    public final int kind;
    public final List list;

    public LazyItemSpec(Function1 keyOf, int kind, List list) {
        this.keyOf = keyOf;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keyOf.invoke(this.list.get(((Number) index).intValue()));
    }
}
