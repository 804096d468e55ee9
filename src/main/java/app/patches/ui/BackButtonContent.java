package app.patches.ui;

import M.o0_2;

import Q.p_2;

import o2.y_2;

/**
 * Stateless singleton, so every caller shares this one instance.
 */
public final class BackButtonContent implements C2.e_2 {
    public static final BackButtonContent instance = new BackButtonContent();

    @Override
    public final Object i(Object composer, Object intValue) {
        p_2 composer0 = (p_2) composer;
        // Only when the low two bits equal 2 and z() holds does M() replace drawing the text.
        if ((((Number) intValue).intValue() & 3) == 2 && composer0.z()) {
            composer0.M();
        } else {
            o0_2.a(F2.a_2.v(), "Back", null, 0L, composer0, 48, 12);
        }
        return y_2.a;
    }
}
