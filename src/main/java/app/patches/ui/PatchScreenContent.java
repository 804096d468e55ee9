package app.patches.ui;

import D2.l_2;

import I0.I_2;

import M.L1_2;
import M.f3_2;
import M.m3_2;
import M.n3_2;

import Q.a0_2;
import Q.k0_2;
import Q.p_2;

import c0.m_2;

import java.util.ArrayList;

import o2.y_2;

import x.Z_2;
import x.n_2;

import x0.H_2;

import fenlefen.compose.patches.EmptyState;
import fenlefen.compose.patches.ErrorState;
import fenlefen.compose.patches.LoadedState;
import fenlefen.compose.patches.LoadingState;
import fenlefen.compose.patches.PatchController;
import fenlefen.compose.patches.PatchesUiState;

import z0.j_2;
import z0.k_2;

/**
 * This is the screen body: a box inside the given padding whose content is picked from the current
 * PatchesUiState.
 */
public final class PatchScreenContent implements C2.f_2 {
    public final PatchController viewModel;
    public final a0_2 patchesState;

    public PatchScreenContent(PatchController viewModel, a0_2 patchesState) {
        this.viewModel = viewModel;
        this.patchesState = patchesState;
    }

    @Override
    public final Object h(Object padding, Object composer, Object intValue) {
        PatchesUiState loaded;
        Z_2 paddingValues = (Z_2) padding;
        p_2 composer0 = (p_2) composer;
        int intValue2 = ((Number) intValue).intValue();
        l_2.f(paddingValues, "padding");
        // When bits 6 are clear, f(padding) adds 4 or 2. Example: flags 0 with f false give 2, and
        // 2 & 19 is not 18, so it renders. The skip happens only at 18 with z() true.
        if ((((intValue2 & 6) == 0 ? (composer0.f(paddingValues) ? 4 : 2) | intValue2 : intValue2) & 19) == 18 && composer0.z()) {
            composer0.M();
        } else {
            // The box takes d_2.b and then applies the padding.
            c0.p_2 modifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.d_2.b, paddingValues);
            H_2 measurePolicy = n_2.e(c0.b_2.h, false);
            int i = composer0.P;
            k0_2 localMap = composer0.m();
            c0.p_2 composedModifier = c0.a_2.c(composer0, modifier);
            k_2.c.getClass();
            z0.i constructor = j_2.b;
            // The node comes from constructor when O is true and e0() otherwise. Measure policy,
            // locals, key hash and modifier are then written in that order.
            composer0.V();
            if (composer0.O) {
                composer0.l(constructor);
            } else {
                composer0.e0();
            }
            Q.d_2.R(j_2.f, composer0, measurePolicy);
            Q.d_2.R(j_2.e, composer0, localMap);
            z0.h_2 setCompositeKeyHash = j_2.g;
            // The key hash is written only on creation or when the cached value differs from i.
            if (composer0.O || !l_2.a(composer0.I(), Integer.valueOf(i))) {
                q.a_2.h(i, composer0, i, setCompositeKeyHash);
            }
            Q.d_2.R(j_2.d, composer0, composedModifier);
            // State is read once per pass, and each branch wraps its content in R with its own
            // key, closed by q(false).
            loaded = (PatchesUiState) patchesState.getValue();
            if (l_2.a(loaded, LoadingState.INSTANCE)) {
                composer0.R(2014376966);
                L1_2.a(null, 0L, 0.0f, 0L, 0, composer0, 0, 31);
                composer0.q(false);
            } else {
                if (l_2.a(loaded, EmptyState.INSTANCE)) {
                    composer0.R(-1978716449);
                    I_2 i2 = ((m3_2) composer0.k(n3_2.a)).j;
                    f3_2.b("No bundled patches for this game.", androidx.compose.foundation.layout.c_2.h(m_2.a, 24), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, i2, composer0, 54, 0, 65532);
                    composer0.q(false);
                } else {
                    if (loaded instanceof ErrorState) {
                        composer0.R(2014389662);
                        f3_2.b(((ErrorState) loaded).message, androidx.compose.foundation.layout.c_2.h(m_2.a, 24), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer0, 48, 0, 131068);
                        composer0.q(false);
                    } else {
                        // Any other state type closes its group and then fails with M1.c_2.
                        if (!(loaded instanceof LoadedState)) {
                            composer0.R(2014375079);
                            composer0.q(false);
                            throw new M1.c_2();
                        }
                        composer0.R(2014393820);
                        ArrayList patchFiles = ((LoadedState) loaded).files;
                        composer0.R(2014394997);
                        PatchController viewModel = this.viewModel;
                        // The reference is rebuilt only when the controller changes or nothing is
                        // cached, so the list gets the same instance across passes.
                        boolean changed = composer0.h(viewModel);
                        Object cachedValue = composer0.I();
                        if (changed || cachedValue == Q.l_2.a) {
                            cachedValue = new PatchToggleReference(3, 0, PatchController.class, viewModel, "toggle", "toggle(Lxendroid/compose/patches/PatchFile;Lxendroid/compose/patches/PatchEntry;Z)V");
                            composer0.b0(cachedValue);
                        }
                        composer0.q(false);
                        a.a_2.j(patchFiles, (C2.f_2) ((D2.j_2) cachedValue), composer0, 0);
                        composer0.q(false);
                    }
                }
            }
            // This closes the node opened by V(), after every branch group has closed.
            composer0.q(true);
        }
        return y_2.a;
    }
}
