/*
 * Holds the arguments of one updaterStatus call so that the call can be repeated later with the
 * same content and flags.
 */
package app.updater.ui;

import C2.a_2;

import C2.e_2;

import Q.d_2;

import Q.p_2;

import o2.y_2;

public final class UpdaterStatusRecomposer implements e_2 {
    public final a_2 content;
    public final int changed;

    public UpdaterStatusRecomposer(a_2 callback, int i) {
        this.content = callback;
        this.changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Bit 1 is forced on before d_2.V, so stored flags of 0 become 1 and 6 become 7; the
        // second argument is ignored.
        UpdaterDialogs.updaterStatus(this.content, composer, d_2.V(this.changed | 1));
        return y_2.a;
    }
}
