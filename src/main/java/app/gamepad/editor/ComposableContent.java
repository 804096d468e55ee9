/*
 * Wraps one click handler in a slot lambda that the composer invokes with a changed-flags value,
 * and invoke hands that handler to the control it draws as onClick. Every branch first checks
 * whether this pass can be skipped, and if so it calls skipToGroupEnd and draws nothing. Kind 11
 * builds a second instance of this class around the same handler, so a top bar and its navigation
 * icon share one click action.
 */
package app.gamepad.editor;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.compose.ValueClassCalls;
import app.ui.screens.NavigationContent;
import app.install.ActionComposables;
import app.install.DialogComposables;
import app.keymap.KeymapComposables;
import app.library.DialogButtonLambda;
import app.patches.ui.PatchComposables;
import app.console.ProfileComposableSingletons;
import app.updater.UpdaterLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Button slot content whose click handler is content; kind selects the label and the control.
 * Kinds 7 to 10 draw an IconButton, kind 11 a TopAppBar, and the rest a Button. Any kind above 13
 * or below 0 falls to the last case.
 */
public final class ComposableContent implements Function2 {
    /**
     * Fixed at construction and read only by the switch in invoke, so a given instance always
     * draws the same control.
     */
    public final int kind;
    /**
     * The click handler is not called here. It is forwarded unchanged to Button or IconButton, or
     * through the nested kind 10 instance to the top bar's navigation icon.
     */
    public final Function0 content;

    /**
     * The parameter order is handler first, then kind, and the nested construction in case 11
     * follows it.
     */
    public ComposableContent(Function0 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The switch looks at kind alone. composerArg and changedArg are cast inside each branch,
        // so a wrong composer type throws only after a kind has been chosen.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits of changedArg equal 2 and the composer reports
                // skipping. Any other value, such as 0 or 3, redraws, and a non-Number changedArg
                // throws on the cast.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 0 is the only Button given a modifier, and its last two arguments also
                    // differ from those of the other Button cases. Compare them before copying
                    // this call's shape into another branch.
                    Modifier modifier = ValueClassCalls.padding(Modifier.Companion, 4, 0.0f);
                    Function3 label = ButtonPresets.editToolsLabel;
                    ButtonKt.Button(this.content, modifier, false, null, null, null, null, null, null, label, composer, 805306416, 508);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 1 to 6 draw the same Button and differ only in the label lambda. Cases
                    // 1 to 3 take their label from DialogComposables, 4 from KeymapComposables, 5
                    // from DialogButtonLambda and 6 from ProfileComposableSingletons.
                    Function3 label = DialogComposables.cancelLabel;
                    ButtonKt.Button(this.content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 label = DialogComposables.doneOkLabel;
                    ButtonKt.Button(this.content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 label = DialogComposables.failedOkLabel;
                    ButtonKt.Button(this.content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 label = KeymapComposables.cancelLabel;
                    ButtonKt.Button(this.content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 label = DialogButtonLambda.cancelFirst;
                    ButtonKt.Button(this.content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 label = ProfileComposableSingletons.DismissButtonLambda;
                    ButtonKt.Button(this.content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            // Cases 7 to 10 differ only in the icon lambda passed as the IconButton content, and
            // the handler still goes in the first position.
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function2 icon = ProfileComposableSingletons.BackButtonLambda;
                    // IconButton takes a shorter argument list and a different flag value than
                    // Button. Copying the argument shape of one call onto the other is not valid.
                    IconButtonKt.IconButton(this.content, null, false, null, null, icon, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function2 icon = PatchComposables.backButtonLambda;
                    IconButtonKt.IconButton(this.content, null, false, null, null, icon, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function2 icon = ActionComposables.backIcon;
                    IconButtonKt.IconButton(this.content, null, false, null, null, icon, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 10 is also the branch that case 11 nests, so changing this icon or call
                    // also changes the top bar's navigation icon.
                    Function2 icon = NavigationContent.backItem;
                    IconButtonKt.IconButton(this.content, null, false, null, null, icon, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The navigation icon reuses case 10 as its content.
                    Function2 title = NavigationContent.aboutItem;
                    // The nested instance with kind 10 draws an IconButton bound to this.content,
                    // so pressing the navigation icon runs the same handler this instance holds.
                    // The lambda is remembered in the composer under the fixed key 300603528 and
                    // is not built as an untracked object on each pass.
                    Function2 navigationIcon = (Function2) ComposableLambdaKt.rememberComposableLambda(300603528, true, new ComposableContent(this.content, 10), composer, 54);
                    // The title slot gets NavigationContent.aboutItem and the navigation icon slot
                    // gets the remembered lambda. The remaining slots are passed as null or 0.0f.
                    ValueClassCalls.TopAppBar(title, null, navigationIcon, null, 0.0f, null, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 label = UpdaterLambdas.updateButtonContent;
                    ButtonKt.Button(this.content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            // Cases 12, 13 and the default draw Buttons whose labels come from UpdaterLambdas: the
            // update, retry and close contents.
            case 13: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 label = UpdaterLambdas.retryButtonContent;
                    ButtonKt.Button(this.content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 label = UpdaterLambdas.closeButtonContent;
                    ButtonKt.Button(this.content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
