package app.install;

import M.L1_2;
import M.f3_2;

/**
 * kind decides which type state is cast to: 0 FailedState, 1 and 2 BusyState, 3
 * ConfirmOverwriteState, any other DoneState. A mismatched pair throws ClassCastException once
 * that branch emits content.
 */
public final class ProgressDialogLambda implements C2.e_2 {
    public final int kind;
    public final InstallState state;

    public ProgressDialogLambda(InstallState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        o2.y_2 unit = o2.y_2.a;
        InstallState state = this.state;
        switch (kind) {
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b(((FailedState) state).message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b(((BusyState) state).message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
                        composer.M();
                    } else {
                        // Kind 2 stacks an indicator and a caption with spacing 8: L1_2.b with a
                        // remembered lambda when progress is 0 or more, L1_2.c otherwise.
                        x.M_2 arrangement = x.j_2.a;
                        x.g_2 spacing = new x.g_2(8);
                        c0.m_2 modifier = c0.m_2.a;
                        x.t_2 measurePolicy = x.r_2.a(spacing, c0.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        Q.k0_2 localMap = composer.m();
                        c0.p_2 materialized = c0.a_2.c(composer, modifier);
                        z0.i factory = z0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        Q.d_2.R(z0.j_2.f, composer, measurePolicy);
                        Q.d_2.R(z0.j_2.e, composer, localMap);
                        z0.h_2 setKeyHash = z0.j_2.g;
                        // The key hash is written when composer.O is true or the stored value
                        // differs from composer.P read above.
                        if (composer.O || !D2.l_2.a(composer.I(), keyHash)) {
                            q.a_2.h(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.R(z0.j_2.d, composer, materialized);
                        BusyState busy = (BusyState) state;
                        // A negative progress means the progress is unknown.
                        if (busy.progress >= 0.0F) {
                            // Each composer.R in this branch is paired with one composer.q(false)
                            // before it ends; the else branch uses its own key.
                            composer.R(-313421336);
                            composer.R(-287202443);
                            // The StyleHolder is rebuilt only when composer.h(state) is true or
                            // composer.I() returns Q.l_2.a; otherwise the stored one is reused.
                            boolean changed = composer.h(state);
                            Object remembered = composer.I();
                            if (changed || remembered == Q.l_2.a) {
                                remembered = new StyleHolder(0, state);
                                composer.b0(remembered);
                            }
                            C2.a_2 progressLambda = (C2.a_2) remembered;
                            composer.q(false);
                            L1_2.b(progressLambda, androidx.compose.foundation.layout.d_2.a, 0L, 0L, 0, 0.0F, null, composer, 48);
                            // The percentage truncates: progress 0.427 shows 42%, 0.999 shows 99%,
                            // and 1.5 would show 150%.
                            f3_2.b((int) (busy.progress * 100) + "%  \u00b7  this may take a while.", null, 0L, 0L, null, 0L, 0L,
                                    0, false, 0, 0, null, composer, 0, 0, 131070);
                            composer.q(false);
                        } else {
                            composer.R(-313115335);
                            L1_2.c(androidx.compose.foundation.layout.d_2.a, 0L, 0L, 0, 0.0F, composer, 6);
                            f3_2.b("This may take a while.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                    131070);
                            composer.q(false);
                        }
                        // Runs after either branch, matching the single composer.V() call above.
                        composer.q(true);
                    }
                    return unit;
                }
            case 3:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
                        composer.M();
                    } else {
                        // E.g. displayName Demo gives: “Demo” is already installed. Overwrite it?
                        f3_2.b("\u201c" + ((ConfirmOverwriteState) state).displayName + "\u201d is already installed. Overwrite it?", null, 0L, 0L,
                                null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            // Any kind other than 0 to 3 reads state as DoneState.
            default:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b(((DoneState) state).message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
