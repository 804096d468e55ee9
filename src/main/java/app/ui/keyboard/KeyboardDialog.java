/*
 * Builds the keyboard dialog for an Emulator.KeyboardRequest. It remembers a store per request id,
 * runs RequestIdCollector against that store and places KeyboardDialogLayout on a background
 * layer. truncateToLength applies the request's length limit to edits.
 */
package app.ui.keyboard;

import D2.Intrinsics;

import C2.Function0;
import C2.Function1;
import C2.Function2;

import fenlefen.compose.Emulator;

public abstract class KeyboardDialog {
    public static final void keyboardDialog(Emulator.KeyboardRequest request, String text, Function1 onTextChange, int selection, Function1 onAccept, Function0 onCancel, c0.p_2 modifier, Q.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        composer.T(-108166869);
        // The skip test needs all six computed pairs at their unchanged values (2, 16, 128, 1024,
        // 8192, 65536), bit 1 clear and bit 524288 set, which only changed can supply.
        if (((changed | (composer.h(request) ? 4 : 2) | (composer.f(text) ? 32 : 16) | (composer.h(onTextChange) ? 256 : 128)
                | (composer.d(selection) ? 2048 : 1024) | (composer.h(onAccept) ? 16384 : 8192) | (composer.h(onCancel) ? 131072 : 65536))
                & 0x92493) == 599186 && composer.z()) {
            composer.M();
        } else {
            int maxLength = request.maxLength;
            // a non-positive limit means no limit
            int effectiveMaxLength = maxLength <= 0 ? Integer.MAX_VALUE : maxLength;
            // A new h0.n_2 is made whenever composer.e(id) returns true, so each request id gets
            // its own store, shared by the text field and RequestIdCollector.
            long id = request.id;
            composer.R(1013245098);
            boolean idChanged = composer.e(id);
            Object remembered = composer.I();
            Q.U_2 empty = Q.l_2.a;
            if (idChanged || remembered == empty) {
                remembered = new h0.n_2();
                composer.b0(remembered);
            }
            h0.n_2 requestStore = (h0.n_2) remembered;
            composer.q(false);
            Long requestId = request.id;
            composer.R(1013247458);
            boolean storeChanged = composer.f(requestStore);
            Object remembered2 = composer.I();
            // The effect object is rebuilt only when the store changes, and Q.d_2.e gets requestId
            // as its key.
            if (storeChanged || remembered2 == empty) {
                remembered2 = new RequestIdCollector(requestStore, null);
                composer.b0(remembered2);
            }
            Function2 effect = (Function2) remembered2;
            composer.q(false);
            Q.d_2.e(effect, composer, requestId);
            c0.p_2 background = androidx.compose.foundation.a_2.a(modifier.f(androidx.compose.foundation.layout.d_2.b),
                    j0.r_2.b(0.6F, j0.r_2.b), j0.I_2.a);
            Long requestId2 = request.id;
            composer.R(1013255936);
            Object remembered3 = composer.I();
            // SheetSlots(2, null) has no key and is built only on the first pass; a new request id
            // reaches t0.v.a separately.
            if (remembered3 == empty) {
                remembered3 = new SheetSlots(2, null);
                composer.b0(remembered3);
            }
            Function2 pointerBlock = (Function2) remembered3;
            composer.q(false);
            x.b_2.a(c0.a_2.a(t0.v.a(background, requestId2, pointerBlock), new x.K(3, 3)), c0.b_2.e,
                    Y.f_2.b(-884858751, new KeyboardDialogLayout(request, requestStore, onAccept, text, onTextChange, effectiveMaxLength, selection, onCancel), composer), composer,
                    3120);
        }
        // This runs after either branch, so when composer.s() returns a scope the stored
        // KeyboardDialogContent holds the latest arguments.
        Q.p0_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new KeyboardDialogContent(request, text, onTextChange, selection, onAccept, onCancel, modifier, changed);
        }
    }

    public static final String truncateToLength(String text, int maxLength) {
        String substring;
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
            substring = text.substring(0, maxLength - 1);
        } else {
            substring = text.substring(0, maxLength);
        }
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }
}
