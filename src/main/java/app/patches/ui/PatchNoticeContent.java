package app.patches.ui;

import D2.l_2;

import I0.I_2;

import M.J0_2;
import M.f3_2;
import M.m3_2;
import M.n3_2;

import Q.p_2;

import c0.m_2;

import o2.y_2;

public final class PatchNoticeContent implements C2.f_2 {
    /**
     * Shared instances: mode 1 takes the divider branch, mode 0 the notice text.
     */
    public static final PatchNoticeContent dividerItem = new PatchNoticeContent(1);
    public static final PatchNoticeContent noticeItem = new PatchNoticeContent(0);
    // 0 shows the notice text, anything else a divider
    public final int mode;

    public PatchNoticeContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object h(Object p0, Object composer, Object intValue) {
        switch (mode) {
            case 0:
                y.c_2 lazyItemScope = (y.c_2) p0;
                p_2 composer0 = (p_2) composer;
                int intValue2 = ((Number) intValue).intValue();
                l_2.f(lazyItemScope, "$this$item");
                // The notice is skipped only when bit 16 is set, bit 1 is clear and z() holds;
                // then M() runs instead.
                if ((intValue2 & 17) == 16 && composer0.z()) {
                    composer0.M();
                } else {
                    I_2 i2 = ((m3_2) composer0.k(n3_2.a)).l;
                    // The padding values 16 and 12 go to c_2.i with m_2.a to build the text's
                    // modifier.
                    f3_2.b("Patches apply on the next launch of this game, and only if they match your game's version.", androidx.compose.foundation.layout.c_2.i(m_2.a, 16, 12), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, i2, composer0, 54, 0, 65532);
                }
                return y_2.a;
            default:
                y.c_2 lazyItemScope2 = (y.c_2) p0;
                p_2 composer02 = (p_2) composer;
                int intValue3 = ((Number) intValue).intValue();
                l_2.f(lazyItemScope2, "$this$item");
                // This uses the same skip test as the notice branch; otherwise J0_2.c runs with
                // all-default arguments.
                if ((intValue3 & 17) == 16 && composer02.z()) {
                    composer02.M();
                } else {
                    J0_2.c(null, 0.0f, 0L, composer02, 0);
                }
                return y_2.a;
        }
    }
}
