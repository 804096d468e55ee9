/*
 * Suspend block that takes one object. l copies holder and key into a fresh instance and keeps the
 * given object in value, and i builds that instance and runs n on it at once. n calls d on value,
 * passing holder.f cast to y1.d_2 and the stored key.
 */
package fenlefen.games;

import A.i0_2;

public final class PutStringPreference extends v2.i implements C2.e_2 {
    public final String key;
    public final i0_2 holder;
    public Object value;

    public PutStringPreference(i0_2 keyHolder, String text, t2.d_2 completion) {
        super(2, completion);
        holder = keyHolder;
        key = text;
    }

    @Override
    public final t2.d_2 l(Object obj, t2.d_2 completion) {
        PutStringPreference putStringPreference = new PutStringPreference(holder, key, completion);
        putStringPreference.value = obj;
        return putStringPreference;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        PutStringPreference putStringPreference = (PutStringPreference) l((y1.b_2) obj, (t2.d_2) obj2);
        o2.y_2 unit = o2.y_2.a;
        putStringPreference.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        o2.a_2.e(obj);
        ((y1.b_2) value).d((y1.d_2) holder.f, key);
        return o2.y_2.a;
    }
}
