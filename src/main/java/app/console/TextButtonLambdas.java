/*
 * Implements six dialog button labels behind one Function3 class. The constant's caseIndex picks
 * the string, and invoke receives the RowScope receiver, the Composer and the $changed flags.
 * Every branch checks the scope and applies the same skip test. It then either skips the group or
 * draws one Text label, and returns Unit.
 */
package app.console;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* Label contents of the dialog TextButtons; the case index selects the
   label. */
public final class TextButtonLambdas implements Function3<Object, Object, Object, Object> {
    /**
     * Labels by index: 0 and default draw "OK", 1, 2 and 4 draw "Cancel", and 3 draws "Delete".
     * ConfirmButtonContent, index 5, reaches default.
     */
    public static final TextButtonLambdas OkButtonContent = new TextButtonLambdas(0);
    public static final TextButtonLambdas DismissButtonContent = new TextButtonLambdas(1);
    public static final TextButtonLambdas CancelButtonContent = new TextButtonLambdas(2);
    public static final TextButtonLambdas DeleteButtonContent = new TextButtonLambdas(3);
    public static final TextButtonLambdas CancelButtonContent2 = new TextButtonLambdas(4);
    public static final TextButtonLambdas ConfirmButtonContent = new TextButtonLambdas(5);

    /**
     * Fixed at construction; any value outside 0 to 4, not only 5, runs the default "OK" body.
     */
    public final int caseIndex;

    public TextButtonLambdas(int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }

    /**
     * All three arguments are cast before the switch, so a wrong type throws ClassCastException.
     * In every case the scope is passed to checkNotNullParameter before the label is drawn.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope $this$TextButton = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        switch (caseIndex) {
            case 0: {
                // The scope is never used past this check; it only makes a null receiver fail with
                // an exception naming $this$TextButton.
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // 17 covers bits 0 and 4, so the test needs bit 4 set and bit 0 clear. Example:
                // $changed 16 or 48 gives 16 and the test depends on composer.getSkipping(). $changed 17
                // gives 17 and the label always runs.
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The trailing 6, 0 and 131070 match the Text calls in ProfileScreenLambdas;
                    // only the label string varies.
                    ValueClassCalls.Text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // The mask is 17 here and 3 in ProfileScreenLambdas, so moving a body between the
                // two classes means changing its test too.
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 1, 2 and 4 are separate copies of the same "Cancel" body, so a change
                    // to one label does not reach the others.
                    ValueClassCalls.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // Example: $changed 0 gives 0 & 17 = 0, not 16, so Cancel is drawn even while the
                // composer is skipping.
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // "Delete" here is the button text; ProfileScreenLambdas case 6 draws the same
                    // word.
                    ValueClassCalls.Text("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This default repeats case 0, so both the OK and Confirm constants show "OK".
                    ValueClassCalls.Text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
