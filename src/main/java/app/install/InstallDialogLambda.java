package app.install;

import M.f3_2;
import java.util.ArrayList;

/**
 * One shared instance per kind renders a fixed piece of the install dialog: 0 nothing, 1 to 3
 * status texts, 4 and 5 icons, 6 a question, and kind 7 or any other value the remove icon.
 */
public final class InstallDialogLambda implements C2.e_2 {
    public static final InstallDialogLambda ACTION_0 = new InstallDialogLambda(0);
    public static final InstallDialogLambda ACTION_1 = new InstallDialogLambda(1);
    public static final InstallDialogLambda ACTION_2 = new InstallDialogLambda(2);
    public static final InstallDialogLambda ACTION_3 = new InstallDialogLambda(3);
    public static final InstallDialogLambda ACTION_4 = new InstallDialogLambda(4);
    public static final InstallDialogLambda ACTION_5 = new InstallDialogLambda(5);
    public static final InstallDialogLambda ACTION_6 = new InstallDialogLambda(6);
    public static final InstallDialogLambda ACTION_7 = new InstallDialogLambda(7);
    public final int kind;

    public InstallDialogLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        o2.y_2 unit = o2.y_2.a;
        switch (this.kind) {
            // Kind 0 emits nothing on either path, so it only ever calls composer.M() or returns.
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.z()) {
                        composer.M();
                    }
                    return unit;
                }
            case 1:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b("Already installed", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b("Done", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b("Couldn't complete", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.z()) {
                        composer.M();
                    } else {
                        M.o0_2.a(F2.a_2.v(), "Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 5:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.z()) {
                        composer.M();
                    } else {
                        M.o0_2.a(n3.d_2.P(), "Install content", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 6:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b("Remove content?", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Reached for kind 7 and for any kind outside 0 to 6.
            default:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
                        composer.M();
                    } else {
                        // The delete icon is built once and cached.
                        o0.e_2 deleteIcon = r0.c_2.a;
                        // Building runs only while r0.c_2.a is null; once the result is stored
                        // below, every later render reuses that same instance.
                        if (deleteIcon == null) {
                            o0.d_2 builder = new o0.d_2("Filled.Delete", false);
                            int defaultFillType = o0.y_2.a;
                            j0.P_2 fill = new j0.P_2(j0.r_2.b);
                            Q.l0_2 path = new Q.l0_2(3);
                            path.l(6.0F, 19.0F);
                            path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.i(8.0F);
                            path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            ArrayList nodes = path.d;
                            nodes.add(new o0.s_2(7.0F));
                            path.h(6.0F);
                            path.p(12.0F);
                            path.f();
                            path.l(19.0F, 4.0F);
                            path.i(-3.5F);
                            path.k(-1.0F, -1.0F);
                            path.i(-5.0F);
                            path.k(-1.0F, 1.0F);
                            path.h(5.0F);
                            path.p(2.0F);
                            path.i(14.0F);
                            nodes.add(new o0.s_2(4.0F));
                            path.f();
                            // The nodes and the fill are handed to the builder before builder.b()
                            // runs, and that result is what gets stored.
                            o0.d_2.a(builder, nodes, fill);
                            deleteIcon = builder.b();
                            r0.c_2.a = deleteIcon;
                        }
                        M.o0_2.a(deleteIcon, "Remove", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
        }
    }
}
