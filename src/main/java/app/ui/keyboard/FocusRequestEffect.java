/*
 * Coroutine body, built on Kotlin's SuspendLambda, that calls requestFocus() once on the captured
 * FocusRequester and returns; keyboardDialog hands it to LaunchedEffect keyed by the request id.
 */
package app.ui.keyboard;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusRequester;

public final class FocusRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester $focusRequester;
    int label;

    public FocusRequestEffect(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.$focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusRequestEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FocusRequestEffect(this.$focusRequester, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the store is touched. The focus is requested one
        // frame later, once the text field (composed while the dialog is measured) is attached.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object frame = androidx.compose.runtime.MonotonicFrameClockKt.withFrameNanos(nanos -> Unit.INSTANCE, this);
            if (frame == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return frame;
            }
        }
        this.$focusRequester.requestFocus();
        return Unit.INSTANCE;
    }
}
