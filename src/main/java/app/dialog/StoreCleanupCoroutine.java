/*
 * Runs a step that ends by calling b() on the captured store. i builds a fresh instance bound to
 * its second argument through l, then calls that instance's n with y_2.a. n passes its argument to
 * o2.a_2.e before calling store.b().
 */
package app.dialog;

import O2.x_2;

import h0.n_2;

import o2.y_2;

public final class StoreCleanupCoroutine extends v2.i implements C2.e_2 {
    public final n_2 store;

    public StoreCleanupCoroutine(n_2 store, t2.d_2 completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Object i(Object o, Object o1) {
        StoreCleanupCoroutine coroutine = (StoreCleanupCoroutine) l((x_2) o, (t2.d_2) o1);
        y_2 unit = y_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final t2.d_2 l(Object o, t2.d_2 completion) {
        return new StoreCleanupCoroutine(this.store, completion);
    }

    @Override
    public final Object n(Object o) {
        o2.a_2.e(o);
        this.store.b();
        return y_2.a;
    }
}
