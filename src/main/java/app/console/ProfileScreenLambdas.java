package app.console;

import M.L1_2;
import M.f3_2;
import M.o0_2;
import app.session.ui.UiHelpers;

/* Composable lambda bodies used by the profile screen; the case index
   selects which body runs. */
public final class ProfileScreenLambdas implements C2.e_2 {
    /**
     * Each constant differs only in caseIndex. The field name states which case body runs, so a
     * renamed or moved constant must keep its index.
     */
    public static final ProfileScreenLambdas ProfilesTitleContent = new ProfileScreenLambdas(0);
    public static final ProfileScreenLambdas DoneContent = new ProfileScreenLambdas(1);
    public static final ProfileScreenLambdas CouldNotCompleteContent = new ProfileScreenLambdas(2);
    public static final ProfileScreenLambdas ActiveContent = new ProfileScreenLambdas(3);
    public static final ProfileScreenLambdas MoreButtonContent = new ProfileScreenLambdas(4);
    public static final ProfileScreenLambdas EditButtonContent = new ProfileScreenLambdas(5);
    public static final ProfileScreenLambdas DeleteLabelContent = new ProfileScreenLambdas(6);
    public static final ProfileScreenLambdas GamertagRuleContent = new ProfileScreenLambdas(7);
    public static final ProfileScreenLambdas GamertagLabelContent = new ProfileScreenLambdas(8);
    public static final ProfileScreenLambdas BackButtonContent = new ProfileScreenLambdas(9);
    public static final ProfileScreenLambdas EmptyContent = new ProfileScreenLambdas(10);
    public static final ProfileScreenLambdas CreateProfileContent = new ProfileScreenLambdas(11);
    public static final ProfileScreenLambdas DeleteProfileDialogContent = new ProfileScreenLambdas(12);
    public static final ProfileScreenLambdas SpacerContent = new ProfileScreenLambdas(13);
    public static final ProfileScreenLambdas ProgressContent = new ProfileScreenLambdas(14);

    /**
     * Fixed at construction. Values 0 to 13 select a case. 14 and any other value outside 0 to 13
     * run the default body, which calls L1_2.c.
     */
    public final int caseIndex;

    public ProfileScreenLambdas(int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }

    /**
     * Every case tests the same condition: the low two bits of $changed equal 2 (bit 1 set, bit 0
     * clear) and composer.z() is true. When it holds, composer.M() runs in place of the content
     * call. Every path returns o2.y_2.a.
     */
    @Override
    public final Object i(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        switch (caseIndex) {
            case 0: {
                // Example: with $changed 6, 6 & 3 = 2, so the outcome depends on composer.z().
                // With $changed 3, 3 & 3 = 3, so the label call always runs.
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b("Profiles", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 1: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b("Done", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 2: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b("Couldn\'t complete", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 3: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b("Active", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 4: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // The icon cases (4, 9 and 11) pass their text as the second argument of
                    // o0_2.a instead of drawing it as a label.
                    o0_2.a(F2.a_2.y(), "More", null, 0L,
                            composer, 48, 12);
                }
                return o2.y_2.a;
            }
            case 5: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b("Edit", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 6: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b("Delete", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 7: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // This rule text is only displayed. Nothing in this class checks a gamertag
                    // against it.
                    f3_2.b("1-15 letters/digits; must start with a letter.", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 8: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b("Gamertag", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 9: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    o0_2.a(F2.a_2.v(), "Back", null, 0L,
                            composer, 48, 12);
                }
                return o2.y_2.a;
            }
            // Emits nothing on either branch; only the condition check runs.
            case 10: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                }
                return o2.y_2.a;
            }
            case 11: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    o0_2.a(UiHelpers.addIcon(), "Create profile", null, 0L,
                            composer, 48, 12);
                }
                return o2.y_2.a;
            }
            case 12: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    f3_2.b("Delete profile?", null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131070);
                }
                return o2.y_2.a;
            }
            // Same empty body as case 10.
            case 13: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                }
                return o2.y_2.a;
            }
            // Reached for index 14 and for any index outside 0 to 13.
            default: {
                if (($changed & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    L1_2.c(androidx.compose.foundation.layout.d_2.a, 0L, 0L, 0,
                            0.0f, composer, 6);
                }
                return o2.y_2.a;
            }
        }
    }
}
