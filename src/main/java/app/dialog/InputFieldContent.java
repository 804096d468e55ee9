/*
 * Builds the dialog body: a column holding an optional description, one text field, and a row with
 * Cancel and OK buttons. The compact flag from BoxConstraintsContent shrinks line counts and top
 * gaps. Each edit passes through a TextChangeHandler into textState. The keyboard action and the
 * OK button are both built from onValueChange and textState, while Cancel calls onCancel directly.
 * Each callback is cached in the composer and rebuilt only when the values it captures change.
 */
package app.dialog;

import D2.l_2;

import E.b0_2;
import E.c0_2;

import M.J0_2;
import M.f3_2;
import M.m3_2;
import M.n3_2;
import M.z1_2;

import Q.U_2;
import Q.a0_2;
import Q.k0_2;
import Q.p_2;

import androidx.compose.foundation.layout.FillElement;

import app.common.StateUpdateLambda;

import c0.m_2;

import h0.n_2;

import o2.y_2;

import x.e0_2;
import x.f0_2;
import x.r_2;
import x.t_2;

import fenlefen.compose.Emulator;

import z0.k_2;

public final class InputFieldContent implements C2.e_2 {
    public final float horizontalPadding;
    public final Emulator.KeyboardRequest request;
    public final boolean compact;
    public final n_2 modifier;
    public final C2.c_2 onValueChange;
    public final a0_2 textState;
    /**
     * Holds the lines value from BoxConstraintsContent. Here it only becomes TextChangeHandler's
     * first argument and feeds the composer.d check that decides when that handler is rebuilt.
     */
    public final int imeAction;
    public final C2.a_2 onCancel;

    public InputFieldContent(float horizontalPadding, Emulator.KeyboardRequest request, boolean compact, n_2 modifier, C2.c_2 onValueChange, a0_2 textState, int imeAction, C2.a_2 onCancel) {
        this.horizontalPadding = horizontalPadding;
        this.request = request;
        this.compact = compact;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.textState = textState;
        this.imeAction = imeAction;
        this.onCancel = onCancel;
    }

    @Override
    public final Object i(Object o, Object o1) {
        p_2 composer = (p_2) o;
        // If bit 2 is set and bit 1 is clear in the second argument and composer.z() is true,
        // composer.M() runs and nothing is built. Example: 2 & 3 = 2.
        if ((((Number) o1).intValue() & 3) == 2 && composer.z()) {
            composer.M();
        } else {
            c0.p_2 columnModifier = f.b_2.F(androidx.compose.foundation.layout.c_2.h(m_2.a, this.horizontalPadding), f.b_2.x(composer));
            t_2 columnPolicy = r_2.a(x.j_2.c, c0.b_2.p, composer, 0);
            int columnHash = composer.P;
            k0_2 columnLocals = composer.m();
            c0.p_2 columnMaterialized = c0.a_2.c(composer, columnModifier);
            k_2.c.getClass();
            z0.i nodeFactory = z0.j_2.b;
            // Opens the column node: composer.l creates it with nodeFactory when composer.O is
            // true, otherwise composer.e0() runs. The setters below then apply policy, locals,
            // hash and modifier in that order.
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            Q.d_2.R(setPolicy, composer, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.R(setLocals, composer, columnLocals);
            z0.h_2 setHash = z0.j_2.g;
            // The hash setter runs only when composer.O is true or the stored value differs from
            // columnHash, so an unchanged hash is not written again.
            if (composer.O || !l_2.a(composer.I(), columnHash)) {
                q.a_2.h(columnHash, composer, columnHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.R(setModifier, composer, columnMaterialized);
            String description = this.request.description;
            // A null description becomes empty. That skips the description text and also removes
            // the field's top gap.
            if (description == null) {
                description = "";
            }
            // This group is closed by the composer.q(false) after the if, whether or not the
            // description is shown.
            composer.R(1429997981);
            int length = description.length();
            boolean compact = this.compact;
            if (length > 0) {
                int maxLines = compact ? 1 : 3;
                f3_2.b(description, null, 0L, 0L, null, 0L, 0L, 2, false, maxLines, 0, ((m3_2) composer.k(n3_2.a)).k, composer, 0, 48,
                        55294);
            }
            composer.q(false);
            a0_2 textState = this.textState;
            String value = (String) textState.getValue();
            FillElement fillWidth = androidx.compose.foundation.layout.d_2.a;
            // The field's top gap is 0 with no description, otherwise 8 when compact and 16 when
            // not. Example: a non-empty description at width 360 gives 8. The caller's modifier is
            // combined with the width, gap and 56 size calls.
            c0.p_2 fieldModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.c_2.k(fillWidth,
                    0.0F, description.length() == 0 ? (float) 0 : compact ? 8 : 16, 0.0F, 0.0F, 13), 56, 0.0F, 2), this.modifier);
            c0_2 keyboardOptions = new c0_2(119);
            composer.R(1430028944);
            C2.c_2 onValueChange = this.onValueChange;
            boolean actionChanged = composer.f(onValueChange) | composer.f(textState);
            Object cachedAction = composer.I();
            U_2 empty = Q.l_2.a;
            // A new StateUpdateLambda is built only when onValueChange or textState changed, or
            // when the slot holds the Q.l_2.a marker. Otherwise the stored instance keeps serving
            // as the keyboard action.
            if (actionChanged || cachedAction == empty) {
                cachedAction = new StateUpdateLambda(onValueChange, 4, textState);
                composer.b0(cachedAction);
            }
            C2.c_2 keyboardAction = (C2.c_2) cachedAction;
            composer.q(false);
            b0_2 keyboardActions = new b0_2(keyboardAction, 62);
            composer.R(1430011304);
            boolean stateChanged = composer.f(textState);
            int imeAction = this.imeAction;
            boolean handlerChanged = stateChanged | composer.d(imeAction);
            Object cachedHandler = composer.I();
            // The handler is rebuilt when textState or imeAction changes, so a new imeAction
            // reaches TextChangeHandler on the next pass.
            if (handlerChanged || cachedHandler == empty) {
                cachedHandler = new TextChangeHandler(imeAction, textState);
                composer.b0(cachedHandler);
            }
            C2.c_2 onTextChange = (C2.c_2) cachedHandler;
            composer.q(false);
            // The field shows the current textState value and reports edits only to onTextChange,
            // which writes the formatted text back into textState.
            z1_2.a(value, onTextChange, fieldModifier, false, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 0,
                    12779520, 8159224);
            c0.p_2 rowModifier = androidx.compose.foundation.layout.c_2.k(fillWidth, 0.0F, compact ? 4 : 12, 0.0F, 0.0F, 13);
            f0_2 rowPolicy = e0_2.b(x.j_2.b, c0.b_2.m, composer, 6);
            int rowHash = composer.P;
            k0_2 rowLocals = composer.m();
            c0.p_2 rowMaterialized = c0.a_2.c(composer, rowModifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            Q.d_2.R(setPolicy, composer, rowPolicy);
            Q.d_2.R(setLocals, composer, rowLocals);
            if (composer.O || !l_2.a(composer.I(), rowHash)) {
                q.a_2.h(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.R(setModifier, composer, rowMaterialized);
            Y.a_2 cancelLabel = DialogButtonSlots.cancelLabel;
            J0_2.f(this.onCancel, null, false, null, null, null, cancelLabel, composer, 805306368, 510);
            composer.R(42377775);
            boolean confirmChanged = composer.f(onValueChange) | composer.f(textState);
            Object cachedConfirm = composer.I();
            // ValueChangeAction kind 0 reads textState when it is clicked, so OK sends the text
            // current at click time, not the text at composition.
            if (confirmChanged || cachedConfirm == empty) {
                cachedConfirm = new ValueChangeAction(onValueChange, textState, 0);
                composer.b0(cachedConfirm);
            }
            C2.a_2 onConfirm = (C2.a_2) cachedConfirm;
            composer.q(false);
            J0_2.f(onConfirm, null, false, null, null, null, DialogButtonSlots.okLabel, composer, 805306368, 510);
            // Each of the two composer.V() calls above is matched by one composer.q(true) here,
            // the row's first and then the column's; keep them paired when adding nodes.
            composer.q(true);
            composer.q(true);
        }
        return y_2.a;
    }
}
