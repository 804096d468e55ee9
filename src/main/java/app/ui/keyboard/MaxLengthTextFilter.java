/*
 * Wraps a text-change callback so every new string is cut by KeyboardDialog.truncateToLength
 * before it reaches the callback; with $maxLength 5, "abcdefg" is passed on as "abcde".
 */
package app.ui.keyboard;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MaxLengthTextFilter implements Function1 {
    public final Function1 $delegate;
    public final int $maxLength;

    public MaxLengthTextFilter(Function1 mapper, int i) {
        this.$delegate = mapper;
        this.$maxLength = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.$delegate.invoke(KeyboardDialog.truncateToLength(str, this.$maxLength));
        return Unit.INSTANCE;
    }
}
