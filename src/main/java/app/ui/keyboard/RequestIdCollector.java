/*
 * Coroutine body, built on Kotlin's SuspendLambda, that calls b() once on the captured h0.n_2
 * store and returns; keyboardDialog hands it to Q.d_2.e keyed by the request id.
 */
package app.ui.keyboard;

import O2.CoroutineScope;

import o2.ResultKt;
import o2.Unit;

import t2.Continuation;

import v2.SuspendLambda;

import C2.Function2;

public final class RequestIdCollector extends SuspendLambda implements Function2 {
    public final h0.n_2 $requestStore;

    public RequestIdCollector(h0.n_2 requestStore, Continuation continuation) {
        this.$requestStore = requestStore;
        super(2, continuation);
    }

    @Override // C2.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestIdCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestIdCollector(this.$requestStore, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the store is touched, and with no suspension point
        // the body finishes in one call.
        ResultKt.throwOnFailure(obj);
        this.$requestStore.b();
        return Unit.INSTANCE;
    }
}
