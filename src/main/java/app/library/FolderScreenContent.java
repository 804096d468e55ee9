/*
 * Renders one of two Compose bodies, picked by the constructor used: mode 0 fills a bottom sheet
 * with a status row and per-game action rows, and mode 1 fills a pull-to-refresh box with the view
 * that matches the current library state. Both branches open one layout node, set its measure
 * policy, locals, key and modifier, emit their children, then close the node. Click handlers are
 * stored in composer slots and rebuilt only when the inputs they capture change. This class only
 * reads the shared states; the child actions it creates receive gamesState and settingsState.
 */
package app.library;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.core.content.ContextCompat;

import app.compose.ValueClassCalls;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import fenlefen.games.GameFormat;
import app.install.ActionRunner;
import app.dialogs.ComposeContent;
import app.install.InstallScreenContent;
import app.gamepad.editor.DefaultValueProvider;
import app.gamepad.editor.SettingsJob;
import app.gamepad.editor.StateSetter;
import app.nav.screens.NavigationLambda;
import app.session.ui.FileUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import fenlefen.compose.data.Game;

// mode 0 is the content of the per-game bottom sheet; mode 1 is the content of the pull-to-refresh box,
// chosen by the current library state.
public final class FolderScreenContent implements Function3 {
    /**
     * Set to 0 or 1 by the constructor; every cast in invoke relies on it matching the kind of
     * contextOrGame and of the states.
     */
    public final int mode;
    /**
     * A Game in mode 0 and a Context in mode 1; invoke casts it without checking.
     */
    public final Object contextOrGame;
    /**
     * Mode 0 passes it to the shortcut row's action; mode 1 uses it as the button action of the
     * no-folder, folder-lost and empty-folder dialogs.
     */
    public final Function0 onDismiss;
    public final GameLaunchViewModel viewModel;
    public final State folderState;
    /**
     * Mode 0 casts it to MutableState for the ISO row's SettingsJob; mode 1 reads it as a
     * LibraryState to choose what to show.
     */
    public final State gamesState;
    /**
     * Not read here: it is handed to SettingsJob in mode 0 and to the remembered StateSetter in
     * mode 1.
     */
    public final MutableState settingsState;

    /**
     * Mode 0 constructor, whose argument order differs from the mode 1 one; gamesState must be a
     * MutableState because the ISO row casts it.
     */
    public FolderScreenContent(Game game, GameLaunchViewModel viewModel, Function0 onDismiss, State folderState, MutableState gamesState, MutableState settingsState) {
        this.mode = 0;
        this.contextOrGame = game;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.folderState = folderState;
        this.gamesState = gamesState;
        this.settingsState = settingsState;
    }

    /**
     * Mode 1 constructor; gamesState only needs to be a State here because mode 1 reads it and
     * never casts it to MutableState.
     */
    public FolderScreenContent(Context context, Function0 onDismiss, GameLaunchViewModel viewModel, State folderState, State gamesState, MutableState settingsState) {
        this.mode = 1;
        this.contextOrGame = context;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.folderState = folderState;
        this.gamesState = gamesState;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Function0 onDismiss = this.onDismiss;
        Object contextOrGame = this.contextOrGame;
        // Composer.Empty is the sentinel that rememberedValue returns for a slot with nothing
        // stored yet; each remember block below compares against it.
        Object empty = Composer.Companion.getEmpty();
        // Mode 0 reads folderState as the per-game action state and mode 1 reads it as a Boolean,
        // so the casts below depend on the mode.
        State folderState = this.folderState;
        switch (this.mode) {
            case 0: {
                ColumnScope sheetScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                // 17 is 16|1. The sheet body is skipped only when bit 16 is set, bit 1 is clear
                // and composer.getSkipping() holds.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    // The column is arranged from the top, with children aligned to the start
                    // edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node opens and written onto it once it exists.
                    int compoundKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // composer.startReusableNode() opens a node that composer.endNode() at the end of this branch
                    // closes. Keep the two paired.
                    composer.startReusableNode();
                    // On first composition a new node is built from the factory; on recomposition
                    // the existing node is reused and the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ValueClassCalls.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ValueClassCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied only when inserting or when it differs from the
                    // remembered value; for example, a stored 42 and a current 42 skip the apply.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                        composer.updateRememberedValue(Integer.valueOf(compoundKey));
                        composer.apply(Integer.valueOf(compoundKey), setCompoundKey);
                    }
                    ValueClassCalls.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Read once for the status content; the loading flag below reads the state
                    // again.
                    GameActionState currentAction = (GameActionState) folderState.getValue();
                    composer.startReplaceGroup(1539904117);
                    // GameLoading shows the loading leading content and GameError shows its error
                    // content. Any other state shows none.
                    Function2 statusContent = currentAction instanceof GameLoading ? GameSheetRows.loadingLeading : currentAction instanceof GameError ? ComposableLambdaKt.rememberComposableLambda(-1495052192, true, new ComposeContent(3, (GameError) currentAction), composer, 54) : null;
                    composer.endReplaceGroup();
                    // The cast holds only in mode 0, where contextOrGame was set from the Game
                    // argument.
                    Game game = (Game) contextOrGame;
                    Function2 headline = ComposableLambdaKt.rememberComposableLambda(-297533842, true, new ComposeContent(2, game), composer, 54);
                    composer.startReplaceGroup(1539939561);
                    // Supporting content is omitted only when title id, media id and status are all
                    // null.
                    Function2 supportingContent = game.titleId == null && game.mediaId == null && statusContent == null ? null : ComposableLambdaKt.rememberComposableLambda(1171662092, true, new InstallScreenContent(game, 7, statusContent), composer, 54);
                    composer.endReplaceGroup();
                    // The headline row gets no modifier and no colors, so it is not clickable and
                    // is not dimmed during loading.
                    ValueClassCalls.ListItem(headline, null, null, supportingContent, null, null, null, 0.0f, 0.0f, composer, 6, 502);
                    // While the action state is GameLoading, the settings, patches and content
                    // rows are disabled and drawn with onSurface at 0.38 alpha; otherwise they use
                    // the default colors call.
                    boolean loading = ((GameActionState) folderState.getValue()) instanceof GameLoading;
                    boolean settingsEnabled = !loading;
                    ListItemColors settingsColors;
                    if (!loading) {
                        composer.startReplaceGroup(494336901);
                        settingsColors = ValueClassCalls.colors(0L, composer, 0, 1);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(494420167);
                                                settingsColors = ValueClassCalls.colors(ValueClassCalls.copy(ValueClassCalls.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.38f), composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                    composer.startReplaceGroup(1539979434);
                    GameLaunchViewModel viewModel = this.viewModel;
                    // The non-short-circuit | makes both changed() calls run every time; each call
                    // reads and updates its own composer slot, so skipping one would shift the
                    // slots after it. A new action is built when the view model instance or the
                    // game changed, or when the slot is empty.
                    boolean settingsChanged = composer.changedInstance(viewModel) | composer.changed(game);
                    Object settingsCached = composer.rememberedValue();
                    if (settingsChanged || settingsCached == empty) {
                        // OpenGameScreenAction mode 0 asks the view model for the per-game
                        // settings action.
                        settingsCached = new OpenGameScreenAction(viewModel, game, 0);
                        composer.updateRememberedValue(settingsCached);
                    }
                    Function0 openSettings = (Function0) settingsCached;
                    composer.endReplaceGroup();
                    // Clicks are ignored while loading because enabled is false then.
                    Modifier settingsModifier = ValueClassCalls.clickable(modifier, settingsEnabled, null, null, openSettings);
                    ValueClassCalls.ListItem(GameSheetRows.settingsHeadline, settingsModifier, null, null, null, null, settingsColors, 0.0f, 0.0f, composer, 6, 444);
                    boolean patchesEnabled = !loading;
                    ListItemColors patchesColors;
                    if (!loading) {
                        composer.startReplaceGroup(495135461);
                        patchesColors = ValueClassCalls.colors(0L, composer, 0, 1);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(495218727);
                        patchesColors = ValueClassCalls.colors(ValueClassCalls.copy(ValueClassCalls.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.38f), composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                    composer.startReplaceGroup(1540005190);
                    boolean patchesChanged = composer.changedInstance(viewModel) | composer.changed(game);
                    Object patchesCached = composer.rememberedValue();
                    if (patchesChanged || patchesCached == empty) {
                        // OpenGameScreenAction mode 1 opens game patches, with the same rebuild
                        // rule as the settings row.
                        patchesCached = new OpenGameScreenAction(viewModel, game, 1);
                        composer.updateRememberedValue(patchesCached);
                    }
                    Function0 openPatches = (Function0) patchesCached;
                    composer.endReplaceGroup();
                    Modifier patchesModifier = ValueClassCalls.clickable(modifier, patchesEnabled, null, null, openPatches);
                    ValueClassCalls.ListItem(GameSheetRows.patchesHeadline, patchesModifier, null, null, null, null, patchesColors, 0.0f, 0.0f, composer, 6, 444);
                    boolean contentEnabled = !loading;
                    ListItemColors contentColors;
                    if (!loading) {
                        composer.startReplaceGroup(495929061);
                        contentColors = ValueClassCalls.colors(0L, composer, 0, 1);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(496012327);
                        contentColors = ValueClassCalls.colors(ValueClassCalls.copy(ValueClassCalls.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.38f), composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                    composer.startReplaceGroup(1540030793);
                    boolean contentChanged = composer.changedInstance(viewModel) | composer.changed(game);
                    Object contentCached = composer.rememberedValue();
                    if (contentChanged || contentCached == empty) {
                        // OpenGameScreenAction mode 2 opens content management, with the same
                        // rebuild rule.
                        contentCached = new OpenGameScreenAction(viewModel, game, 2);
                        composer.updateRememberedValue(contentCached);
                    }
                    Function0 openContent = (Function0) contentCached;
                    composer.endReplaceGroup();
                    Modifier contentModifier = ValueClassCalls.clickable(modifier, contentEnabled, null, null, openContent);
                    ValueClassCalls.ListItem(GameSheetRows.contentHeadline, contentModifier, null, null, null, null, contentColors, 0.0f, 0.0f, composer, 6, 444);
                    composer.startReplaceGroup(1540037114);
                    // Only offered for ISO games
                    if (game.format == GameFormat.ISO) {
                        Function2 isoHeadline = GameSheetRows.isoActionHeadline;
                        composer.startReplaceGroup(1540043056);
                        // The ISO action is rebuilt when the game or the view model changed; the
                        // two states are not part of the comparison.
                        boolean isoChanged = composer.changed(game) | composer.changedInstance(viewModel);
                        Object isoCached = composer.rememberedValue();
                        if (isoChanged || isoCached == empty) {
                            // The cast holds because the mode 0 constructor takes gamesState as a
                            // MutableState.
                            isoCached = new SettingsJob(game, viewModel, (MutableState) this.gamesState, this.settingsState, 2);
                            composer.updateRememberedValue(isoCached);
                        }
                        Function0 isoAction = (Function0) isoCached;
                        composer.endReplaceGroup();
                        // Unlike the three rows above, this row is always enabled and never
                        // dimmed, so it stays clickable while loading.
                        ValueClassCalls.ListItem(isoHeadline, ValueClassCalls.clickable(modifier, true, null, null, isoAction), null, null, null, null, null, 0.0f, 0.0f, composer, 6, 508);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1540053400);
                    // Only offered when this app handles its own shortcut action and the launcher can pin shortcuts
                    Intent shortcutIntent = new Intent("fenlefen.intent.action.fenlefen").setPackage(viewModel.appContext.getPackageName());
                    Context appContext = viewModel.appContext;
                    // Both checks run on every composition. If no activity resolves the intent, or
                    // the shortcut manager is missing or cannot pin, no row is emitted, but the
                    // surrounding group still opens and closes.
                    if (shortcutIntent.resolveActivity(appContext.getPackageManager()) != null) {
                        ShortcutManager shortcutManager = (ShortcutManager) ContextCompat.getSystemService(appContext, ShortcutManager.class);
                        if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                            Function2 shortcutHeadline = GameSheetRows.shortcutHeadline;
                            composer.startReplaceGroup(1540060272);
                            // onDismiss is part of the key because ActionRunner captures it along
                            // with the view model and the game.
                            boolean shortcutChanged = composer.changedInstance(viewModel) | composer.changed(game) | composer.changed(onDismiss);
                            Object shortcutCached = composer.rememberedValue();
                            if (shortcutChanged || shortcutCached == empty) {
                                shortcutCached = new ActionRunner(viewModel, game, onDismiss, 1);
                                composer.updateRememberedValue(shortcutCached);
                            }
                            Function0 shortcutAction = (Function0) shortcutCached;
                            composer.endReplaceGroup();
                            ValueClassCalls.ListItem(shortcutHeadline, ValueClassCalls.clickable(modifier, true, null, null, shortcutAction), null, null, null, null, null, 0.0f, 0.0f, composer, 6, 508);
                        }
                    }
                    composer.endReplaceGroup();
                    // Closes the node opened by startReusableNode once every row has been emitted.
                    composer.endNode();
                } else {
                    // Nothing is emitted; the sheet keeps what the previous composition produced.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
                // Same skip rule as mode 0: changed 16 with a skipping composer skips, while 0 or
                // 17 always renders.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The box fills the available space and centers its single child, whichever
                    // state is shown.
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compoundKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ValueClassCalls.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ValueClassCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                        composer.updateRememberedValue(Integer.valueOf(compoundKey));
                        composer.apply(Integer.valueOf(compoundKey), setCompoundKey);
                    }
                    ValueClassCalls.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // true gives "Set game folder" and false gives "Grant All Files Access"; only
                    // the no-folder dialog on Android 11 or newer and the folder-lost dialog use
                    // this label.
                    String buttonLabel = ((Boolean) folderState.getValue()).booleanValue() ? "Set game folder" : "Grant All Files Access";
                    LibraryState libraryState = (LibraryState) this.gamesState.getValue();
                    // The states are compared by equality against the singleton objects, in this
                    // order, before the ErrorState and LoadedState type checks.
                    if (Intrinsics.areEqual(libraryState, NoStorageState.INSTANCE)) {
                        composer.startReplaceGroup(1539793553);
                        composer.startReplaceGroup(1539794296);
                        // GrantAllFilesAction is rebuilt only when the Context instance changes.
                        boolean contextChanged = composer.changedInstance((Context) contextOrGame);
                        Object grantCached = composer.rememberedValue();
                        if (contextChanged || grantCached == empty) {
                            grantCached = new GrantAllFilesAction((Context) contextOrGame);
                            composer.updateRememberedValue(grantCached);
                        }
                        Function0 grantAction = (Function0) grantCached;
                        composer.endReplaceGroup();
                        // The grant prompt for NoStorageState uses the remembered action as its
                        // handler.
                        FileUtils.grantAccess(grantAction, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        if (Intrinsics.areEqual(libraryState, LoadingState.INSTANCE)) {
                            composer.startReplaceGroup(1539796847);
                            ValueClassCalls.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                            composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(libraryState, NoGameFolderState.INSTANCE)) {
                            composer.startReplaceGroup(1539802939);
                            // Below Android 11 a plain notice is shown instead, and its OK handler
                            // comes from DefaultValueProvider.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                composer.startReplaceGroup(1539804480);
                                FileUtils.messageDialog("No game folder set", buttonLabel, onDismiss, composer, 6);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1539809573);
                                composer.startReplaceGroup(1539813974);
                                Object okCached = composer.rememberedValue();
                                // No input is compared, so the OK handler is built once when the
                                // slot is empty and reused after that.
                                if (okCached == empty) {
                                    okCached = new DefaultValueProvider(2);
                                    composer.updateRememberedValue(okCached);
                                }
                                Function0 okAction = (Function0) okCached;
                                composer.endReplaceGroup();
                                FileUtils.messageDialog("Setting a game folder requires Android 11 or newer.", "OK", okAction, composer, 438);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(libraryState, FolderAccessLost.INSTANCE)) {
                            composer.startReplaceGroup(1539816412);
                            FileUtils.messageDialog("Folder access lost", buttonLabel, onDismiss, composer, 6);
                            composer.endReplaceGroup();
                        } else if (libraryState instanceof ErrorState) {
                            composer.startReplaceGroup(1539821752);
                            String message = ((ErrorState) libraryState).message;
                            composer.startReplaceGroup(1539823115);
                            GameLaunchViewModel viewModel = this.viewModel;
                            // The retry action is rebuilt only when the view model instance
                            // changes.
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object retryCached = composer.rememberedValue();
                            if (viewModelChanged || retryCached == empty) {
                                retryCached = new RetryAction(viewModel, 1);
                                composer.updateRememberedValue(retryCached);
                            }
                            Function0 retryAction = (Function0) retryCached;
                            composer.endReplaceGroup();
                            FileUtils.messageDialog(message, "Retry", retryAction, composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            GameLaunchViewModel viewModel = this.viewModel;
                            // LoadedState is the last accepted case; any other LibraryState, or
                            // null, throws.
                            if (!(libraryState instanceof LoadedState)) {
                                // The replace group is closed before throwing, so the composer
                                // group nesting stays balanced.
                                composer.startReplaceGroup(1539793062);
                                composer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.startReplaceGroup(1539827148);
                            List games = ((LoadedState) libraryState).games;
                            // An empty loaded list shows a dialog instead of the list, and its
                            // Choose another button calls onDismiss.
                            if (games.isEmpty()) {
                                composer.startReplaceGroup(1539827559);
                                FileUtils.messageDialog("No games in this folder", "Choose another", onDismiss, composer, 54);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1539832976);
                                Context context = (Context) contextOrGame;
                                composer.startReplaceGroup(1539836834);
                                // Rebuilt when either the Context or the view model instance
                                // changes; both changed() calls always run.
                                boolean navigationChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
                                Object navigationCached = composer.rememberedValue();
                                if (navigationChanged || navigationCached == empty) {
                                    navigationCached = new NavigationLambda(context, 7, viewModel);
                                    composer.updateRememberedValue(navigationCached);
                                }
                                Function1 onGameSelected = (Function1) navigationCached;
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(1539863240);
                                Object setterCached = composer.rememberedValue();
                                // Built once when the slot is empty and reused after that, so it
                                // keeps the settingsState captured at that first build.
                                if (setterCached == empty) {
                                    setterCached = new StateSetter(7, this.settingsState);
                                    composer.updateRememberedValue(setterCached);
                                }
                                Function1 stateSetter = (Function1) setterCached;
                                composer.endReplaceGroup();
                                // The game list receives the games, the view model, the selection
                                // callback and the setter.
                                FileUtils.folderGames(games, viewModel, onGameSelected, stateSetter, composer, 3072);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                    }
                    // Pairs with startReusableNode above; each state branch closes its own groups
                    // first, so the nesting is balanced here.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
