package app.install;

import M.J0_2;
import M.v;

import android.content.Context;

import fenlefen.compose.data.Game;
import fenlefen.compose.updater.GithubRelease;
import C2.Function0;
import C2.Function1;
import C2.Function2;
import Q.a0_2;
import Q.l_2;
import Q.p_2;
import Y.f_2;
import app.compress.ReinstallPrompt;
import app.console.ConsoleScreenKt;
import app.console.ProfileComposableSingletons;
import app.console.ProfileEntry;
import app.console.ProfileViewModel;
import app.gamepad.editor.ActionLambda;
import app.library.LibraryComposableSingletons;
import app.ui.screens.NavigationIconContent;
import app.ui.screens.TitleText;
import app.updater.UpdaterComposableSingletons;
import o2.Unit;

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
                p_2 scope = (p_2) o;
                // Every kind takes the scope.M() path only when the low two bits of o1 equal 2 and
                // scope.z() is true.
                if ((((Number) o1).intValue() & 3) == 2 && scope.z()) {
                    scope.M();
                } else {
                    // Here first must be the title String, second an ActionLambda, and third the
                    // state handed to TopBarContent kind 0.
                    v.b(f_2.b(-2013886083, new TitleText((String) this.first, 1), scope), null, f_2.b(1807845563, new NavigationIconContent((ActionLambda) this.second, 2), scope), f_2.b(-393450062, new TopBarContent(0, (a0_2) this.third), scope), 0.0f, null, null, scope, 3462, 242);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p_2 scope = (p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && scope.z()) {
                    scope.M();
                } else {
                    scope.R(-920452050);
                    ReinstallPrompt prompt = (ReinstallPrompt) this.first;
                    boolean changed = scope.h(prompt);
                    Game game = (Game) this.second;
                    // Uses | rather than ||, so both checks always run. A change to prompt or
                    // game, or an empty slot, rebuilds the ActionRunner of kind 2.
                    boolean dirty = changed | scope.f(game);
                    Object value = scope.I();
                    if (dirty || value == l_2.a) {
                        value = new ActionRunner(prompt, game, (a0_2) this.third, 2);
                        scope.b0(value);
                    }
                    Function0 action = (Function0) value;
                    scope.q(false);
                    J0_2.f(action, null, false, null, null, null, LibraryComposableSingletons.ConfirmLambda, scope, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                p_2 scope = (p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && scope.z()) {
                    scope.M();
                } else {
                    Function1 thirdCallback = (Function1) this.third;
                    // first is the ProfileEntry and second and third are callbacks, passed through
                    // in that order.
                    ConsoleScreenKt.CountryToggle((ProfileEntry) this.first, (Function1) this.second, thirdCallback, scope, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                p_2 scope = (p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && scope.z()) {
                    scope.M();
                } else {
                    scope.R(-1158558893);
                    ProfileViewModel picker = (ProfileViewModel) this.first;
                    boolean changed = scope.h(picker);
                    ProfileEntry entry = (ProfileEntry) this.second;
                    // Same rebuild rule as kind 1: a change to picker or entry, or an empty slot,
                    // yields a fresh ActionRunner of kind 3.
                    boolean dirty = changed | scope.f(entry);
                    Object value = scope.I();
                    if (dirty || value == l_2.a) {
                        value = new ActionRunner(picker, entry, (a0_2) this.third, 3);
                        scope.b0(value);
                    }
                    Function0 action = (Function0) value;
                    scope.q(false);
                    J0_2.f(action, null, false, null, null, null, ProfileComposableSingletons.DeleteButtonLambda, scope, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                p_2 scope = (p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && scope.z()) {
                    scope.M();
                } else {
                    scope.R(164590347);
                    GithubRelease release = (GithubRelease) this.first;
                    boolean releaseChanged = scope.f(release);
                    Context context = (Context) this.second;
                    boolean contextChanged = releaseChanged | scope.h(context);
                    Function0 onInstall = (Function0) this.third;
                    // All three inputs are checked on every pass because | does not short-circuit.
                    // Any change rebuilds the ActionRunner of kind 6.
                    boolean dirty = contextChanged | scope.f(onInstall);
                    Object value = scope.I();
                    if (dirty || value == l_2.a) {
                        value = new ActionRunner(release, context, onInstall, 6);
                        scope.b0(value);
                    }
                    Function0 action = (Function0) value;
                    scope.q(false);
                    J0_2.f(action, null, false, null, null, null, UpdaterComposableSingletons.UpdateButtonLambda, scope, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
