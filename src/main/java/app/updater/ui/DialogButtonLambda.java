/*
 * Supplies the content for dialog text buttons as one class whose variant field picks the label.
 * Each variant checks the scope and reads the int flags. When the flags show bit 16 set and bit 1
 * clear and composer.z() returns true, it calls composer.M() instead of emitting text. The four
 * shared instances are built once in the static block.
 */
package app.updater.ui;

import C2.f_2;

import D2.l_2;

import M.h3_2;

import Q.p_2;

import o2.y_2;

import x.g0_2;

public final class DialogButtonLambda implements f_2 {
    public static final DialogButtonLambda DEFAULT_OK;
    public static final DialogButtonLambda NO;
    public static final DialogButtonLambda OK;
    public static final DialogButtonLambda YES;
    /**
     * Selects the label: 0 gives "Yes", 1 gives "No", and 2 or any other value gives "OK".
     */
    public final int variant;

    public DialogButtonLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        // All branches share the same shape and differ only in the string passed to h3_2.b.
        switch (this.variant) {
            case 0:
                g0_2 scope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                l_2.f(scope, "$this$TextButton");
                // The mask 17 keeps bits 1 and 16; 16 or 18 passes the test (18 & 17 = 16), while
                // 17 or 0 does not, so those always reach h3_2.b.
                if ((intValue & 17) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // The arguments other than the label and composer are the same in every
                    // branch, so the buttons differ only in their text.
                    h3_2.b("Yes", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            case 1:
                g0_2 scope2 = (g0_2) obj;
                p_2 composer2 = (p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                l_2.f(scope2, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.z()) {
                    composer2.M();
                } else {
                    h3_2.b("No", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return y_2.a;
            case 2:
                g0_2 scope3 = (g0_2) obj;
                p_2 composer3 = (p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                l_2.f(scope3, "$this$TextButton");
                if ((intValue3 & 17) == 16 && composer3.z()) {
                    composer3.M();
                } else {
                    h3_2.b("OK", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                }
                return y_2.a;
            // Variant 3 (DEFAULT_OK) lands here and shows the same text as OK; the two are still
            // separate objects.
            default:
                g0_2 scope4 = (g0_2) obj;
                p_2 composer4 = (p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                l_2.f(scope4, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.z()) {
                    composer4.M();
                } else {
                    h3_2.b("OK", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                }
                return y_2.a;
        }
    }

    static {
        // Variants are numbered 0 to 3 in field order, matching the switch cases.
        DialogButtonLambda dialogButtonLambda = new DialogButtonLambda(0);
        YES = dialogButtonLambda;
        DialogButtonLambda dialogButtonLambda2 = new DialogButtonLambda(1);
        NO = dialogButtonLambda2;
        DialogButtonLambda dialogButtonLambda3 = new DialogButtonLambda(2);
        OK = dialogButtonLambda3;
        DialogButtonLambda dialogButtonLambda4 = new DialogButtonLambda(3);
        DEFAULT_OK = dialogButtonLambda4;
    }
}
