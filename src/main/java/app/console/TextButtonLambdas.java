package app.console;

import M.f3_2;

/* Label contents of the dialog TextButtons; the case index selects the
   label. */
public final class TextButtonLambdas implements C2.f_2 {
    public static final TextButtonLambdas OkButtonContent = new TextButtonLambdas(0);
    public static final TextButtonLambdas DismissButtonContent = new TextButtonLambdas(1);
    public static final TextButtonLambdas CancelButtonContent = new TextButtonLambdas(2);
    public static final TextButtonLambdas DeleteButtonContent = new TextButtonLambdas(3);
    public static final TextButtonLambdas CancelButtonContent2 = new TextButtonLambdas(4);
    public static final TextButtonLambdas ConfirmButtonContent = new TextButtonLambdas(5);

    /**
     * Values 0 to 4 select a case. 5 and any other value fall to the default, which shows "OK"
     * like case 0.
     */
    public final int caseIndex;

    public TextButtonLambdas(int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }

    /**
     * All three arguments are cast before the switch, so a wrong type throws ClassCastException.
     * In every case the scope is passed to D2.l_2.f before the label is drawn.
     */
    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        x.g0_2 $this$TextButton = (x.g0_2) scopeArg;
        Q.p_2 composer = (Q.p_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        switch (caseIndex) {
            case 0: {
                D2.l_2.f($this$TextButton, "$this$TextButton");
                // 17 covers bits 0 and 4, so the test needs bit 4 set and bit 0 clear. Example:
                // $changed 16 or 48 gives 16 and the test depends on composer.z(). $changed 17
                // gives 17 and the label always runs.
                if (($changed & 17) == 16 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b(
                            "OK", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null,
                            composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
            // Cases 1, 2 and 4 all show "Cancel". Only the constant names tell them apart.
            case 1: {
                D2.l_2.f($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b(
                            "Cancel", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null,
                            composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 2: {
                D2.l_2.f($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b(
                            "Cancel", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null,
                            composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 3: {
                D2.l_2.f($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b(
                            "Delete", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null,
                            composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 4: {
                D2.l_2.f($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b(
                            "Cancel", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null,
                            composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
            default: {
                D2.l_2.f($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b(
                            "OK", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null,
                            composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
        }
    }
}
