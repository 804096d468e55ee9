/*
 * Holds the arguments of one KeyboardDialog.keyboardDialog call. keyboardDialog stores an instance
 * on recomposeScope.d, and invoking it repeats that call with the same request, text, callbacks,
 * selection and modifier on the composer it is given.
 */
package app.ui.keyboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import fenlefen.compose.Emulator;

public final class KeyboardDialogContent implements Function2 {
    public final Emulator.KeyboardRequest $request;
    public final String $text;
    public final Function1 $onTextChange;
    public final int $selection;
    public final Function1 $onAccept;
    public final Function0 $onCancel;
    public final Modifier $modifier;

    public KeyboardDialogContent(Emulator.KeyboardRequest keyboardRequest, String str, Function1 mapper, int i, Function1 mapper2, Function0 callback, Modifier modifierElement, int i2) {
        this.$request = keyboardRequest;
        this.$text = str;
        this.$onTextChange = mapper;
        this.$selection = i;
        this.$onAccept = mapper2;
        this.$onCancel = callback;
        this.$modifier = modifierElement;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed on always come from updateChangedFlags(1572865), whatever integer arrives as the
        // second argument.
        KeyboardDialog.keyboardDialog(this.$request, this.$text, this.$onTextChange, this.$selection, this.$onAccept, this.$onCancel, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865));
        return Unit.INSTANCE;
    }
}
