/*
 * Builds the cooldown message from the minutes and seconds given at construction and passes it to
 * h3_2.b.
 */
package app.updater.ui;

import C2.e_2;

import M.h3_2;

import Q.p_2;

import o2.y_2;

public final class CooldownMessageLambda implements e_2 {
    public final long minutes;
    public final long seconds;

    public CooldownMessageLambda(long j, long j2) {
        this.minutes = j;
        this.seconds = j2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Flags whose two lowest bits equal 2, when composer.z() is true, cause composer.M() to be
        // called and no text to be emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.M();
            return y_2.a;
        }
        // The numbers are printed as stored, without padding or range checks, so minutes 4 and
        // seconds 7 read "4m 7s".
        h3_2.b("Updater is in cooldown.\n\nYou can check again in " + this.minutes + "m " + this.seconds + "s.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return y_2.a;
    }
}
