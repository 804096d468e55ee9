/*
 * Holds the remaining time and content of one cooldownDialog call and reissues it, always with the
 * fixed flag value 49 passed through d_2.V.
 */
package app.updater.ui;

import Q.d_2;

import Q.p_2;

import C2.a_2;

import C2.e_2;

import o2.y_2;

public final class CooldownDialogRecomposer implements e_2 {
    public final long remainingMillis;
    public final a_2 content;

    public CooldownDialogRecomposer(int i, long j, a_2 callback) {
        this.remainingMillis = j;
        this.content = callback;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Here the flag value is cooldownDialog's first argument, ahead of the time and content,
        // unlike the other two recomposers where it comes last.
        UpdaterDialogs.cooldownDialog(d_2.V(49), this.remainingMillis, this.content, composer);
        return y_2.a;
    }
}
