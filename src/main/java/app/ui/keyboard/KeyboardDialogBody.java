/*
 * Lays out the dialog content as a column: the request description when non-empty, a text field
 * bound to text, and a row with OK and Cancel buttons. Edits pass through a cached
 * MaxLengthTextFilter to onTextChange. The field's key action and the OK button get cached
 * wrappers built from onAccept and the current text. compact and horizontalPadding come from
 * KeyboardDialogLayout and shrink line counts and gaps, while selection decides which button is
 * passed as selected.
 */
package app.ui.keyboard;

import D2.Intrinsics;

import C2.Function0;
import C2.Function1;
import C2.Function2;

import E3.TextChangeHandler;

import F2.DialogButtons;

import B3.StateAction;

import o2.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.FillElement;

import fenlefen.compose.Emulator;

public final class KeyboardDialogBody implements Function2 {
    public final float horizontalPadding;
    public final Emulator.KeyboardRequest request;
    public final boolean compact;
    /**
     * Same h0.n_2 instance that keyboardDialog keeps per request id and that RequestIdCollector
     * calls b() on; it is attached to the text field modifier.
     */
    public final h0.n_2 requestStore;
    public final Function1 onAccept;
    public final String text;
    public final Function1 onTextChange;
    /**
     * Already normalized by keyboardDialog: Integer.MAX_VALUE when the request has no positive
     * limit.
     */
    public final int maxLength;
    /**
     * 0 selects OK, 1 selects Cancel, and any other value selects neither.
     */
    public final int selection;
    public final Function0 onCancel;

    public KeyboardDialogBody(float horizontalPadding, Emulator.KeyboardRequest request, boolean compact, h0.n_2 requestStore, Function1 onAccept, String text, Function1 onTextChange, int maxLength, int selection, Function0 onCancel) {
        this.horizontalPadding = horizontalPadding;
        this.request = request;
        this.compact = compact;
        this.requestStore = requestStore;
        this.onAccept = onAccept;
        this.text = text;
        this.onTextChange = onTextChange;
        this.maxLength = maxLength;
        this.selection = selection;
        this.onCancel = onCancel;
    }

    @Override // C2.Function2
    public final Object invoke(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        // With bit 2 set and bit 1 clear in the flags, and composer.z() true, composer.M()
        // replaces the whole body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.M();
        } else {
            c0.p_2 columnModifier = f.c_2.F(androidx.compose.foundation.layout.c_2.h(c0.m_2.a, this.horizontalPadding), f.c_2.x(composer));
            x.t_2 columnPolicy = x.r_2.a(x.j_2.c, c0.b_2.p, composer, 0);
            // Column setup keeps this order: read composer.P and composer.m(), call composer.V(),
            // then composer.l when composer.O is true or composer.e0 otherwise, and only then
            // apply the setters. The row below repeats it with the same composeLayoutNode and
            // setters.
            int compoundKey = composer.P;
            Q.k0_2 localMap = composer.m();
            c0.p_2 materialized = c0.a_2.c(composer, columnModifier);
            z0.k_2.c.getClass();
            z0.i composeLayoutNode = z0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(composeLayoutNode);
            } else {
                composer.e0();
            }
            z0.h_2 composeNodeSetter = z0.j_2.f;
            Q.d_2.R(composeNodeSetter, composer, columnPolicy);
            z0.h_2 composeNodeSetter2 = z0.j_2.e;
            Q.d_2.R(composeNodeSetter2, composer, localMap);
            z0.h_2 composeNodeSetter3 = z0.j_2.g;
            // The compound-key setter runs only when composer.O is true or composer.I() differs
            // from compoundKey.
            if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(compoundKey))) {
                q.a_2.h(compoundKey, composer, compoundKey, composeNodeSetter3);
            }
            z0.h_2 composeNodeSetter4 = z0.j_2.d;
            Q.d_2.R(composeNodeSetter4, composer, materialized);
            // A null description is treated as empty, so no description text is emitted and the
            // field's top padding falls to 0.
            String str = this.request.description;
            if (str == null) {
                str = "";
            }
            composer.R(1429993981);
            int length = str.length();
            boolean compact = this.compact;
            if (length > 0) {
                int maxLines = compact ? 1 : 3;
                M.h3_2.b(str, null, 0L, 0L, null, 0L, 0L, 2, false, maxLines, 0, ((M.o3_2) composer.k(M.p3_2.a)).k, composer, 0, 48, 55294);
            }
            composer.q(false);
            FillElement fillElement = androidx.compose.foundation.layout.d_2.a;
            // Top padding is 0 without a description, otherwise 8 when compact and 16 when not.
            c0.p_2 textFieldModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.c_2.k(fillElement, 0.0f, str.length() == 0 ? 0 : compact ? (float) 8 : 16, 0.0f, 0.0f, 13), 56, 0.0f, 2), this.requestStore);
            E.c0_2 keyboardOptions = new E.c0_2(119);
            composer.R(1430025168);
            Function1 onAccept = this.onAccept;
            boolean changed = composer.f(onAccept);
            String str2 = this.text;
            boolean changed2 = changed | composer.f(str2);
            Object remembered = composer.I();
            Q.U_2 empty = Q.l_2.a;
            // The TextChangeHandler captures str2, so it is rebuilt on each text change; a kept
            // instance would still hold the old text.
            if (changed2 || remembered == empty) {
                remembered = new TextChangeHandler(onAccept, 4, str2);
                composer.b0(remembered);
            }
            Function1 mapper2 = (Function1) remembered;
            composer.q(false);
            E.b0_2 keyboardActions = new E.b0_2(mapper2, 62);
            composer.R(1430007311);
            Function1 onTextChange = this.onTextChange;
            boolean changed3 = composer.f(onTextChange);
            int i3 = this.maxLength;
            boolean changed4 = changed3 | composer.d(i3);
            Object remembered2 = composer.I();
            // Keyed on onTextChange and maxLength, so a changed limit applies from the next edit
            // through a fresh MaxLengthTextFilter.
            if (changed4 || remembered2 == empty) {
                remembered2 = new MaxLengthTextFilter(onTextChange, i3);
                composer.b0(remembered2);
            }
            Function1 mapper3 = (Function1) remembered2;
            composer.q(false);
            // The field receives str2 and reports edits through mapper3, so onTextChange only ever
            // sees truncated text.
            M.B1_2.a(str2, mapper3, textFieldModifier, false, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 0, 12779520, 8159224);
            // The button row sits 8 below the field when compact and 16 otherwise.
            c0.p_2 rowModifier = androidx.compose.foundation.layout.c_2.k(fillElement, 0.0f, compact ? (float) 8 : 16, 0.0f, 0.0f, 13);
            x.f0_2 rowPolicy = x.e0_2.b(new x.g_2(8), c0.b_2.m, composer, 6);
            int compoundKey2 = composer.P;
            Q.k0_2 localMap2 = composer.m();
            c0.p_2 materialized2 = c0.a_2.c(composer, rowModifier);
            composer.V();
            if (composer.O) {
                composer.l(composeLayoutNode);
            } else {
                composer.e0();
            }
            Q.d_2.R(composeNodeSetter, composer, rowPolicy);
            Q.d_2.R(composeNodeSetter2, composer, localMap2);
            if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(compoundKey2))) {
                q.a_2.h(compoundKey2, composer, compoundKey2, composeNodeSetter3);
            }
            Q.d_2.R(composeNodeSetter4, composer, materialized2);
            int i = this.selection;
            boolean okSelected = i == 0;
            composer.R(42380239);
            boolean changed5 = composer.f(onAccept) | composer.f(str2);
            Object remembered3 = composer.I();
            if (changed5 || remembered3 == empty) {
                // Keyed like the key-action wrapper, since the StateAction also captures str2.
                remembered3 = new StateAction(onAccept, 5, str2);
                composer.b0(remembered3);
            }
            Function0 callback2 = (Function0) remembered3;
            composer.q(false);
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Both buttons get LayoutWeightElement(1.0f, true), giving them equal weights in the
            // row.
            DialogButtons.dialogButton("OK", okSelected, callback2, new LayoutWeightElement(1.0f, true), composer, 6, 0);
            boolean cancelSelected = i == 1;
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            // onCancel is passed directly because no wrapper object needs caching.
            DialogButtons.dialogButton("Cancel", cancelSelected, this.onCancel, element, composer, 6, 0);
            // The two composer.q(true) calls close the row, then the column, matching the two
            // composer.V() calls in reverse order.
            composer.q(true);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
