/*
 * Builds three composable lambdas once, in the static initializer, from the shared back-arrow,
 * notice and divider content objects.
 */
package app.patches.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PatchComposables {
    public static final ComposableLambdaImpl backButtonLambda;
    public static final ComposableLambdaImpl noticeItemLambda;
    public static final ComposableLambdaImpl dividerItemLambda;

    static {
        // All three pass false as the second argument, while PatchListContent builds its per-item
        // lambdas with true.
        backButtonLambda = new ComposableLambdaImpl(1160899661, false, BackButtonContent.instance);
        noticeItemLambda = new ComposableLambdaImpl(-1780700536, false, PatchNoticeContent.noticeItem);
        dividerItemLambda = new ComposableLambdaImpl(761364650, false, PatchNoticeContent.dividerItem);
    }
}
