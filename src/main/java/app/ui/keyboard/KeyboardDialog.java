/*
 * Builds the keyboard dialog for an Emulator.KeyboardRequest. It remembers a store per request id,
 * runs FocusRequestEffect against that store and places KeyboardDialogLayout on a background
 * layer. truncateToLength applies the request's length limit to edits.
 */
package app.ui.keyboard;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import app.compose.ValueClassCalls;

import fenlefen.compose.Emulator;

public abstract class KeyboardDialog {
    public static final void keyboardDialog(Emulator.KeyboardRequest request, String text, Function1 onTextChange, int selection, Function1 onAccept, Function0 onCancel, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        composer.startRestartGroup(-108166869);
        // The skip test needs all six computed pairs at their unchanged values (2, 16, 128, 1024,
        // 8192, 65536), bit 1 clear and bit 524288 set, which only changed can supply.
        if (((changed | (composer.changedInstance(request) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changedInstance(onTextChange) ? 256 : 128)
                | (composer.changed(selection) ? 2048 : 1024) | (composer.changedInstance(onAccept) ? 16384 : 8192) | (composer.changedInstance(onCancel) ? 131072 : 65536))
                & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int maxLength = request.maxLength;
            // a non-positive limit means no limit
            int effectiveMaxLength = maxLength <= 0 ? Integer.MAX_VALUE : maxLength;
            // A new FocusRequester is made whenever composer.changed(id) returns true, so each request id gets
            // its own store, shared by the text field and FocusRequestEffect.
            long id = request.id;
            composer.startReplaceGroup(1013245098);
            boolean idChanged = composer.changed(id);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (idChanged || remembered == empty) {
                remembered = new FocusRequester();
                composer.updateRememberedValue(remembered);
            }
            FocusRequester requestStore = (FocusRequester) remembered;
            composer.endReplaceGroup();
            Long requestId = request.id;
            composer.startReplaceGroup(1013247458);
            boolean storeChanged = composer.changed(requestStore);
            Object remembered2 = composer.rememberedValue();
            // The effect object is rebuilt only when the store changes, and LaunchedEffect gets requestId
            // as its key.
            if (storeChanged || remembered2 == empty) {
                remembered2 = new FocusRequestEffect(requestStore, null);
                composer.updateRememberedValue(remembered2);
            }
            Function2 effect = (Function2) remembered2;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(requestId, effect, composer, 0);
            Modifier background = ValueClassCalls.background(modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    ValueClassCalls.copy(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), 0.6F), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Long requestId2 = request.id;
            composer.startReplaceGroup(1013255936);
            Object remembered3 = composer.rememberedValue();
            // SheetSlots(2, null) has no key and is built only on the first pass; a new request id
            // reaches pointerInput separately.
            if (remembered3 == empty) {
                remembered3 = new SheetSlots(2, null);
                composer.updateRememberedValue(remembered3);
            }
            Function2 pointerBlock = (Function2) remembered3;
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(background, requestId2, pointerBlock)), androidx.compose.ui.Alignment.Companion.getCenter(), false,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-884858751, true, new KeyboardDialogLayout(request, requestStore, onAccept, text, onTextChange, effectiveMaxLength, selection, onCancel), composer, 54), composer,
                    3120, 4);
        }
        // This runs after either branch, so when endRestartGroup() returns a scope the stored
        // KeyboardDialogContent holds the latest arguments.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new KeyboardDialogContent(request, text, onTextChange, selection, onAccept, onCancel, modifier, changed));
        }
    }

    public static final String truncateToLength(String text, int maxLength) {
        String truncated;
        Intrinsics.checkNotNullParameter(text, "text");
        // keyboardDialog never sends a non-positive limit here through MaxLengthTextFilter, since
        // it maps such limits to Integer.MAX_VALUE.
        if (maxLength <= 0) {
            return "";
        }
        if (text.length() <= maxLength) {
            return text;
        }
        // never cut a surrogate pair in half
        if (Character.isHighSurrogate(text.charAt(maxLength - 1))) {
            // Two letters followed by one supplementary character have length 4; with maxLength 3,
            // index 2 is a high surrogate, so only the two letters are returned.
            truncated = text.substring(0, maxLength - 1);
        } else {
            truncated = text.substring(0, maxLength);
        }
        Intrinsics.checkNotNullExpressionValue(truncated, "substring(...)");
        return truncated;
    }
}
