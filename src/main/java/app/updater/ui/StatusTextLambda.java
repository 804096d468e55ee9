/*
 * Supplies the status texts for the updater as one class whose variant field picks the message.
 * Each call reads the int flags and skips h3_2.b in favour of composer.M() when bit 2 is set, bit
 * 1 is clear and composer.z() is true. Three shared instances are created in the static block.
 */
package app.updater.ui;

import C2.e_2;

import M.h3_2;

import Q.p_2;

import o2.y_2;

public final class StatusTextLambda implements e_2 {
    public static final StatusTextLambda COOLDOWN;
    public static final StatusTextLambda NO_UPDATES;
    public static final StatusTextLambda UPDATE_AVAILABLE;
    /**
     * Selects the text: 0 for update available, 1 for no updates, 2 for cooldown, and any other
     * value for the latest-version text.
     */
    public final int variant;

    public StatusTextLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) obj;
                // The mask 3 keeps the two lowest bits; 2 and 6 pass (6 & 3 = 2), while 3 and 0 go
                // straight to h3_2.b.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    h3_2.b("Update available", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.z()) {
                    composer2.M();
                } else {
                    h3_2.b("No updates available", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return y_2.a;
            case 2:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.z()) {
                    composer3.M();
                } else {
                    h3_2.b("Updater cooldown", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                }
                return y_2.a;
            // None of the three constants reaches this branch; only an instance built with another
            // variant does.
            default:
                p_2 composer4 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.z()) {
                    composer4.M();
                } else {
                    // This branch passes 0 where the other branches pass 6, and its text ends with
                    // the same string LatestState prints.
                    h3_2.b("You're on latest version: c4f6863", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return y_2.a;
        }
    }

    static {
        // The variant numbers given here must match the switch cases; there is no constant for the
        // default branch.
        StatusTextLambda statusTextLambda = new StatusTextLambda(0);
        UPDATE_AVAILABLE = statusTextLambda;
        StatusTextLambda statusTextLambda2 = new StatusTextLambda(1);
        NO_UPDATES = statusTextLambda2;
        StatusTextLambda statusTextLambda3 = new StatusTextLambda(2);
        COOLDOWN = statusTextLambda3;
    }
}
