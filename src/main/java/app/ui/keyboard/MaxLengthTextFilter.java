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

    public MaxLengthTextFilter(Function1 delegate, int maxLength) {
        this.$delegate = delegate;
        this.$maxLength = maxLength;
    }

    @Override
    public final Object invoke(Object textArg) {
        String text = (String) textArg;
        Intrinsics.checkNotNullParameter(text, "it");
        this.$delegate.invoke(KeyboardDialog.truncateToLength(text, this.$maxLength));
        return Unit.INSTANCE;
    }
}
