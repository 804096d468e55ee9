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
 * Kind selects the content. 0 is the top app bar; 1 is the reinstall confirm button; 2 is the
 * country toggle; 3 is the profile delete button; any other kind is the update button. The roles
 * of first, second and third differ per kind.
 */
public final class ScreenContent implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer scope = (Composer) o;
                // Every kind skips only when the low two bits of o1 equal 2 and the composer is
                // skipping.
                if ((((Number) o1).intValue() & 3) == 2 && scope.getSkipping()) {
                    scope.skipToGroupEnd();
                } else {
                    // Here first must be the title String, second the back action, and third the
                    // state handed to TopBarContent kind 0.
                    ValueClassCalls.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-2013886083, true, new TitleText((String) this.first, 1), scope, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1807845563, true, new ComposableContent((Function0) this.second, 10), scope, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(-393450062, true, new TopBarContent(0, (MutableState) this.third), scope, 54), 0.0f, null, null, null, scope, 3462, 242);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer scope = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && scope.getSkipping()) {
                    scope.skipToGroupEnd();
                } else {
                    scope.startReplaceGroup(-920452050);
                    CompressViewModel prompt = (CompressViewModel) this.first;
                    boolean changed = scope.changedInstance(prompt);
                    Game game = (Game) this.second;
                    // Uses | rather than ||, so both checks always run. A change to prompt or
                    // game, or an empty slot, rebuilds the ActionRunner of kind 2.
                    boolean dirty = changed | scope.changed(game);
                    Object value = scope.rememberedValue();
                    if (dirty || value == Composer.Companion.getEmpty()) {
                        value = new ActionRunner(prompt, game, (MutableState) this.third, 2);
                        scope.updateRememberedValue(value);
                    }
                    Function0 action = (Function0) value;
                    scope.endReplaceGroup();
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, DialogButtonLambda.compress, scope, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer scope = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && scope.getSkipping()) {
                    scope.skipToGroupEnd();
                } else {
                    Function1 thirdCallback = (Function1) this.third;
                    // first is the ProfileEntry and second and third are callbacks, passed through
                    // in that order.
                    ConsoleScreenKt.CountryToggle((ProfileEntry) this.first, (Function1) this.second, thirdCallback, scope, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer scope = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && scope.getSkipping()) {
                    scope.skipToGroupEnd();
                } else {
                    scope.startReplaceGroup(-1158558893);
                    ConsoleViewModel picker = (ConsoleViewModel) this.first;
                    boolean changed = scope.changedInstance(picker);
                    ProfileEntry entry = (ProfileEntry) this.second;
                    // Same rebuild rule as kind 1: a change to picker or entry, or an empty slot,
                    // yields a fresh ActionRunner of kind 3.
                    boolean dirty = changed | scope.changed(entry);
                    Object value = scope.rememberedValue();
                    if (dirty || value == Composer.Companion.getEmpty()) {
                        value = new ActionRunner(picker, entry, (MutableState) this.third, 3);
                        scope.updateRememberedValue(value);
                    }
                    Function0 action = (Function0) value;
                    scope.endReplaceGroup();
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) ProfileComposableSingletons.DeleteButtonLambda, scope, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer scope = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && scope.getSkipping()) {
                    scope.skipToGroupEnd();
                } else {
                    scope.startReplaceGroup(164590347);
                    GithubRelease release = (GithubRelease) this.first;
                    boolean releaseChanged = scope.changed(release);
                    Context context = (Context) this.second;
                    boolean contextChanged = releaseChanged | scope.changedInstance(context);
                    Function0 onInstall = (Function0) this.third;
                    // All three inputs are checked on every pass because | does not short-circuit.
                    // Any change rebuilds the ActionRunner of kind 6.
                    boolean dirty = contextChanged | scope.changed(onInstall);
                    Object value = scope.rememberedValue();
                    if (dirty || value == Composer.Companion.getEmpty()) {
                        value = new ActionRunner(release, context, onInstall, 6);
                        scope.updateRememberedValue(value);
                    }
                    Function0 action = (Function0) value;
                    scope.endReplaceGroup();
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, UpdaterComposableSingletons.UpdateButtonLambda, scope, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
