/*
 * Wraps each ProfileScreenLambdas and TextButtonLambdas body in a ComposableLambdaImpl held in a
 * static field, so every use shares one instance per body. The integer passed first is the
 * lambda's key, distinct for every field here, and false is the tracked flag. All fields are
 * created when this class initializes, which also initializes the two body classes whose constants
 * they read.
 */
package app.console;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/* Composable lambda singletons wrapping the profile screen and dialog
   button contents. */
public abstract class ProfileComposableSingletons {
    public static final ComposableLambda ActiveLambda = new ComposableLambdaImpl(1966480680, false, ProfileScreenLambdas.ActiveContent);
    public static final ComposableLambda BackButtonLambda = new ComposableLambdaImpl(-382370709, false, ProfileScreenLambdas.BackButtonContent);
    /**
     * CancelButtonLambda uses case 4, ConfirmCancelButtonLambda uses case 2 and
     * DismissButtonLambda uses case 1 of TextButtonLambdas, and all three draw "Cancel".
     */
    public static final ComposableLambda CancelButtonLambda = new ComposableLambdaImpl(-351684460, false, TextButtonLambdas.CancelButtonContent2);
    /**
     * ConfirmButtonLambda wraps OkButtonContent (case 0) and OkButtonLambda wraps
     * ConfirmButtonContent (the default case); both draw "OK".
     */
    public static final ComposableLambda ConfirmButtonLambda = new ComposableLambdaImpl(690242521, false, TextButtonLambdas.OkButtonContent);
    public static final ComposableLambda ConfirmCancelButtonLambda = new ComposableLambdaImpl(917826948, false, TextButtonLambdas.CancelButtonContent);
    /**
     * CouldNotCompleteLambda and DoneLambda draw the "Couldn't complete" and "Done" labels.
     */
    public static final ComposableLambda CouldNotCompleteLambda = new ComposableLambdaImpl(1455344800, false, ProfileScreenLambdas.CouldNotCompleteContent);
    public static final ComposableLambda CreateProfileLambda = new ComposableLambdaImpl(-24888902, false, ProfileScreenLambdas.CreateProfileContent);
    public static final ComposableLambda DeleteButtonLambda = new ComposableLambdaImpl(-838758186, false, TextButtonLambdas.DeleteButtonContent);
    public static final ComposableLambda DeleteLabelLambda = new ComposableLambdaImpl(-966301594, false, ProfileScreenLambdas.DeleteLabelContent);
    public static final ComposableLambda DeleteProfileDialogLambda = new ComposableLambdaImpl(-1579999377, false, ProfileScreenLambdas.DeleteProfileDialogContent);
    public static final ComposableLambda DismissButtonLambda = new ComposableLambdaImpl(1565622777, false, TextButtonLambdas.DismissButtonContent);
    public static final ComposableLambda DoneLambda = new ComposableLambdaImpl(-936162401, false, ProfileScreenLambdas.DoneContent);
    public static final ComposableLambda EditButtonLambda = new ComposableLambdaImpl(-617218961, false, ProfileScreenLambdas.EditButtonContent);
    /**
     * EmptyLambda and SpacerLambda wrap cases 10 and 13, which draw nothing.
     */
    public static final ComposableLambda EmptyLambda = new ComposableLambdaImpl(1655841059, false, ProfileScreenLambdas.EmptyContent);
    public static final ComposableLambda GamertagLabelLambda = new ComposableLambdaImpl(1051345551, false, ProfileScreenLambdas.GamertagLabelContent);
    public static final ComposableLambda GamertagRuleLambda = new ComposableLambdaImpl(-756445315, false, ProfileScreenLambdas.GamertagRuleContent);
    /**
     * ProgressLambda wraps ProgressContent, index 14, which reaches the default case and draws a
     * full-width LinearProgressIndicator.
     */
    public static final ComposableLambda ProgressLambda = new ComposableLambdaImpl(2051809001, false, ProfileScreenLambdas.ProgressContent);
    public static final ComposableLambda MoreButtonLambda = new ComposableLambdaImpl(-315093145, false, ProfileScreenLambdas.MoreButtonContent);
    public static final ComposableLambda OkButtonLambda = new ComposableLambdaImpl(-1701264680, false, TextButtonLambdas.ConfirmButtonContent);
    public static final ComposableLambda ProfilesTitleLambda = new ComposableLambdaImpl(1452750092, false, ProfileScreenLambdas.ProfilesTitleContent);
    public static final ComposableLambda SpacerLambda = new ComposableLambdaImpl(1604327652, false, ProfileScreenLambdas.SpacerContent);
}
