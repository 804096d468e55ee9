/*
 * Function1 that puts twelve unrelated screen callbacks behind one class: index picks the branch,
 * and first and second are the two values that branch captured. Case 0 builds the navigation
 * graph, pairing each route string with a destination object that shares one AppContainer and
 * NavHostController. Case 1 navigates to a route string of the form that PerGameSettingsRoute and
 * RouteNavigator build. The other cases start install or library jobs, fill lazy lists, forward
 * keyboard text, launch a game, attach lifecycle observers and answer emulator keyboard and disc
 * requests. Every branch returns Unit except the two DisposableEffect cases, which return their
 * disposer.
 */
package app.nav.screens;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import app.editor.EventObserver;
import app.editor.ObserverDisposer;
import app.emulator.AppContainer;
import app.emulator2.EmulatorProcessKiller;
import app.install.InstallPackageJob;
import app.install.InstallViewModel;
import app.install.ItemAccessor;
import app.install.ItemListContent;
import app.library.GameLaunchViewModel;
import app.library.LazyItemContent;
import app.library.RefreshLibraryTask;
import app.settings.PreferencesViewModel;
import app.settings.SettingsViewModel;

import common.LazyItemSpec;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import fenlefen.compose.Emulator;
import fenlefen.compose.EmulatorHostActivity;
import fenlefen.compose.data.Game;
import fenlefen.games.LambdaDispatcher;

public final class NavigationLambda implements Function1 {
    /**
     * first and second have no fixed type, and each case casts them to the pair it expects. For
     * example, case 0 expects an AppContainer and a NavHostController, and case 2 expects an
     * InstallViewModel and a MutableState, so a mismatch shows up only as a ClassCastException
     * inside invoke.
     */
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order first, index, second, not the order of the fields, so a
     * caller that swaps them gets the wrong casts later.
     */
    public NavigationLambda(Object first, int index, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * input is the value the caller passes in: a NavGraphBuilder, a route, a path, a list scope, a
     * keyboard scope, a Game, an effect scope or a text. Each branch checks it for null before
     * using it.
     */
    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.index) {
            case 0:
                // Runs as the NavHost builder block. Each composable call registers one route with
                // its argument list and an empty deep-link list, leaves the optional parameters
                // null, and wraps a destination object as the screen content.
                NavGraphBuilder graphBuilder = (NavGraphBuilder) input;
                Intrinsics.checkNotNullParameter(graphBuilder, "$this$NavHost");
                // ComposeDestinations indices 0 to 7 are each used once, for the eight routes that
                // need the AppContainer. SimpleComposeDestinations 0 and 1 serve about and
                // gamepad_editor, which get only the controller.
                ComposeDestinations composeDestinations = new ComposeDestinations((AppContainer) first, (NavHostController) second, 4);
                NavGraphBuilderKt.composable(graphBuilder, "library", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1282383838, true, composeDestinations));
                ComposeDestinations composeDestinations2 = new ComposeDestinations((AppContainer) first, (NavHostController) second, 5);
                NavGraphBuilderKt.composable(graphBuilder, "settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1854176277, true, composeDestinations2));
                ComposeDestinations composeDestinations3 = new ComposeDestinations((AppContainer) first, (NavHostController) second, 6);
                NavGraphBuilderKt.composable(graphBuilder, "keymap", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(406169430, true, composeDestinations3));
                SimpleComposeDestinations simpleComposeDestinations = new SimpleComposeDestinations((NavHostController) second, 0);
                NavGraphBuilderKt.composable(graphBuilder, "about", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1041837417, true, simpleComposeDestinations));
                ComposeDestinations composeDestinations4 = new ComposeDestinations((AppContainer) first, (NavHostController) second, 7);
                NavGraphBuilderKt.composable(graphBuilder, "profiles", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1805123032, true, composeDestinations4));
                SimpleComposeDestinations simpleComposeDestinations2 = new SimpleComposeDestinations((NavHostController) second, 1);
                NavGraphBuilderKt.composable(graphBuilder, "gamepad_editor", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(357116185, true, simpleComposeDestinations2));
                // Every argument is a string (the builder's type when none is set). titleId keeps
                // the builder's defaults, because it is a path segment that every route using it
                // requires.
                NavArgumentBuilder titleIdSpec = new NavArgumentBuilder();
                NamedNavArgument titleIdArgument = new NamedNavArgument("titleId", titleIdSpec.build());
                NavArgumentBuilder nameSpec = new NavArgumentBuilder();
                nameSpec.setNullable(true);
                nameSpec.setDefaultValue(null);
                NamedNavArgument nameArgument = new NamedNavArgument("name", nameSpec.build());
                NavArgumentBuilder formatSpec = new NavArgumentBuilder();
                formatSpec.setNullable(true);
                formatSpec.setDefaultValue(null);
                NamedNavArgument formatArgument = new NamedNavArgument("format", formatSpec.build());
                NavArgumentBuilder uriSpec = new NavArgumentBuilder();
                uriSpec.setNullable(true);
                uriSpec.setDefaultValue(null);
                // Each name here fills a {placeholder} in the route below. A query placeholder
                // missing from the URL takes the null default, so per_game_settings/42 opens with
                // name, format and uri all null. format is declared as a string and arrives as an
                // enum constant's name, the way PerGameSettingsRoute writes it.
                NamedNavArgument[] perGameArguments = new NamedNavArgument[4];
                perGameArguments[0] = titleIdArgument;
                perGameArguments[1] = nameArgument;
                perGameArguments[2] = formatArgument;
                perGameArguments[3] = new NamedNavArgument("uri", uriSpec.build());
                List perGameArgumentList = CollectionsKt.listOf(perGameArguments);
                ComposeDestinations composeDestinations5 = new ComposeDestinations((AppContainer) first, (NavHostController) second, 0);
                // titleId is the only path segment, so a URL without it does not match this route.
                NavGraphBuilderKt.composable(graphBuilder, "per_game_settings/{titleId}?name={name}&format={format}&uri={uri}", perGameArgumentList, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1090890662, true, composeDestinations5));
                // Same shape as per_game_settings: titleId comes from the builder's defaults and
                // name is nullable and optional.
                NavArgumentBuilder patchTitleIdSpec = new NavArgumentBuilder();
                NamedNavArgument patchTitleIdArgument = new NamedNavArgument("titleId", patchTitleIdSpec.build());
                NavArgumentBuilder patchNameSpec = new NavArgumentBuilder();
                patchNameSpec.setNullable(true);
                patchNameSpec.setDefaultValue(null);
                NamedNavArgument[] patchArguments = new NamedNavArgument[2];
                patchArguments[0] = patchTitleIdArgument;
                patchArguments[1] = new NamedNavArgument("name", patchNameSpec.build());
                List patchArgumentList = CollectionsKt.listOf(patchArguments);
                ComposeDestinations composeDestinations6 = new ComposeDestinations((AppContainer) first, (NavHostController) second, 1);
                NavGraphBuilderKt.composable(graphBuilder, "game_patches/{titleId}?name={name}", patchArgumentList, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1756069787, true, composeDestinations6));
                // content_manager uses the same titleId-plus-optional-name pair as game_patches,
                // and RouteNavigator's default branch builds URLs in this form.
                NavArgumentBuilder contentTitleIdSpec = new NavArgumentBuilder();
                NamedNavArgument contentTitleIdArgument = new NamedNavArgument("titleId", contentTitleIdSpec.build());
                NavArgumentBuilder contentNameSpec = new NavArgumentBuilder();
                contentNameSpec.setNullable(true);
                contentNameSpec.setDefaultValue(null);
                NamedNavArgument[] contentArguments = new NamedNavArgument[2];
                contentArguments[0] = contentTitleIdArgument;
                contentArguments[1] = new NamedNavArgument("name", contentNameSpec.build());
                List contentArgumentList = CollectionsKt.listOf(contentArguments);
                ComposeDestinations composeDestinations7 = new ComposeDestinations((AppContainer) first, (NavHostController) second, 2);
                NavGraphBuilderKt.composable(graphBuilder, "content_manager/{titleId}?name={name}", contentArgumentList, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(308062940, true, composeDestinations7));
                ComposeDestinations composeDestinations8 = new ComposeDestinations((AppContainer) first, (NavHostController) second, 3);
                // install_content takes no arguments, so only the plain route string matches.
                NavGraphBuilderKt.composable(graphBuilder, "install_content", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1139943907, true, composeDestinations8));
                return unit;
            case 1:
                String route = (String) input;
                Intrinsics.checkNotNullParameter(route, "route");
                // first is the back stack entry whose screen holds this callback. RESUMED is the
                // highest lifecycle state, so the check passes only while that entry is exactly
                // RESUMED, and a call during a transition is ignored.
                NavBackStackEntry backStackEntry = (NavBackStackEntry) first;
                // Navigates only while the current entry is at least RESUMED.
                if (backStackEntry.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    // The route must be one registered in case 0, or navigate throws.
                    ((NavHostController) second).navigate(route);
                }
                return unit;
            case 2:
                // Sets the captured boolean state to false before any work starts, so the UI
                // change is not held up by the install. The InstallPackageJob then runs in the
                // view model's viewModelScope, which cancels it if the view model is cleared.
                String installPath = (String) input;
                Intrinsics.checkNotNullParameter(installPath, "path");
                ((MutableState) second).setValue(Boolean.FALSE);
                InstallViewModel installViewModel = (InstallViewModel) first;
                BuildersKt.launch(ViewModelKt.getViewModelScope(installViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallPackageJob(installViewModel, installPath, null));
                return unit;
            case 3:
                // Declares one lazy item per list element. The count is the list size read now,
                // and LazyItemSpec and ItemAccessor go in as the key and content-type functions,
                // both built on the same list. Changing the list without recomposing can therefore
                // leave the count and those lookups out of step.
                LazyListScope itemScope = (LazyListScope) input;
                Intrinsics.checkNotNullParameter(itemScope, "$this$LazyColumn");
                LambdaDispatcher itemDispatcher = new LambdaDispatcher(7);
                List items = (List) first;
                int itemCount = items.size();
                LazyItemSpec itemSpec = new LazyItemSpec(itemDispatcher, 11, items);
                ItemAccessor itemAccessor = new ItemAccessor(0, items);
                Function1 onItem = (Function1) second;
                ItemListContent itemListContent = new ItemListContent(items, onItem, 0);
                itemScope.items(itemCount, itemSpec, itemAccessor, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemListContent));
                return unit;
            case 4:
                // Runs when the keyboard action key is pressed. It reads the current text from the
                // captured state, which must hold a String, and passes it to the captured
                // callback.
                KeyboardActionScope keyboardActionScope = (KeyboardActionScope) input;
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                String value = (String) ((MutableState) second).getValue();
                ((Function1) first).invoke(value);
                return unit;
            case 5:
                // Same shape as case 3, but with its own selector values and a LazyItemContent
                // that receives a MutableState instead of a callback.
                LazyListScope gameScope = (LazyListScope) input;
                Intrinsics.checkNotNullParameter(gameScope, "$this$LazyColumn");
                LambdaDispatcher gameDispatcher = new LambdaDispatcher(9);
                List games = (List) first;
                int gameCount = games.size();
                LazyItemSpec gameSpec = new LazyItemSpec(gameDispatcher, 22, games);
                ItemAccessor gameAccessor = new ItemAccessor(4, games);
                MutableState itemState = (MutableState) second;
                LazyItemContent lazyItemContent = new LazyItemContent(games, itemState, 1);
                gameScope.items(gameCount, gameSpec, gameAccessor, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, lazyItemContent));
                return unit;
            case 6:
                // Mirrors case 2. The flag is cleared first, then a RefreshLibraryTask for the
                // chosen path is started on the GameLaunchViewModel's scope.
                String libraryPath = (String) input;
                Intrinsics.checkNotNullParameter(libraryPath, "path");
                ((MutableState) second).setValue(Boolean.FALSE);
                GameLaunchViewModel gameLaunchViewModel = (GameLaunchViewModel) first;
                // The lambda passes the coroutine's continuation straight to run, so the task runs
                // in the launched coroutine and ignores the scope argument.
                BuildersKt.launch(ViewModelKt.getViewModelScope(gameLaunchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RefreshLibraryTask(gameLaunchViewModel, libraryPath).run(continuation));
                return unit;
            case 7:
                // The two steps run in order, so if killing the other emulator processes throws,
                // startActivity is skipped. Any Throwable from either step is caught, so the
                // callback always returns Unit, even when no game was launched.
                Context context = (Context) first;
                GameLaunchViewModel launchViewModel = (GameLaunchViewModel) second;
                Game game = (Game) input;
                Intrinsics.checkNotNullParameter(game, "game");
                try {
                    Context appContext = EmulatorProcessKiller.appContext;
                    EmulatorProcessKiller.killOtherEmulatorProcesses(context);
                    context.startActivity(launchViewModel.createLaunchIntent(game));
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return unit;
            case 8:
                // When the effect enters composition, registers an observer on the owner's
                // lifecycle. It returns an ObserverDisposer built from the same owner, observer
                // and view model, which Compose runs when the effect leaves composition or its
                // keys change.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                SettingsViewModel settingsViewModel = (SettingsViewModel) second;
                EventObserver settingsObserver = new EventObserver(2, settingsViewModel);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                lifecycleOwner.getLifecycle().addObserver(settingsObserver);
                return new ObserverDisposer(lifecycleOwner, settingsObserver, settingsViewModel, 1);
            case 9:
                // Same as case 8 for the PreferencesViewModel, using observer selector 3 and
                // disposer selector 2.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                PreferencesViewModel settingsController = (PreferencesViewModel) second;
                EventObserver controllerObserver = new EventObserver(3, settingsController);
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) first;
                lifecycleOwner2.getLifecycle().addObserver(controllerObserver);
                return new ObserverDisposer(lifecycleOwner2, controllerObserver, settingsController, 2);
            case 10:
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "text");
                // The request id comes from the captured request, not from current state, so
                // clearing keyboardRequest after submitting cannot change which request the text
                // answers.
                EmulatorHostActivity emulatorHostActivity = (EmulatorHostActivity) first;
                long keyboardRequestId = ((Emulator.KeyboardRequest) second).id;
                emulatorHostActivity.session.submitKeyboardText(keyboardRequestId, true, text);
                emulatorHostActivity.keyboardRequest.setValue(null);
                return unit;
            default:
                String discPath = (String) input;
                Intrinsics.checkNotNullParameter(discPath, "path");
                // Any index outside 0 to 10 lands here. It submits the chosen disc path for the
                // captured swap request's id, then clears discSwapRequest to null.
                EmulatorHostActivity discActivity = (EmulatorHostActivity) first;
                long discSwapRequestId = ((Emulator.DiscSwapRequest) second).id;
                discActivity.session.submitDisc(discSwapRequestId, true, discPath);
                discActivity.discSwapRequest.setValue(null);
                return unit;
        }
    }
}
