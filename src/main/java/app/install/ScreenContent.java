/*
 * Supplies composable slot contents that other screens pass into Compose: each invoke either skips
 * when Compose reports nothing changed or emits UI built from the three captured operands. The
 * button kinds keep their click action in the composer's remembered slot, creating a new
 * ActionRunner only when a tracked input changed or the slot is empty, so recompositions with
 * stable inputs reuse one instance. Kind 0 instead nests TitleText, ComposableContent and
 * TopBarContent lambdas into a TopAppBar, and kind 2 hands its operands to ProfileRowMenu.
 */
package app.install;


import android.content.Context;

import fenlefen.compose.data.Game;
import fenlefen.compose.updater.GithubRelease;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.ValueClassCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.compress.CompressViewModel;
import app.console.ConsoleScreenKt;
import app.console.ProfileComposableSingletons;
import app.console.ProfileEntry;
import app.console.ConsoleViewModel;
import app.gamepad.editor.ComposableContent;
import app.library.DialogButtonLambda;
import app.ui.screens.TitleText;
import app.updater.UpdaterComposableSingletons;
import kotlin.Unit;

/**
 * Kind selects the content. 0 is the top app bar; 1 is the compress confirm button; 2 is a
 * profile row's menu; 3 is the profile delete button; any other kind is the update button. The roles
 * of first, second and third differ per kind.
 */
public final class ScreenContent implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order is first, second, third, kind, unlike DeferredAction where kind sits between
     * the operands.
     */
    public ScreenContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts its own operands, so a kind built with operands of other types fails
        // with ClassCastException when its content is first composed, not at construction.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Every kind skips only when the low two bits of changedArg equal 2 and the composer
                // is skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Skipping reuses what the previous pass emitted, so none of the operands are
                    // read.
                    composer.skipToGroupEnd();
                } else {
                    // Here first must be the title String, second the back action, and third the
                    // state handed to TopBarContent kind 0.
                    ValueClassCalls.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-2013886083, true, new TitleText((String) this.first, 1), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1807845563, true, new ComposableContent((Function0) this.second, 10), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(-393450062, true, new TopBarContent(0, (MutableState) this.third), composer, 54), 0.0f, null, null, null, composer, 3462, 242);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This group and the endReplaceGroup before the button must stay paired, since
                    // the remembered action slot is read and written inside it.
                    composer.startReplaceGroup(-920452050);
                    CompressViewModel compressViewModel = (CompressViewModel) this.first;
                    // changedInstance compares by identity while changed(game) compares with
                    // equals, so an equal but newly allocated Game keeps the cached action,
                    // whereas a new view model object replaces it.
                    boolean changed = composer.changedInstance(compressViewModel);
                    Game game = (Game) this.second;
                    // Uses | rather than ||, so both checks always run. A change to the view model or
                    // game, or an empty slot, rebuilds the ActionRunner of kind 2.
                    boolean dirty = changed | composer.changed(game);
                    Object value = composer.rememberedValue();
                    if (dirty || value == Composer.Companion.getEmpty()) {
                        // The MutableState comes from third and is not part of the change check,
                        // so a different state object alone does not rebuild the runner.
                        value = new ActionRunner(compressViewModel, game, (MutableState) this.third, 2);
                        composer.updateRememberedValue(value);
                    }
                    Function0 action = (Function0) value;
                    composer.endReplaceGroup();
                    // The cached action becomes the button's click handler and
                    // DialogButtonLambda.compress its label content.
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, DialogButtonLambda.compress, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function1 thirdCallback = (Function1) this.third;
                    // No change flags are passed, so ProfileRowMenu makes its own change checks.
                    ConsoleScreenKt.ProfileRowMenu((ProfileEntry) this.first, (Function1) this.second, thirdCallback, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1158558893);
                    ConsoleViewModel viewModel = (ConsoleViewModel) this.first;
                    // Same identity versus equals split as kind 1: the view model by identity, the
                    // entry by equals.
                    boolean changed = composer.changedInstance(viewModel);
                    ProfileEntry entry = (ProfileEntry) this.second;
                    // Same rebuild rule as kind 1: a change to viewModel or entry, or an empty slot,
                    // yields a fresh ActionRunner of kind 3.
                    boolean dirty = changed | composer.changed(entry);
                    Object value = composer.rememberedValue();
                    if (dirty || value == Composer.Companion.getEmpty()) {
                        // Third again supplies the MutableState given to the runner.
                        value = new ActionRunner(viewModel, entry, (MutableState) this.third, 3);
                        composer.updateRememberedValue(value);
                    }
                    Function0 action = (Function0) value;
                    // Closing the group here, before TextButton, keeps the button's own slots
                    // outside the cached group.
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) ProfileComposableSingletons.DeleteButtonLambda, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(164590347);
                    GithubRelease release = (GithubRelease) this.first;
                    boolean releaseChanged = composer.changed(release);
                    Context context = (Context) this.second;
                    // Three inputs are folded with |, so every check runs on every pass; release
                    // and onInstall compare with equals, context by identity.
                    boolean contextChanged = releaseChanged | composer.changedInstance(context);
                    Function0 onInstall = (Function0) this.third;
                    boolean dirty = contextChanged | composer.changed(onInstall);
                    Object value = composer.rememberedValue();
                    if (dirty || value == Composer.Companion.getEmpty()) {
                        // This runner receives release, context and onInstall in that order,
                        // unlike kinds 2 and 3, which take a state.
                        value = new ActionRunner(release, context, onInstall, 6);
                        composer.updateRememberedValue(value);
                    }
                    Function0 action = (Function0) value;
                    composer.endReplaceGroup();
                    // Same layout as the other buttons, labelled by
                    // UpdaterComposableSingletons.DownloadButtonLambda.
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, UpdaterComposableSingletons.DownloadButtonLambda, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
