/*
 * Wraps a caller's continuation so that results delivered to this O2.a_2 are passed back to it. C
 * and E offer two delivery paths: one through the continuation obtained from f0.d_2.p, one
 * straight to the stored continuation.
 */
package app.dispatch;

public class ResumeContinuation extends O2.a_2 implements v2.d_2 {
    public final t2.d_2 continuation;

    public ResumeContinuation(t2.d_2 continuation, t2.i coroutineContext) {
        // The second constructor argument is fixed at true for every instance.
        super(coroutineContext, true);
        this.continuation = continuation;
    }

    @Override
    public final v2.d_2 d() {
        t2.d_2 continuation = this.continuation;
        // Only a continuation that also implements v2.d_2 can be returned here; any other kind
        // yields null.
        if (continuation instanceof v2.d_2) {
            return (v2.d_2) continuation;
        }
        return null;
    }

    @Override
    public final boolean X() {
        return true;
    }

    @Override
    public void C(Object obj) {
        // C first converts the stored continuation through f0.d_2.p and hands that result, with
        // the value mapped by O2.z_2.q, to T2.a_2.i.
        t2.d_2 intercepted = f0.d_2.p(this.continuation);
        T2.a_2.i(O2.z_2.q(obj), intercepted);
    }

    @Override
    public void E(Object obj) {
        // Unlike C, E skips f0.d_2.p and calls t on the original continuation directly.
        this.continuation.t(O2.z_2.q(obj));
    }
}
