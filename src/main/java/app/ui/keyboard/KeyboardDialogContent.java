/*
 * Holds the arguments of one KeyboardDialog.keyboardDialog call. keyboardDialog hands an instance
 * to its recompose scope's updateScope, and invoking it repeats that call with the same request,
 * text, callbacks, selection and modifier on the composer it is given.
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

    public KeyboardDialogContent(Emulator.KeyboardRequest request, String text, Function1 onTextChange, int selection, Function1 onAccept, Function0 onCancel, Modifier modifier, int changed) {
        this.$request = request;
        this.$text = text;
        this.$onTextChange = onTextChange;
        this.$selection = selection;
        this.$onAccept = onAccept;
        this.$onCancel = onCancel;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed on always come from updateChangedFlags(1572865), whatever integer arrives as the
        // second argument.
        KeyboardDialog.keyboardDialog(this.$request, this.$text, this.$onTextChange, this.$selection, this.$onAccept, this.$onCancel, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865));
        return Unit.INSTANCE;
    }
}
