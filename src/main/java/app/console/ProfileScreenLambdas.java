/*
 * Implements fifteen profile-screen composable bodies behind one Function2 class. Each static
 * constant fixes a case index, and invoke switches on it to draw a label, an icon, a progress bar
 * or nothing. ProfileComposableSingletons wraps these constants in ComposableLambdaImpl instances,
 * which forward calls to invoke with the current Composer and the $changed flags. No case reads
 * any state beyond caseIndex, so one constant can be shared by every composition.
 */
package app.console;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.filled.AddKt;

/* Composable lambda bodies used by the profile screen; the case index
   selects which body runs. */
public final class ProfileScreenLambdas implements Function2<Object, Object, Object> {
    /**
     * Each constant's index must match its case below; the names only describe what that case
     * draws.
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
    /**
     * EmptyContent and SpacerContent select cases 10 and 13, which emit no UI.
     */
    public static final ProfileScreenLambdas EmptyContent = new ProfileScreenLambdas(10);
    public static final ProfileScreenLambdas CreateProfileContent = new ProfileScreenLambdas(11);
    public static final ProfileScreenLambdas DeleteProfileDialogContent = new ProfileScreenLambdas(12);
    public static final ProfileScreenLambdas SpacerContent = new ProfileScreenLambdas(13);
    public static final ProfileScreenLambdas ProgressContent = new ProfileScreenLambdas(14);

    /**
     * Fixed at construction. Values 0 to 13 select a case. 14 and any other value outside 0 to 13
     * run the default body, which draws a LinearProgressIndicator.
     */
    public final int caseIndex;

    public ProfileScreenLambdas(int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }

    /**
     * Every case tests the same condition: the low two bits of $changed equal 2 (bit 1 set, bit 0
     * clear) and composer.getSkipping() is true. When it holds, composer.skipToGroupEnd() runs in place of the content
     * call. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // $changed arrives boxed. A non-Number argument throws ClassCastException here, and a
        // non-Composer one throws on the line before.
        int $changed = ((Number) changedArg).intValue();
        switch (caseIndex) {
            case 0: {
                // Example: with $changed 6, 6 & 3 = 2, so the outcome depends on composer.getSkipping().
                // With $changed 3, 3 & 3 = 3, so the label call always runs.
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The trailing 6, 0 and 131070 are passed unchanged in every Text call in this
                    // class; only the string differs between the label cases.
                    ValueClassCalls.Text("Profiles", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Example: $changed 0 gives 0 & 3 = 0, not 2, so this label is drawn even while
                // composer.getSkipping() is true.
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The labels are string literals, not resources, so changing one means editing
                    // this file.
                    ValueClassCalls.Text("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Each case repeats the same skip test rather than sharing it, so changing the
                // rule means editing all fifteen branches.
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // \' in a Java string literal is just an apostrophe.
                    ValueClassCalls.Text("Couldn\'t complete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text("Active", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd lets the composer keep what this group emitted last time
                    // instead of re-running its content.
                    composer.skipToGroupEnd();
                } else {
                    // The icon cases (4, 9 and 11) pass their text as the second argument of
                    // Icon instead of drawing it as a label.
                    ValueClassCalls.Icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "More", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text("Edit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The rule text only describes the gamertag format; nothing in this class
                    // checks it.
                    ValueClassCalls.Text("1-15 letters/digits; must start with a letter.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 8's "Gamertag" and case 7's rule are separate bodies, so each can be
                    // placed on its own.
                    ValueClassCalls.Text("Gamertag", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The AutoMirrored arrow flips in right-to-left layouts, unlike the Filled
                    // icons in cases 4 and 11.
                    ValueClassCalls.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Case 10 has no else branch: when not skipping, it emits nothing and just
                // returns.
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // "Create profile" is the icon's content description, the text accessibility
                    // services read.
                    ValueClassCalls.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Create profile", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 12 draws "Delete profile?", whereas case 6 draws plain "Delete";
                    // TextButtonLambdas case 3 also draws "Delete".
                    ValueClassCalls.Text("Delete profile?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Like case 10, this case emits nothing; only the skip call can run.
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (($changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // fillMaxWidth with fraction 1f makes the bar span the full width offered by
                    // its parent.
                    ValueClassCalls.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 0L, 0L, 0, 0.0f, composer, 6, 30);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
