package app.library;

import M.L1_2;
import M.P_2;
import M.S_2;
import M.q0_2;
import M.r0_2;
import M.w0;

import Q.S0_2;
import Q.a0_2;
import Q.k0_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;

import D2.Intrinsics;

import fenlefen.games.GameFormat;
import app.install.ActionRunner;
import app.install.InstallLambda;
import app.install.InstallScreenContent;
import app.gamepad.editor.DefaultValueProvider;
import app.gamepad.editor.SettingsJob;
import app.gamepad.editor.StateSetter;
import app.nav.screens.NavigationLambda;
import app.session.ui.FileUtils;

import C2.Function0;
import C2.Function1;
import C2.Function3;

import o2.Unit;

import java.util.List;

import fenlefen.compose.data.Game;

// mode 0 is the content of the per-game bottom sheet; mode 1 is the content of the pull-to-refresh box,
// chosen by the current library state.
public final class FolderScreenContent implements Function3 {
    public final int mode;
    public final Object contextOrGame;
    public final Function0 onDismiss;
    public final GameLaunchViewModel viewModel;
    public final a0_2 folderState;
    public final a0_2 gamesState;
    public final a0_2 settingsState;

    /**
     * Mode 0: contextOrGame holds the Game shown in the sheet.
     */
    public FolderScreenContent(Game game, GameLaunchViewModel viewModel, Function0 onDismiss, a0_2 folderState, a0_2 gamesState, a0_2 settingsState) {
        this.mode = 0;
        this.contextOrGame = game;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.folderState = folderState;
        this.gamesState = gamesState;
        this.settingsState = settingsState;
    }

    /**
     * Mode 1: contextOrGame holds a Context. Note that onDismiss comes before viewModel here,
     * unlike the mode 0 constructor.
     */
    public FolderScreenContent(Context context, Function0 onDismiss, GameLaunchViewModel viewModel, a0_2 folderState, a0_2 gamesState, a0_2 settingsState) {
        this.mode = 1;
        this.contextOrGame = context;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.folderState = folderState;
        this.gamesState = gamesState;
        this.settingsState = settingsState;
    }

    @Override // C2.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Function0 onDismiss = this.onDismiss;
        Object contextOrGame = this.contextOrGame;
        Q.U_2 empty = Q.l_2.a;
        // Mode 0 reads folderState as a LaunchEvent and mode 1 reads it as a Boolean, so the casts
        // below depend on the mode.
        S0_2 folderState = this.folderState;
        switch (this.mode) {
            case 0: {
                x.u_2 sheetScope = (x.u_2) scopeArg;
                Q.p_2 composer = (Q.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.f(sheetScope, "$this$ModalBottomSheet");
                // 17 is 16|1. The sheet body is skipped only when bit 16 is set, bit 1 is clear
                // and composer.z() holds.
                if ((changed & 17) != 16 || !composer.z()) {
                    c0.m_2 modifier = c0.m_2.a;
                    x.t_2 columnPolicy = x.r_2.a(x.j_2.c, c0.b_2.p, composer, 0);
                    int compoundKey = composer.P;
                    k0_2 localMap = composer.m();
                    c0.p_2 materializedModifier = c0.a_2.c(composer, modifier);
                    z0.k_2.c.getClass();
                    z0.i nodeFactory = z0.j_2.b;
                    // composer.V() opens a node that composer.q(true) at the end of this branch
                    // closes. Keep the two paired.
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    Q.d_2.R(z0.j_2.f, composer, columnPolicy);
                    Q.d_2.R(z0.j_2.e, composer, localMap);
                    z0.h_2 setCompoundKey = z0.j_2.g;
                    // The compound key is written only when inserting or when the stored value
                    // differs.
                    if (composer.O || !Intrinsics.areEqual(composer.I(), compoundKey)) {
                        q.a_2.h(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    Q.d_2.R(z0.j_2.d, composer, materializedModifier);
                    LaunchEvent launchEvent = (LaunchEvent) folderState.getValue();
                    composer.R(1539904117);
                    // GameLoading shows the loading leading content and GameError shows its error
                    // content. Any other event shows none.
                    Y.a_2 statusContent = launchEvent instanceof GameLoading ? ButtonKey.loadingLeading : launchEvent instanceof GameError ? Y.f_2.b(-1495052192, new InstallLambda(3, (GameError) launchEvent), composer) : null;
                    composer.q(false);
                    Game game = (Game) contextOrGame;
                    Y.a_2 headline = Y.f_2.b(-297533842, new InstallLambda(2, game), composer);
                    composer.R(1539939561);
                    // Supporting content is omitted only when summary, details and status are all
                    // null.
                    Y.a_2 supportingContent = game.summary == null && game.details == null && statusContent == null ? null : Y.f_2.b(1171662092, new InstallScreenContent(game, 7, statusContent), composer);
                    composer.q(false);
                    w0.a(headline, null, supportingContent, null, null, null, 0.0f, 0.0f, composer, 6, 502);
                    // While loading, the settings, patches and content rows get false for their
                    // enabled flag. Their colors are built from the theme color at 0.38 alpha.
                    boolean loading = ((LaunchEvent) folderState.getValue()) instanceof GameLoading;
                    boolean settingsEnabled = !loading;
                    q0_2 settingsColors;
                    if (!loading) {
                        composer.R(494336901);
                        settingsColors = r0_2.a(0L, composer, 511);
                        composer.q(false);
                    } else {
                        composer.R(494420167);
                        float listItemDefault = r0_2.a;
                        settingsColors = r0_2.a(j0.r_2.b(0.38f, ((P_2) composer.k(S_2.a)).q_3), composer, 509);
                        composer.q(false);
                    }
                    composer.R(1539979434);
                    GameLaunchViewModel viewModel = this.viewModel;
                    // Each row's action is rebuilt only when the view model or game changes. The
                    // mode argument picks settings (0), patches (1) or content (2).
                    boolean settingsChanged = composer.h(viewModel) | composer.f(game);
                    Object settingsCached = composer.I();
                    if (settingsChanged || settingsCached == empty) {
                        settingsCached = new OpenGameScreenAction(viewModel, game, 0);
                        composer.b0(settingsCached);
                    }
                    Function0 openSettings = (Function0) settingsCached;
                    composer.q(false);
                    c0.p_2 settingsModifier = androidx.compose.foundation.a_2.d(modifier, settingsEnabled, null, openSettings, 6);
                    w0.a(ButtonKey.settingsHeadline, settingsModifier, null, null, null, settingsColors, 0.0f, 0.0f, composer, 6, 444);
                    boolean patchesEnabled = !loading;
                    q0_2 patchesColors;
                    if (!loading) {
                        composer.R(495135461);
                        patchesColors = r0_2.a(0L, composer, 511);
                        composer.q(false);
                    } else {
                        composer.R(495218727);
                        patchesColors = r0_2.a(j0.r_2.b(0.38f, ((P_2) composer.k(S_2.a)).q_3), composer, 509);
                        composer.q(false);
                    }
                    composer.R(1540005190);
                    boolean patchesChanged = composer.h(viewModel) | composer.f(game);
                    Object patchesCached = composer.I();
                    if (patchesChanged || patchesCached == empty) {
                        patchesCached = new OpenGameScreenAction(viewModel, game, 1);
                        composer.b0(patchesCached);
                    }
                    Function0 openPatches = (Function0) patchesCached;
                    composer.q(false);
                    c0.p_2 patchesModifier = androidx.compose.foundation.a_2.d(modifier, patchesEnabled, null, openPatches, 6);
                    w0.a(ButtonKey.patchesHeadline, patchesModifier, null, null, null, patchesColors, 0.0f, 0.0f, composer, 6, 444);
                    boolean contentEnabled = !loading;
                    q0_2 contentColors;
                    if (!loading) {
                        composer.R(495929061);
                        contentColors = r0_2.a(0L, composer, 511);
                        composer.q(false);
                    } else {
                        composer.R(496012327);
                        contentColors = r0_2.a(j0.r_2.b(0.38f, ((P_2) composer.k(S_2.a)).q_3), composer, 509);
                        composer.q(false);
                    }
                    composer.R(1540030793);
                    boolean contentChanged = composer.h(viewModel) | composer.f(game);
                    Object contentCached = composer.I();
                    if (contentChanged || contentCached == empty) {
                        contentCached = new OpenGameScreenAction(viewModel, game, 2);
                        composer.b0(contentCached);
                    }
                    Function0 openContent = (Function0) contentCached;
                    composer.q(false);
                    c0.p_2 contentModifier = androidx.compose.foundation.a_2.d(modifier, contentEnabled, null, openContent, 6);
                    w0.a(ButtonKey.contentHeadline, contentModifier, null, null, null, contentColors, 0.0f, 0.0f, composer, 6, 444);
                    composer.R(1540037114);
                    // Only offered for ISO games
                    if (game.format == GameFormat.ISO) {
                        Y.a_2 isoHeadline = ButtonKey.isoActionHeadline;
                        composer.R(1540043056);
                        // Unlike the three rows above, this row ignores the loading flag and
                        // passes no colors.
                        boolean isoChanged = composer.f(game) | composer.h(viewModel);
                        Object isoCached = composer.I();
                        if (isoChanged || isoCached == empty) {
                            isoCached = new SettingsJob(game, viewModel, this.gamesState, this.settingsState, 2);
                            composer.b0(isoCached);
                        }
                        Function0 isoAction = (Function0) isoCached;
                        composer.q(false);
                        w0.a(isoHeadline, androidx.compose.foundation.a_2.d(modifier, false, null, isoAction, 7), null, null, null, null, 0.0f, 0.0f, composer, 6, 508);
                    }
                    composer.q(false);
                    composer.R(1540053400);
                    // Only offered when this app handles its own shortcut action and the launcher can pin shortcuts
                    Intent shortcutIntent = new Intent("fenlefen.intent.action.fenlefen").setPackage(viewModel.appContext.getPackageName());
                    Context appContext = viewModel.appContext;
                    if (shortcutIntent.resolveActivity(appContext.getPackageManager()) != null) {
                        ShortcutManager shortcutManager = (ShortcutManager) c1.b_2.b(appContext, ShortcutManager.class);
                        // A missing ShortcutManager also hides the row.
                        if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                            Y.a_2 shortcutHeadline = ButtonKey.shortcutHeadline;
                            composer.R(1540060272);
                            // The shortcut action also captures onDismiss, so a new dismiss
                            // callback rebuilds it.
                            boolean shortcutChanged = composer.h(viewModel) | composer.f(game) | composer.f(onDismiss);
                            Object shortcutCached = composer.I();
                            if (shortcutChanged || shortcutCached == empty) {
                                shortcutCached = new ActionRunner(viewModel, game, onDismiss, 1);
                                composer.b0(shortcutCached);
                            }
                            Function0 shortcutAction = (Function0) shortcutCached;
                            composer.q(false);
                            w0.a(shortcutHeadline, androidx.compose.foundation.a_2.d(modifier, false, null, shortcutAction, 7), null, null, null, null, 0.0f, 0.0f, composer, 6, 508);
                        }
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.M();
                }
                return unit;
            }
            default: {
                x.q_2 boxScope = (x.q_2) scopeArg;
                Q.p_2 composer = (Q.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.f(boxScope, "$this$PullToRefreshBox");
                if ((changed & 17) != 16 || !composer.z()) {
                    FillElement fillModifier = androidx.compose.foundation.layout.d_2.b;
                    x0.H_2 boxPolicy = x.n_2.e(c0.b_2.h, false);
                    int compoundKey = composer.P;
                    k0_2 localMap = composer.m();
                    c0.p_2 materializedModifier = c0.a_2.c(composer, fillModifier);
                    z0.k_2.c.getClass();
                    z0.i nodeFactory = z0.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    Q.d_2.R(z0.j_2.f, composer, boxPolicy);
                    Q.d_2.R(z0.j_2.e, composer, localMap);
                    z0.h_2 setCompoundKey = z0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.I(), compoundKey)) {
                        q.a_2.h(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    Q.d_2.R(z0.j_2.d, composer, materializedModifier);
                    // This label is used as the button text of the "No game folder set" and
                    // "Folder access lost" dialogs.
                    String buttonLabel = ((Boolean) folderState.getValue()).booleanValue() ? "Set game folder" : "Grant All Files Access";
                    LibraryState libraryState = (LibraryState) this.gamesState.getValue();
                    // Singleton states are matched by equality, ErrorState and LoadedState by
                    // type. Any other LibraryState reaches the throw below.
                    if (Intrinsics.areEqual(libraryState, NoStorageState.INSTANCE)) {
                        composer.R(1539793553);
                        composer.R(1539794296);
                        // The grant action is rebuilt only when the context changes.
                        boolean contextChanged = composer.h((Context) contextOrGame);
                        Object grantCached = composer.I();
                        if (contextChanged || grantCached == empty) {
                            grantCached = new GrantAllFilesAction((Context) contextOrGame);
                            composer.b0(grantCached);
                        }
                        Function0 grantAction = (Function0) grantCached;
                        composer.q(false);
                        FileUtils.grantAccess(grantAction, composer, 0);
                        composer.q(false);
                    } else {
                        if (Intrinsics.areEqual(libraryState, LoadingState.INSTANCE)) {
                            composer.R(1539796847);
                            L1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                            composer.q(false);
                        } else if (Intrinsics.areEqual(libraryState, LifecycleOwnerRef.INSTANCE)) {
                            composer.R(1539802939);
                            // On Android 11 and later the dialog button runs onDismiss. Older
                            // versions get an explanation with OK instead.
                            if (Build.VERSION.SDK_INT >= 30) {
                                composer.R(1539804480);
                                FileUtils.messageDialog("No game folder set", buttonLabel, onDismiss, composer, 6);
                                composer.q(false);
                            } else {
                                composer.R(1539809573);
                                composer.R(1539813974);
                                // The OK action has no keys, so it is created once and then always
                                // reused.
                                Object okCached = composer.I();
                                if (okCached == empty) {
                                    okCached = new DefaultValueProvider(2);
                                    composer.b0(okCached);
                                }
                                Function0 okAction = (Function0) okCached;
                                composer.q(false);
                                FileUtils.messageDialog("Setting a game folder requires Android 11 or newer.", "OK", okAction, composer, 438);
                                composer.q(false);
                            }
                            composer.q(false);
                        } else if (Intrinsics.areEqual(libraryState, FolderAccessLost.INSTANCE)) {
                            composer.R(1539816412);
                            FileUtils.messageDialog("Folder access lost", buttonLabel, onDismiss, composer, 6);
                            composer.q(false);
                        } else if (libraryState instanceof ErrorState) {
                            composer.R(1539821752);
                            String message = ((ErrorState) libraryState).message;
                            composer.R(1539823115);
                            GameLaunchViewModel viewModel = this.viewModel;
                            boolean viewModelChanged = composer.h(viewModel);
                            Object retryCached = composer.I();
                            if (viewModelChanged || retryCached == empty) {
                                // RetryAction gets mode 1 and is rebuilt only when the view model
                                // changes.
                                retryCached = new RetryAction(viewModel, 1);
                                composer.b0(retryCached);
                            }
                            Function0 retryAction = (Function0) retryCached;
                            composer.q(false);
                            FileUtils.messageDialog(message, "Retry", retryAction, composer, 48);
                            composer.q(false);
                        } else {
                            GameLaunchViewModel viewModel = this.viewModel;
                            if (!(libraryState instanceof LoadedState)) {
                                // The R group is closed before throwing, so the composer group
                                // nesting stays balanced.
                                composer.R(1539793062);
                                composer.q(false);
                                throw new M1.c_2();
                            }
                            composer.R(1539827148);
                            List list = ((LoadedState) libraryState).games;
                            // An empty folder shows a dialog whose button reuses onDismiss to pick
                            // another folder.
                            if (list.isEmpty()) {
                                composer.R(1539827559);
                                FileUtils.messageDialog("No games in this folder", "Choose another", onDismiss, composer, 54);
                                composer.q(false);
                            } else {
                                composer.R(1539832976);
                                Context context = (Context) contextOrGame;
                                composer.R(1539836834);
                                // Navigation is rebuilt when either the context or the view model
                                // changes.
                                boolean navigationChanged = composer.h(context) | composer.h(viewModel);
                                Object navigationCached = composer.I();
                                if (navigationChanged || navigationCached == empty) {
                                    navigationCached = new NavigationLambda(context, 7, viewModel);
                                    composer.b0(navigationCached);
                                }
                                Function1 onGameSelected = (Function1) navigationCached;
                                Object setterCached = A.p_2.d(composer, false, 1539863240);
                                // The state setter is created once and not rebuilt, even if
                                // settingsState changes.
                                if (setterCached == empty) {
                                    setterCached = new StateSetter(7, this.settingsState);
                                    composer.b0(setterCached);
                                }
                                Function1 stateSetter = (Function1) setterCached;
                                composer.q(false);
                                FileUtils.folderGames(list, viewModel, onGameSelected, stateSetter, composer, 3072);
                                composer.q(false);
                            }
                            composer.q(false);
                        }
                    }
                    composer.q(true);
                } else {
                    composer.M();
                }
                return unit;
            }
        }
    }
}
