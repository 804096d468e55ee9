/*
 * Holds the arguments of one KeyboardDialog.keyboardDialog call. keyboardDialog stores an instance
 * on recomposeScope.d, and invoking it repeats that call with the same request, text, callbacks,
 * selection and modifier on the composer it is given.
 */
package app.ui.keyboard;

import C2.Function0;
import C2.Function1;
import C2.Function2;

import o2.Unit;

import fenlefen.compose.Emulator;

public final class KeyboardDialogContent implements Function2 {
    public final Emulator.KeyboardRequest $request;
    public final String $text;
    public final Function1 $onTextChange;
    public final int $selection;
    public final Function1 $onAccept;
    public final Function0 $onCancel;
    public final c0.p_2 $modifier;

    public KeyboardDialogContent(Emulator.KeyboardRequest keyboardRequest, String str, Function1 mapper, int i, Function1 mapper2, Function0 callback, c0.p_2 modifierElement, int i2) {
        this.$request = keyboardRequest;
        this.$text = str;
        this.$onTextChange = mapper;
        this.$selection = i;
        this.$onAccept = mapper2;
        this.$onCancel = callback;
        this.$modifier = modifierElement;
    }

    @Override // C2.Function2
    public final Object invoke(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        // The flags passed on always come from Q.d_2.V(1572865), whatever integer arrives as the
        // second argument.
        KeyboardDialog.keyboardDialog(this.$request, this.$text, this.$onTextChange, this.$selection, this.$onAccept, this.$onCancel, this.$modifier, composer, Q.d_2.V(1572865));
        return Unit.INSTANCE;
    }
}
