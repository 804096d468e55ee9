/*
 * Picks compact or regular spacing from the max width of the BoxWithConstraints scope. It wraps a
 * KeyboardDialogBody that gets every captured argument plus the derived compact flag and body
 * padding.
 */
package app.ui.keyboard;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import app.compose.ValueClassCalls;

import fenlefen.compose.Emulator;

public final class KeyboardDialogLayout implements Function3 {
    public final Emulator.KeyboardRequest $request;
    public final FocusRequester $requestStore;
    public final Function1 $onAccept;
    public final String $text;
    public final Function1 $onTextChange;
    public final int $maxLength;
    public final int $selection;
    public final Function0 $onCancel;

    public KeyboardDialogLayout(Emulator.KeyboardRequest request, FocusRequester requestStore, Function1 onAccept, String text, Function1 onTextChange, int maxLength, int selection, Function0 onCancel) {
        this.$request = request;
        this.$requestStore = requestStore;
        this.$onAccept = onAccept;
        this.$text = text;
        this.$onTextChange = onTextChange;
        this.$maxLength = maxLength;
        this.$selection = selection;
        this.$onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // The scope pair is filled with 4 or 2 from composer.changed(scope) when unset; the 0x13 test
        // then needs bits 2 and 16 set and bit 1 clear before composer.getSkipping() is consulted.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // narrow layouts get tighter padding
            boolean compact = Float.compare(ValueClassCalls.getMaxWidth(scope), (float) 400) < 0;
            // With a max width of 360 the outer padding is 8 and the body padding 12; at 600 they
            // are 24 and 20. Float.compare ranks NaN above 400, so NaN counts as not compact.
            float padding = compact ? 8 : 24;
            float bodyPadding = compact ? 12 : 20;
            Modifier modifier = ValueClassCalls.padding(ValueClassCalls.widthIn(Modifier.Companion, 520).then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), padding);
            androidx.compose.foundation.shape.CornerBasedShape shape = ((androidx.compose.material3.Shapes) composer.consume(androidx.compose.material3.ShapesKt.getLocalShapes())).getLarge();
            ValueClassCalls.Surface(modifier, shape, 0L, 0L, 6.0f, 0.0f, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1356949788, true, new KeyboardDialogBody(bodyPadding, this.$request, compact, this.$requestStore, this.$onAccept, this.$text, this.$onTextChange, this.$maxLength, this.$selection, this.$onCancel), composer, 54), composer, 12607488, 108);
        }
        return Unit.INSTANCE;
    }
}
