package app.nav.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.O_2;
import androidx.lifecycle.o_2;

import app.editor.ObserverDisposer;
import app.emulator.AppContainer;
import app.emulator2.EmulatorProcessKiller;
import app.flow.KeyboardActionScope;
import app.install.InstallPackageJob;
import app.install.InstallViewModel;
import app.install.ItemAccessor;
import app.install.ItemListContent;
import app.library.GameLaunchViewModel;
import app.library.LazyItemContent;
import app.library.RefreshLibraryTask;
import app.settings.SettingsController;
import app.settings.SettingsViewModel;
import app.util.Intrinsics;

import builders.IconCache;

import collections.Lists;

import common.LazyItemSpec;
import common.Strings;

import composition.ComposableLambda;

import core.ResultFactory;
import core.Unit;

import coroutines.CoroutineBuilders;

import functions.Function1;

import java.util.List;

import lazylist.LazyListScope;

import navigation.ArgType;
import navigation.ArgTypes;
import navigation.Argument;
import navigation.ArgumentSpec;
import navigation.BackStackEntry;
import navigation.Destination;
import navigation.DestinationMatch;
import navigation.EventObserver;
import navigation.Graph;
import navigation.GraphBuilder;
import navigation.NamedArgument;
import navigation.NavigationController;

import routes.RangesKt;

import runtime.DisposableEffectScope;
import runtime.MutableState;

import fenlefen.compose.Emulator;
import fenlefen.compose.EmulatorHostActivity;
import fenlefen.compose.data.Game;
import fenlefen.games.LambdaDispatcher;

/**
 * One Function1 type shared by many call sites. index picks the behavior, and first and second
 * hold the values it captured. Their types differ per index, as each case's casts show, so a wrong
 * pairing fails with ClassCastException.
 */
public final class NavigationLambda implements Function1 {
    public final int index;
    public final Object first;
    public final Object second;

    public NavigationLambda(Object first, int i, Object second) {
        this.index = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.index) {
            case 0:
                // Builds the navigation graph by registering each route with its screen. The route
                // strings here must match those built by PerGameSettingsRoute and RouteNavigator.
                // Otherwise case 1 finds no match and throws.
                GraphBuilder graphBuilder = (GraphBuilder) input;
                Intrinsics.checkNotNullParameter(graphBuilder, "$this$NavHost");
                ComposeDestinations composeDestinations = new ComposeDestinations((AppContainer) first, (NavigationController) second, 4);
                RangesKt.composable(graphBuilder, "library", null, new ComposableLambda(1282383838, composeDestinations, true), 254);
                ComposeDestinations composeDestinations2 = new ComposeDestinations((AppContainer) first, (NavigationController) second, 5);
                RangesKt.composable(graphBuilder, "settings", null, new ComposableLambda(1854176277, composeDestinations2, true), 254);
                ComposeDestinations composeDestinations3 = new ComposeDestinations((AppContainer) first, (NavigationController) second, 6);
                RangesKt.composable(graphBuilder, "keymap", null, new ComposableLambda(406169430, composeDestinations3, true), 254);
                SimpleComposeDestinations simpleComposeDestinations = new SimpleComposeDestinations((NavigationController) second, 0);
                RangesKt.composable(graphBuilder, "about", null, new ComposableLambda(-1041837417, simpleComposeDestinations, true), 254);
                ComposeDestinations composeDestinations4 = new ComposeDestinations((AppContainer) first, (NavigationController) second, 7);
                RangesKt.composable(graphBuilder, "profiles", null, new ComposableLambda(1805123032, composeDestinations4, true), 254);
                SimpleComposeDestinations simpleComposeDestinations2 = new SimpleComposeDestinations((NavigationController) second, 1);
                RangesKt.composable(graphBuilder, "gamepad_editor", null, new ComposableLambda(357116185, simpleComposeDestinations2, true), 254);
                IconCache iconCache = new IconCache(7);
                iconCache.configure();
                ArgumentSpec titleIdSpec = (ArgumentSpec) iconCache.builder;
                ArgType titleIdType = titleIdSpec.type;
                // A spec without a type falls back to ArgTypes.DEFAULT. The same rule repeats for
                // every argument below.
                if (titleIdType == null) {
                    titleIdType = ArgTypes.DEFAULT;
                }
                // titleId keeps the spec's own nullable and optional flags, because it is a path
                // segment that every route using it requires.
                boolean titleIdNullable = titleIdSpec.nullable;
                boolean titleIdOptional = titleIdSpec.optional;
                NamedArgument titleIdArgument = new NamedArgument("titleId", new Argument(titleIdType, titleIdNullable, titleIdOptional));
                IconCache iconCache2 = new IconCache(7);
                iconCache2.configure();
                ArgumentSpec nameSpec = (ArgumentSpec) iconCache2.builder;
                // Query arguments are made nullable and optional, so a route may leave them out.
                nameSpec.nullable = true;
                nameSpec.optional = true;
                ArgType nameType = nameSpec.type;
                if (nameType == null) {
                    nameType = ArgTypes.DEFAULT;
                }
                NamedArgument nameArgument = new NamedArgument("name", new Argument(nameType, nameSpec.nullable, nameSpec.optional));
                IconCache iconCache3 = new IconCache(7);
                iconCache3.configure();
                ArgumentSpec formatSpec = (ArgumentSpec) iconCache3.builder;
                formatSpec.nullable = true;
                formatSpec.optional = true;
                ArgType formatType = formatSpec.type;
                if (formatType == null) {
                    formatType = ArgTypes.DEFAULT;
                }
                NamedArgument formatArgument = new NamedArgument("format", new Argument(formatType, formatSpec.nullable, formatSpec.optional));
                IconCache iconCache4 = new IconCache(7);
                iconCache4.configure();
                ArgumentSpec uriSpec = (ArgumentSpec) iconCache4.builder;
                uriSpec.nullable = true;
                uriSpec.optional = true;
                ArgType uriType = uriSpec.type;
                if (uriType == null) {
                    uriType = ArgTypes.DEFAULT;
                }
                // Each argument name must equal a {placeholder} in the route string registered
                // below.
                NamedArgument[] perGameArguments = new NamedArgument[4];
                perGameArguments[0] = titleIdArgument;
                perGameArguments[1] = nameArgument;
                perGameArguments[2] = formatArgument;
                perGameArguments[3] = new NamedArgument("uri", new Argument(uriType, uriSpec.nullable, uriSpec.optional));
                List perGameArgumentList = Lists.listOf(perGameArguments);
                ComposeDestinations composeDestinations5 = new ComposeDestinations((AppContainer) first, (NavigationController) second, 0);
                // titleId is a path segment. name, format and uri are query parameters filled in
                // by PerGameSettingsRoute.
                RangesKt.composable(graphBuilder, "per_game_settings/{titleId}?name={name}&format={format}&uri={uri}", perGameArgumentList, new ComposableLambda(-1090890662, composeDestinations5, true), 252);
                IconCache iconCache5 = new IconCache(7);
                iconCache5.configure();
                ArgumentSpec patchTitleIdSpec = (ArgumentSpec) iconCache5.builder;
                ArgType patchTitleIdType = patchTitleIdSpec.type;
                if (patchTitleIdType == null) {
                    patchTitleIdType = ArgTypes.DEFAULT;
                }
                boolean patchTitleIdNullable = patchTitleIdSpec.nullable;
                boolean patchTitleIdOptional = patchTitleIdSpec.optional;
                // Same shape as per_game_settings: titleId comes from the spec defaults and name
                // is nullable and optional.
                NamedArgument patchTitleIdArgument = new NamedArgument("titleId", new Argument(patchTitleIdType, patchTitleIdNullable, patchTitleIdOptional));
                IconCache iconCache6 = new IconCache(7);
                iconCache6.configure();
                ArgumentSpec patchNameSpec = (ArgumentSpec) iconCache6.builder;
                patchNameSpec.nullable = true;
                patchNameSpec.optional = true;
                ArgType patchNameType = patchNameSpec.type;
                if (patchNameType == null) {
                    patchNameType = ArgTypes.DEFAULT;
                }
                NamedArgument[] patchArguments = new NamedArgument[2];
                patchArguments[0] = patchTitleIdArgument;
                patchArguments[1] = new NamedArgument("name", new Argument(patchNameType, patchNameSpec.nullable, patchNameSpec.optional));
                List patchArgumentList = Lists.listOf(patchArguments);
                ComposeDestinations composeDestinations6 = new ComposeDestinations((AppContainer) first, (NavigationController) second, 1);
                RangesKt.composable(graphBuilder, "game_patches/{titleId}?name={name}", patchArgumentList, new ComposableLambda(1756069787, composeDestinations6, true), 252);
                IconCache iconCache7 = new IconCache(7);
                iconCache7.configure();
                ArgumentSpec contentTitleIdSpec = (ArgumentSpec) iconCache7.builder;
                ArgType contentTitleIdType = contentTitleIdSpec.type;
                if (contentTitleIdType == null) {
                    contentTitleIdType = ArgTypes.DEFAULT;
                }
                boolean contentTitleIdNullable = contentTitleIdSpec.nullable;
                boolean contentTitleIdOptional = contentTitleIdSpec.optional;
                // Same argument layout as game_patches. The content_manager route is built by
                // RouteNavigator with any index other than 0.
                NamedArgument contentTitleIdArgument = new NamedArgument("titleId", new Argument(contentTitleIdType, contentTitleIdNullable, contentTitleIdOptional));
                IconCache iconCache8 = new IconCache(7);
                iconCache8.configure();
                ArgumentSpec contentNameSpec = (ArgumentSpec) iconCache8.builder;
                contentNameSpec.nullable = true;
                contentNameSpec.optional = true;
                ArgType contentNameType = contentNameSpec.type;
                if (contentNameType == null) {
                    contentNameType = ArgTypes.DEFAULT;
                }
                NamedArgument[] contentArguments = new NamedArgument[2];
                contentArguments[0] = contentTitleIdArgument;
                contentArguments[1] = new NamedArgument("name", new Argument(contentNameType, contentNameSpec.nullable, contentNameSpec.optional));
                List contentArgumentList = Lists.listOf(contentArguments);
                ComposeDestinations composeDestinations7 = new ComposeDestinations((AppContainer) first, (NavigationController) second, 2);
                RangesKt.composable(graphBuilder, "content_manager/{titleId}?name={name}", contentArgumentList, new ComposableLambda(308062940, composeDestinations7, true), 252);
                ComposeDestinations composeDestinations8 = new ComposeDestinations((AppContainer) first, (NavigationController) second, 3);
                RangesKt.composable(graphBuilder, "install_content", null, new ComposableLambda(-1139943907, composeDestinations8, true), 254);
                return unit;
            case 1:
                // Navigates by route string. Requests that arrive while the entry is below RESUMED
                // are dropped without error, so repeated taps during a transition do not stack
                // destinations.
                String route = (String) input;
                Intrinsics.checkNotNullParameter(route, "route");
                BackStackEntry backStackEntry = (BackStackEntry) first;
                // Navigates only while the current entry is at least RESUMED.
                if (backStackEntry.lifecycle.d.compareTo(o_2.RESUMED) >= 0) {
                    NavigationController controller = (NavigationController) second;
                    controller.getClass();
                    // With no graph set yet, this throws instead of ignoring the request.
                    if (controller.graph == null) {
                        throw new IllegalArgumentException(("Cannot navigate to " + route + ". Navigation graph has not been set for NavController " + controller + ".").toString());
                    }
                    // The route is matched from the top graph of the back stack. If nothing
                    // matches, it throws, so callers must pass a route registered in case 0.
                    Graph topGraph = controller.findTopGraph(controller.backStack);
                    DestinationMatch match = topGraph.matchRoute(route, true, topGraph);
                    if (match == null) {
                        throw new IllegalArgumentException(Strings.builderOf("Navigation destination that matches route ", route, " cannot be found in the navigation graph ").append(controller.graph).toString());
                    }
                    Bundle matchArguments = match.arguments;
                    Destination destination = match.destination;
                    // Destination defaults are merged with the values parsed from the route. A
                    // null result becomes an empty Bundle so the intent can still be attached.
                    Bundle arguments = destination.mergeArguments(matchArguments);
                    if (arguments == null) {
                        arguments = new Bundle();
                    }
                    Intent intent = new Intent();
                    int baseId = Destination.BASE_ID;
                    String destinationRoute = destination.route;
                    Uri deepLink = Uri.parse(destinationRoute != null ? "android-app://androidx.navigation/".concat(destinationRoute) : "");
                    Intrinsics.checkNotNullValue(deepLink);
                    intent.setDataAndType(deepLink, null);
                    intent.setAction(null);
                    // Stored under the navigation library's deep-link intent key, alongside the
                    // parsed arguments.
                    arguments.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
                    controller.navigate(destination, arguments, null);
                }
                return unit;
            case 2:
                // Sets the boolean state to false before the install starts. The launch returns at
                // once, and the install of the chosen path runs later on a coroutine.
                String installPath = (String) input;
                Intrinsics.checkNotNullParameter(installPath, "path");
                ((MutableState) second).setValue(Boolean.FALSE);
                InstallViewModel installViewModel = (InstallViewModel) first;
                CoroutineBuilders.launch(O_2.i(installViewModel), null, null, new InstallPackageJob(installViewModel, installPath, null), 3);
                return unit;
            case 3:
                // Item count is read once from the captured list. The same list backs the key
                // spec, the accessor and the item content, so all three see the same items.
                LazyListScope itemScope = (LazyListScope) input;
                Intrinsics.checkNotNullParameter(itemScope, "$this$LazyColumn");
                LambdaDispatcher itemDispatcher = new LambdaDispatcher(7);
                List list = (List) first;
                int itemCount = list.size();
                LazyItemSpec itemSpec = new LazyItemSpec(itemDispatcher, 11, list);
                ItemAccessor itemAccessor = new ItemAccessor(0, list);
                Function1 onItem = (Function1) second;
                ItemListContent itemListContent = new ItemListContent(list, onItem, 0);
                itemScope.items(itemCount, itemSpec, itemAccessor, new ComposableLambda(-632812321, itemListContent, true));
                return unit;
            case 4:
                // The text is read from the state when the keyboard action fires, not when this
                // lambda was created, so the callback gets the latest input.
                KeyboardActionScope keyboardActionScope = (KeyboardActionScope) input;
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                String value = (String) ((MutableState) second).getValue();
                ((Function1) first).invoke(value);
                return unit;
            case 5:
                // Same layout as case 3 for the game list. Each item's content also gets the
                // shared state captured in second.
                LazyListScope gameScope = (LazyListScope) input;
                Intrinsics.checkNotNullParameter(gameScope, "$this$LazyColumn");
                LambdaDispatcher gameDispatcher = new LambdaDispatcher(9);
                List list2 = (List) first;
                int gameCount = list2.size();
                LazyItemSpec gameSpec = new LazyItemSpec(gameDispatcher, 22, list2);
                ItemAccessor gameAccessor = new ItemAccessor(4, list2);
                MutableState itemState = (MutableState) second;
                LazyItemContent lazyItemContent = new LazyItemContent(list2, itemState, 1);
                gameScope.items(gameCount, gameSpec, gameAccessor, new ComposableLambda(-632812321, lazyItemContent, true));
                return unit;
            case 6:
                // Like case 2: the boolean state is set to false first, then the library refresh
                // for the path runs on a coroutine.
                String libraryPath = (String) input;
                Intrinsics.checkNotNullParameter(libraryPath, "path");
                ((MutableState) second).setValue(Boolean.FALSE);
                GameLaunchViewModel gameLaunchViewModel = (GameLaunchViewModel) first;
                CoroutineBuilders.launch(O_2.i(gameLaunchViewModel), null, null, new RefreshLibraryTask(gameLaunchViewModel, libraryPath, null), 3);
                return unit;
            case 7:
                // Kills other emulator processes before starting the game activity built by the
                // view model.
                Context context = (Context) first;
                GameLaunchViewModel gameLaunchViewModel2 = (GameLaunchViewModel) second;
                Game game = (Game) input;
                Intrinsics.checkNotNullParameter(game, "game");
                try {
                    Context appContext = EmulatorProcessKiller.appContext;
                    EmulatorProcessKiller.killOtherEmulatorProcesses(context);
                    context.startActivity(gameLaunchViewModel2.createLaunchIntent(game));
                } catch (Throwable th) {
                    // Any failure, including a missing activity, is wrapped and dropped here. The
                    // lambda returns Unit either way.
                    ResultFactory.createFailure(th);
                }
                return unit;
            case 8:
                // Adds the observer to the owner's lifecycle. It returns a disposer built from the
                // same owner and observer, which the effect runs when it leaves composition.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                SettingsViewModel settingsViewModel = (SettingsViewModel) second;
                EventObserver settingsObserver = new EventObserver(2, settingsViewModel);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                lifecycleOwner.getLifecycle().a(settingsObserver);
                return new ObserverDisposer(lifecycleOwner, settingsObserver, settingsViewModel, 1);
            case 9:
                // Same pattern as case 8, for the settings controller.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                SettingsController settingsController = (SettingsController) second;
                EventObserver controllerObserver = new EventObserver(3, settingsController);
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) first;
                lifecycleOwner2.getLifecycle().a(controllerObserver);
                return new ObserverDisposer(lifecycleOwner2, controllerObserver, settingsController, 2);
            case 10:
                // Completes the pending keyboard request with the entered text, then sets the
                // request state to null. The id comes from the captured request, not from the
                // state.
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "text");
                EmulatorHostActivity emulatorHostActivity = (EmulatorHostActivity) first;
                long keyboardRequestId = ((Emulator.KeyboardRequest) second).id;
                emulatorHostActivity.emulator.completeKeyboardRequest(keyboardRequestId, true, text);
                emulatorHostActivity.keyboardRequest.setValue(null);
                return unit;
            default:
                // Completes the disc swap with the chosen path, then sets the request state to
                // null. The id comes from the captured request.
                String discPath = (String) input;
                Intrinsics.checkNotNullParameter(discPath, "path");
                EmulatorHostActivity emulatorHostActivity2 = (EmulatorHostActivity) first;
                long discSwapRequestId = ((Emulator.DiscSwapRequest) second).id;
                emulatorHostActivity2.emulator.completeDiscSwap(discSwapRequestId, true, discPath);
                emulatorHostActivity2.discSwapRequest.setValue(null);
                return unit;
        }
    }
}
