package app.ui.screens;

import fenlefen.games.LambdaDispatcher;

import M.f3_2;
import M.o0_2;

import Q.l_2;
import Q.p_2;

import o2.y_2;

/**
 * The four shared instances cover kinds 0 to 3; any kind above 3 also lands in the default branch.
 */
public final class NavigationContent implements C2.e_2 {
    public static final NavigationContent aboutItem = new NavigationContent(0);
    public static final NavigationContent backItem = new NavigationContent(1);
    public static final NavigationContent licensesItem = new NavigationContent(2);
    public static final NavigationContent licenseView = new NavigationContent(3);
    public final int kind;

    public NavigationContent(int kind) {
        this.kind = kind;
    }

    // kind selects which navigation element this instance renders.
    @Override
    public final Object i(Object columnScope, Object changed) {
        // Each branch draws only when the skip test fails: for example, changed = 2 with z() true
        // means nothing is drawn.
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2)columnScope;
                if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b("About", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            case 1: {
                p_2 composer = (p_2)columnScope;
                if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    o0_2.a(F2.a_2.v(), "Back", null, 0L, composer, 48, 12);
                }
                return y_2.a;
            }
            case 2: {
                p_2 composer = (p_2)columnScope;
                if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b("Licenses", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            default: {
                p_2 composer = (p_2)columnScope;
                if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    composer.R(-1095446246);
                    Object rememberedValue = composer.I();
                    // The dispatcher depends on no input, so it is created once when the slot
                    // holds l_2.a and reused on every later pass.
                    if (rememberedValue == l_2.a) {
                        rememberedValue = new LambdaDispatcher(6);
                        composer.b0(rememberedValue);
                    }
                    C2.c_2 function1 = (C2.c_2)rememberedValue;
                    composer.q(false);
                    // The 400 passed to d_2.c is the only fixed size on this screen; other kinds
                    // take their size from their content.
                    androidx.compose.ui.viewinterop.a_2.b(function1,
                            androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.a, 400),
                            null, composer, 54);
                }
                return y_2.a;
            }
        }
    }
}
