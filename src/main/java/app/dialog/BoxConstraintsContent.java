/*
 * Picks paddings from the available width and builds the dialog's container around an
 * InputFieldContent. The width comes from boxScope.b() and decides the compact flag. A modifier
 * built from 520 and the outer padding, plus a shape read from composer.k(d2_2.a), goes to I2_2.a.
 * The content is an InputFieldContent wrapped by Y.f_2.b. All six constructor values, the inner
 * padding and the compact flag are passed on to it, so the description, field and buttons follow
 * the same width decision.
 */
package app.dialog;

import D2.l_2;

import M.I2_2;
import M.c2_2;
import M.d2_2;

import Q.a0_2;
import Q.p_2;

import c0.m_2;

import h0.n_2;

import o2.y_2;

import fenlefen.compose.Emulator;

public final class BoxConstraintsContent implements C2.f_2 {
    public final Emulator.KeyboardRequest request;
    public final n_2 modifier;
    public final C2.c_2 onValueChange;
    public final a0_2 textState;
    public final int lines;
    public final C2.a_2 onCancel;

    public BoxConstraintsContent(Emulator.KeyboardRequest request, n_2 modifier, C2.c_2 onValueChange, a0_2 textState, int lines, C2.a_2 onCancel) {
        this.request = request;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.textState = textState;
        this.lines = lines;
        this.onCancel = onCancel;
    }

    @Override
    public final Object h(Object o, Object o1, Object o3) {
        androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) o;
        p_2 composer = (p_2) o1;
        int changed = ((Number) o3).intValue();
        l_2.f(boxScope, "$this$BoxWithConstraints");
        // When the 2 and 4 bits of changed are both clear, 4 is added if composer.f(boxScope) is
        // true and 2 otherwise. Masking with 0x13 and comparing to 18 then requires bits 2 and 16
        // set and bit 1 clear. Example: changed = 16 with composer.f false gives 18, so
        // composer.M() runs if composer.z() holds.
        if ((((changed & 6) == 0 ? changed | (composer.f(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.z()) {
            composer.M();
        } else {
            // Narrow screens get tighter paddings
            boolean compact = Float.compare(boxScope.b(), 400) < 0;
            float outerPadding = compact ? 8 : 24;
            float innerPadding = compact ? 12 : 20;
            c0.p_2 surfaceModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.d_2.n(m_2.a, 520)
                    .f(androidx.compose.foundation.layout.d_2.a), outerPadding);
            D.d_2 shape = ((c2_2) composer.k(d2_2.a)).d;
            I2_2.a(surfaceModifier, shape, 0L, 0L, 6, 0.0F, Y.f_2.b(-70238701, new InputFieldContent(innerPadding, this.request, compact, this.modifier, this.onValueChange, this.textState, this.lines, this.onCancel), composer), composer, 12607488,
                    108);
        }
        return y_2.a;
    }
}
