/*
 * Picks compact or regular spacing from scope.b() of the BoxWithConstraints scope. It wraps a
 * KeyboardDialogBody that gets every captured argument plus the derived compact flag and body
 * padding.
 */
package app.ui.keyboard;

import D2.Intrinsics;

import C2.Function0;
import C2.Function1;
import C2.Function3;

import o2.Unit;

import fenlefen.compose.Emulator;

public final class KeyboardDialogLayout implements Function3 {
    public final Emulator.KeyboardRequest $request;
    public final h0.n_2 $requestStore;
    public final Function1 $onAccept;
    public final String $text;
    public final Function1 $onTextChange;
    public final int $maxLength;
    public final int $selection;
    public final Function0 $onCancel;

    public KeyboardDialogLayout(Emulator.KeyboardRequest keyboardRequest, h0.n_2 requestStore, Function1 mapper, String str, Function1 mapper2, int i, int i2, Function0 callback) {
        this.$request = keyboardRequest;
        this.$requestStore = requestStore;
        this.$onAccept = mapper;
        this.$text = str;
        this.$onTextChange = mapper2;
        this.$maxLength = i;
        this.$selection = i2;
        this.$onCancel = callback;
    }

    @Override // C2.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.b_2 scope = (androidx.compose.foundation.layout.b_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // The scope pair is filled with 4 or 2 from composer.f(scope) when unset; the 0x13 test
        // then needs bits 2 and 16 set and bit 1 clear before composer.z() is consulted.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.z()) {
            composer.M();
        } else {
            // narrow layouts get tighter padding
            boolean compact = Float.compare(scope.b(), (float) 400) < 0;
            // With scope.b() at 360 the outer padding is 8 and the body padding 12; at 600 they
            // are 24 and 20. Float.compare ranks NaN above 400, so NaN counts as not compact.
            float padding = compact ? 8 : 24;
            float bodyPadding = compact ? 12 : 20;
            c0.p_2 modifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.d_2.n(c0.m_2.a, 520).f(androidx.compose.foundation.layout.d_2.a), padding);
            D.d_2 density = ((M.e2_2) composer.k(M.f2_2.a)).d;
            M.K2_2.a(modifier, density, 0L, 0L, 6, 0.0f, Y.f_2.b(1356949788, new KeyboardDialogBody(bodyPadding, this.$request, compact, this.$requestStore, this.$onAccept, this.$text, this.$onTextChange, this.$maxLength, this.$selection, this.$onCancel), composer), composer, 12607488, 108);
        }
        return Unit.INSTANCE;
    }
}
