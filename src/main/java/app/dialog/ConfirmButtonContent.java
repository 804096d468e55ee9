/*
 * Supplies the text of both dialog buttons from one class, with kind choosing the label: 0 gives
 * "Cancel" and any other value gives "OK". The two shared static instances are the ones
 * DialogButtonSlots wraps, so a new label needs a new kind case here and a new wrapper there.
 */
package app.dialog;

import D2.l_2;

import M.f3_2;

import Q.p_2;

import o2.y_2;

import x.g0_2;

public final class ConfirmButtonContent implements C2.f_2 {
    public static final ConfirmButtonContent cancelButton = new ConfirmButtonContent(0);
    public static final ConfirmButtonContent okButton = new ConfirmButtonContent(1);
    public final int kind;

    public ConfirmButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object o, Object o1, Object o3) {
        switch (this.kind) {
            case 0:
                {
                    g0_2 rowScope = (g0_2) o;
                    p_2 composer = (p_2) o1;
                    int changed = ((Number) o3).intValue();
                    l_2.f(rowScope, "$this$TextButton");
                    // If bit 16 is set and bit 1 is clear in changed and composer.z() is true,
                    // composer.M() runs and no text is emitted. Example: changed = 16 gives 16 &
                    // 0x11 = 16.
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y_2.a;
                }
            // Every kind other than 0 lands here, so an instance built with kind 2 would also show
            // OK.
            default:
                {
                    g0_2 rowScope = (g0_2) o;
                    p_2 composer = (p_2) o1;
                    int changed = ((Number) o3).intValue();
                    l_2.f(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b("OK", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y_2.a;
                }
        }
    }
}
