package app.console;

/* Composable lambda singletons wrapping the profile screen and dialog
   button contents. */
public abstract class ProfileComposableSingletons {
    /**
     * All 21 first arguments are distinct. Each of the 15 ProfileScreenLambdas constants and each
     * of the 6 TextButtonLambdas constants is wrapped exactly once.
     */
    public static final Y.a_2 ActiveLambda = new Y.a_2(1966480680, ProfileScreenLambdas.ActiveContent, false);
    public static final Y.a_2 BackButtonLambda = new Y.a_2(-382370709, ProfileScreenLambdas.BackButtonContent, false);
    /**
     * CancelButtonLambda wraps case 4 and ConfirmCancelButtonLambda wraps case 2. Both show
     * "Cancel".
     */
    public static final Y.a_2 CancelButtonLambda = new Y.a_2(-351684460, TextButtonLambdas.CancelButtonContent2, false);
    /**
     * ConfirmButtonLambda wraps OkButtonContent and OkButtonLambda wraps ConfirmButtonContent.
     * Both show "OK".
     */
    public static final Y.a_2 ConfirmButtonLambda = new Y.a_2(690242521, TextButtonLambdas.OkButtonContent, false);
    public static final Y.a_2 ConfirmCancelButtonLambda = new Y.a_2(917826948, TextButtonLambdas.CancelButtonContent, false);
    public static final Y.a_2 CouldNotCompleteLambda = new Y.a_2(1455344800, ProfileScreenLambdas.CouldNotCompleteContent, false);
    public static final Y.a_2 CreateProfileLambda = new Y.a_2(-24888902, ProfileScreenLambdas.CreateProfileContent, false);
    public static final Y.a_2 DeleteButtonLambda = new Y.a_2(-838758186, TextButtonLambdas.DeleteButtonContent, false);
    public static final Y.a_2 DeleteLabelLambda = new Y.a_2(-966301594, ProfileScreenLambdas.DeleteLabelContent, false);
    public static final Y.a_2 DeleteProfileDialogLambda = new Y.a_2(-1579999377, ProfileScreenLambdas.DeleteProfileDialogContent, false);
    /**
     * DismissButtonContent shows "Cancel", not a separate label.
     */
    public static final Y.a_2 DismissButtonLambda = new Y.a_2(1565622777, TextButtonLambdas.DismissButtonContent, false);
    public static final Y.a_2 DoneLambda = new Y.a_2(-936162401, ProfileScreenLambdas.DoneContent, false);
    public static final Y.a_2 EditButtonLambda = new Y.a_2(-617218961, ProfileScreenLambdas.EditButtonContent, false);
    public static final Y.a_2 EmptyLambda = new Y.a_2(1655841059, ProfileScreenLambdas.EmptyContent, false);
    public static final Y.a_2 GamertagLabelLambda = new Y.a_2(1051345551, ProfileScreenLambdas.GamertagLabelContent, false);
    public static final Y.a_2 GamertagRuleLambda = new Y.a_2(-756445315, ProfileScreenLambdas.GamertagRuleContent, false);
    public static final Y.a_2 ProgressLambda = new Y.a_2(2051809001, ProfileScreenLambdas.ProgressContent, false);
    public static final Y.a_2 MoreButtonLambda = new Y.a_2(-315093145, ProfileScreenLambdas.MoreButtonContent, false);
    public static final Y.a_2 OkButtonLambda = new Y.a_2(-1701264680, TextButtonLambdas.ConfirmButtonContent, false);
    public static final Y.a_2 ProfilesTitleLambda = new Y.a_2(1452750092, ProfileScreenLambdas.ProfilesTitleContent, false);
    public static final Y.a_2 SpacerLambda = new Y.a_2(1604327652, ProfileScreenLambdas.SpacerContent, false);
}
