package app.install;

import M.f3_2;

/**
 * Three-argument counterpart of InstallDialogLambda for button labels: 0 Overwrite, 1 Cancel, 2
 * and 3 OK, 4 Remove, kind 5 or any other value Cancel.
 */
public final class DialogButtonLambda implements C2.f_2 {
    public static final DialogButtonLambda BUTTON_0 = new DialogButtonLambda(0);
    public static final DialogButtonLambda BUTTON_1 = new DialogButtonLambda(1);
    public static final DialogButtonLambda BUTTON_2 = new DialogButtonLambda(2);
    public static final DialogButtonLambda BUTTON_3 = new DialogButtonLambda(3);
    public static final DialogButtonLambda BUTTON_4 = new DialogButtonLambda(4);
    public static final DialogButtonLambda BUTTON_5 = new DialogButtonLambda(5);
    public final int kind;

    public DialogButtonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object rowScope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b("Overwrite", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return o2.y_2.a;
                }
            case 1:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return o2.y_2.a;
                }
            case 2:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b("OK", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return o2.y_2.a;
                }
            // Same text as kind 2, but a separate instance, so each is wrapped by its own
            // composable.
            case 3:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b("OK", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return o2.y_2.a;
                }
            case 4:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b("Remove", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return o2.y_2.a;
                }
            // Kind 5 and any value outside 0 to 4 land here.
            default:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.M();
                    } else {
                        f3_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return o2.y_2.a;
                }
        }
    }
}
