/*
 * Renders one Navigation Compose destination per instance, with the int given at construction
 * choosing the branch: ids 0 to 6 each have a case, and any other value falls to the default.
 * Navigation calls invoke with the animation scope, the back-stack entry, the composer and change
 * flags. Most branches look up the current ViewModelStoreOwner, get a view model through a factory
 * built from the stored container, and pass it to a screen together with a back action made from
 * the entry and navController. Cases 0 to 2 first read the titleId and name route arguments. Case
 * 4 builds two view models and a set of remembered navigation callbacks.
 */
package app.nav.screens;

import android.os.BaseBundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.ComposeUtils;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.compress.CompressViewModel;
import app.console.ConsoleScreenKt;
import app.console.ConsoleViewModel;
import app.patches.PatchViewModel;
import app.emulator.AppContainer;
import app.emulator.AppViewModelFactory;
import app.emulator.KeyedViewModelFactory;
import app.gamepad.editor.ActionLambda;
import app.gamepad.editor.NavigationClick;
import app.install.InstallContentViewModel;
import app.install.InstallViewModel;
import app.keymap.KeymapViewModel;
import app.library.GameLaunchViewModel;
import app.session.ui.FileUtils;
import app.settings.PreferencesViewModel;
import app.settings.SettingsViewModel;
import app.titles.TitleScreens;
import app.tools.ItemCopiesKt;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;

/**
 * Navigation destinations that obtain a view model and show its screen; {@code id} selects the destination.
 */
public final class ComposeDestinations implements Function4 {
    /**
     * Fixed at construction and read only by the switch in invoke. There is no range check: a
     * negative value or one above 6 is not rejected and shows the default ProfilesScreen.
     */
    public final int id;
    /**
     * Handed to every KeyedViewModelFactory and AppViewModelFactory that invoke builds, so all
     * destinations of one instance draw on the same container.
     */
    public final AppContainer container;
    /**
     * Goes into each ActionLambda back action. In case 4 it is also one of the two keys that
     * decide whether the remembered navigate function is rebuilt.
     */
    public final NavHostController navController;

    /**
     * Stores the three values as given, with no checks. Validation happens only in invoke, through
     * the casts and the not-null parameter checks.
     */
    public ComposeDestinations(AppContainer appContainer, NavHostController navController, int id) {
        this.id = id;
        this.container = appContainer;
        this.navController = navController;
    }

    /**
     * Every branch returns Unit.INSTANCE. The first three return it early, drawing nothing, when the
     * back-stack entry has no titleId argument.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // Function4 hands every parameter over as Object. These casts throw ClassCastException if
        // navigation passes other types, and they run before any branch is chosen.
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.id) {
            case 0:
                // Throws before anything is composed if the scope or the entry is null. Every
                // branch repeats this pair of checks.
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                // The bundle itself may be null. A null bundle and a bundle without a titleId key
                // are treated alike.
                BaseBundle arguments = entry.getArguments();
                String titleId = arguments != null ? arguments.getString("titleId") : null;
                if (titleId == null) {
                    // The early return comes before startReplaceableGroup, so no composition group
                    // is left open when the argument is missing.
                    return Unit.INSTANCE;
                }
                BaseBundle arguments2 = entry.getArguments();
                String name;
                // name is optional. Both a null bundle and an absent key give "", so the screen
                // never gets null. For example, arguments holding only titleId="A1" give name =
                // "".
                if (arguments2 == null || (name = arguments2.getString("name")) == null) {
                    name = "";
                }
                // The factory is built from the container, this entry's title id and the int 2.
                // Case 2 builds the same factory with 0 in that position, and case 1 uses the
                // two-argument form with the title id first.
                KeyedViewModelFactory keyedViewModelFactory = new KeyedViewModelFactory(this.container, titleId, 2);
                // This call and the endReplaceGroup() after the lookup form a pair. Every view-model lookup
                // in this method is bracketed the same way with the same constant.
                composer.startReplaceableGroup(1729797275);
                // Reads the owner from the composition local at this point in the tree. A null
                // result means no owner was provided and ends composition with
                // IllegalStateException rather than creating a view model without one.
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // An owner that implements HasDefaultViewModelProviderFactory contributes its
                // default creation extras. Any other owner gets the fixed CreationExtras.Empty.INSTANCE.
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // With a null key, viewModel returns the instance this owner already holds for
                // SettingsViewModel and calls the factory only when none exists. Later
                // recompositions therefore get the same object, and a changed titleId does not
                // replace a view model that already exists.
                ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), viewModelStoreOwner, null, keyedViewModelFactory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel;
                // The back action is built again on every composition and is not remembered,
                // unlike the callbacks in case 4.
                TitleScreens.SettingsScreen(settingsViewModel, name, new ActionLambda(entry, 2, this.navController), composer, 0);
                return Unit.INSTANCE;
            // Same flow as case 0: the title id and name are read the same way, and the patches
            // view model and patches screen take the place of the settings ones.
            case 1:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                BaseBundle arguments3 = entry.getArguments();
                String patchTitleId = arguments3 != null ? arguments3.getString("titleId") : null;
                if (patchTitleId == null) {
                    return Unit.INSTANCE;
                }
                BaseBundle arguments4 = entry.getArguments();
                String patchName;
                if (arguments4 == null || (patchName = arguments4.getString("name")) == null) {
                    patchName = "";
                }
                // This two-argument constructor takes the title id before the container, the
                // reverse of the order used in cases 0 and 2.
                KeyedViewModelFactory keyedViewModelFactory2 = new KeyedViewModelFactory(patchTitleId, this.container);
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner viewModelStoreOwner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (viewModelStoreOwner2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel2 = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PatchViewModel.class), viewModelStoreOwner2, null, keyedViewModelFactory2, extras2, composer, 0, 0);
                composer.endReplaceGroup();
                PatchViewModel detailViewModel = (PatchViewModel) viewModel2;
                TitleScreens.PatchesScreen(detailViewModel, patchName, new ActionLambda(entry, 2, this.navController), composer, 0);
                return Unit.INSTANCE;
            // Same flow as case 0 with InstallViewModel and ContentManagerScreen. Its factory gets
            // 0 where case 0 passes 2.
            case 2:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                BaseBundle arguments5 = entry.getArguments();
                String contentTitleId = arguments5 != null ? arguments5.getString("titleId") : null;
                if (contentTitleId == null) {
                    return Unit.INSTANCE;
                }
                BaseBundle arguments6 = entry.getArguments();
                String contentName;
                if (arguments6 == null || (contentName = arguments6.getString("name")) == null) {
                    contentName = "";
                }
                KeyedViewModelFactory keyedViewModelFactory3 = new KeyedViewModelFactory(this.container, contentTitleId, 0);
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner viewModelStoreOwner3 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (viewModelStoreOwner3 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner3).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel3 = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(InstallViewModel.class), viewModelStoreOwner3, null, keyedViewModelFactory3, extras3, composer, 0, 0);
                composer.endReplaceGroup();
                InstallViewModel installViewModel = (InstallViewModel) viewModel3;
                ComposeUtils.ContentManagerScreen(installViewModel, contentName, new ActionLambda(entry, 2, this.navController), composer, 0);
                return Unit.INSTANCE;
            // Reads no route arguments. The factory receives only the container and an int, so
            // nothing from the entry reaches the view model except through the owner lookup.
            case 3:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                AppViewModelFactory appViewModelFactory = new AppViewModelFactory(this.container, 1);
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner viewModelStoreOwner4 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (viewModelStoreOwner4 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner4).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel4 = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(InstallContentViewModel.class), viewModelStoreOwner4, null, appViewModelFactory, extras4, composer, 0, 0);
                composer.endReplaceGroup();
                InstallContentViewModel installContentViewModel = (InstallContentViewModel) viewModel4;
                ItemCopiesKt.InstallContentScreen(installContentViewModel, new ActionLambda(entry, 2, this.navController), composer, 0);
                return Unit.INSTANCE;
            // Obtains two view models one after the other, each in its own group, then remembers a
            // navigate function and derives all nine screen callbacks from it.
            case 4:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "libraryEntry");
                AppContainer appContainer = this.container;
                AppViewModelFactory appViewModelFactory2 = new AppViewModelFactory(appContainer, 3);
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner viewModelStoreOwner5 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (viewModelStoreOwner5 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner5).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel5 = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(GameLaunchViewModel.class), viewModelStoreOwner5, null, appViewModelFactory2, extras5, composer, 0, 0);
                composer.endReplaceGroup();
                GameLaunchViewModel gameLaunchViewModel = (GameLaunchViewModel) viewModel5;
                // The second lookup passes a different class. Because the default key is built
                // from the class, the owner keeps GameLaunchViewModel and CompressViewModel as
                // separate instances.
                AppViewModelFactory appViewModelFactory3 = new AppViewModelFactory(appContainer, 0);
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner viewModelStoreOwner6 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (viewModelStoreOwner6 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner6).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel6 = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CompressViewModel.class), viewModelStoreOwner6, null, appViewModelFactory3, extras6, composer, 0, 0);
                composer.endReplaceGroup();
                CompressViewModel compressionViewModel = (CompressViewModel) viewModel6;
                // Each remembered value in this branch has its own group with a distinct constant,
                // so every cached callback keeps its own slot from pass to pass.
                composer.startReplaceGroup(-698887998);
                boolean changedEntry = composer.changed(entry);
                NavHostController controller = this.navController;
                // The non-short-circuit | runs both changed calls on every pass. With || the
                // controller check would be skipped whenever the entry had changed, and the
                // recorded inputs would drift out of step.
                boolean inputsChanged = changedEntry | composer.changed(controller);
                Object objRememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // navigate is rebuilt only when entry or controller changed or the stored value
                // equals empty. Otherwise the stored navigate lambda is reused, and the callbacks
                // below are then reused as well.
                if (inputsChanged || objRememberedValue == empty) {
                    // The new navigate function captures the entry, the controller and the int 1.
                    // Every callback below calls through it.
                    objRememberedValue = new NavigationLambda(entry, 1, controller);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function1 navigate = (Function1) objRememberedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-698878093);
                // Each callback is keyed only on navigate. A new navigate, caused by a change of
                // entry or controller, therefore makes every callback below rebuild on the same
                // pass.
                boolean zChanged2 = composer.changed(navigate);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == empty) {
                    // NavigationClick is built with 2 here and then with 3, 4, 5, 6 and 7 for the
                    // later Function0 callbacks. Only this int tells those callbacks apart.
                    objRememberedValue2 = new NavigationClick(navigate, 2);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function0 onSettings = (Function0) objRememberedValue2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-698875983);
                boolean zChanged3 = composer.changed(navigate);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new NavigationClick(navigate, 3);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function0 onKeymap = (Function0) objRememberedValue3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-698873968);
                boolean zChanged4 = composer.changed(navigate);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChanged4 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new NavigationClick(navigate, 4);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Function0 onAbout = (Function0) objRememberedValue4;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-698871885);
                boolean zChanged5 = composer.changed(navigate);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChanged5 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new NavigationClick(navigate, 5);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Function0 onProfiles = (Function0) objRememberedValue5;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-698869543);
                boolean zChanged6 = composer.changed(navigate);
                Object objRememberedValue6 = composer.rememberedValue();
                if (zChanged6 || objRememberedValue6 == empty) {
                    objRememberedValue6 = new NavigationClick(navigate, 6);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Function0 onGamepadEditor = (Function0) objRememberedValue6;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-698866641);
                boolean zChanged7 = composer.changed(navigate);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChanged7 || objRememberedValue7 == empty) {
                    // Unlike its neighbours, this callback is used as the four-argument Function4 form.
                    objRememberedValue7 = new PerGameSettingsRoute(navigate);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                Function4 onGameSettings = (Function4) objRememberedValue7;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-698854477);
                boolean zChanged8 = composer.changed(navigate);
                Object objRememberedValue8 = composer.rememberedValue();
                if (zChanged8 || objRememberedValue8 == empty) {
                    // RouteNavigator uses 0 here for patches and 1 below for content. Both are
                    // stored and passed on as two-argument functions.
                    objRememberedValue8 = new RouteNavigator(navigate, 0);
                    composer.updateRememberedValue(objRememberedValue8);
                }
                Function2 onPatches = (Function2) objRememberedValue8;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-698849034);
                boolean zChanged9 = composer.changed(navigate);
                Object objRememberedValue9 = composer.rememberedValue();
                if (zChanged9 || objRememberedValue9 == empty) {
                    objRememberedValue9 = new RouteNavigator(navigate, 1);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                Function2 onContent = (Function2) objRememberedValue9;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-698843590);
                boolean zChanged10 = composer.changed(navigate);
                Object objRememberedValue10 = composer.rememberedValue();
                if (zChanged10 || objRememberedValue10 == empty) {
                    // onInstallContent is the sixth Function0 callback and is passed to
                    // GameLaunchScreen after the two Function2 callbacks.
                    objRememberedValue10 = new NavigationClick(navigate, 7);
                    composer.updateRememberedValue(objRememberedValue10);
                }
                Function0 onInstallContent = (Function0) objRememberedValue10;
                composer.endReplaceGroup();
                // Argument order matters. Six Function0 values and two Function2 values share types, so
                // swapping two of the same type still compiles.
                FileUtils.GameLaunchScreen(gameLaunchViewModel, onSettings, onKeymap, onAbout, onProfiles, onGamepadEditor, onGameSettings, onPatches, onContent, onInstallContent, compressionViewModel, composer, 0, 0);
                return Unit.INSTANCE;
            // No route arguments. The PreferencesViewModel comes from a factory built with the
            // container and 5.
            case 5:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Across the branches AppViewModelFactory gets 1, 3, 0, 5, 2 and 4, a different
                // int for each view model class it serves.
                AppViewModelFactory appViewModelFactory4 = new AppViewModelFactory(this.container, 5);
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner viewModelStoreOwner7 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (viewModelStoreOwner7 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner7).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel7 = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PreferencesViewModel.class), viewModelStoreOwner7, null, appViewModelFactory4, extras7, composer, 0, 0);
                composer.endReplaceGroup();
                PreferencesViewModel preferencesViewModel = (PreferencesViewModel) viewModel7;
                FileUtils.PreferencesScreen(preferencesViewModel, new ActionLambda(entry, 2, this.navController), composer, 0);
                return Unit.INSTANCE;
            // No route arguments. The KeymapViewModel comes from a factory built with the
            // container and 2, and KeymapScreen gets the usual back action.
            case 6:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                AppViewModelFactory appViewModelFactory5 = new AppViewModelFactory(this.container, 2);
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner viewModelStoreOwner8 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (viewModelStoreOwner8 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner8).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel8 = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(KeymapViewModel.class), viewModelStoreOwner8, null, appViewModelFactory5, extras8, composer, 0, 0);
                composer.endReplaceGroup();
                KeymapViewModel keymapViewModel = (KeymapViewModel) viewModel8;
                ItemCopiesKt.KeymapScreen(keymapViewModel, new ActionLambda(entry, 2, this.navController), composer, 0);
                return Unit.INSTANCE;
            // Reached by any id not matched above, including negative values. It pairs
            // ConsoleViewModel with ProfilesScreen.
            default:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                AppViewModelFactory appViewModelFactory6 = new AppViewModelFactory(this.container, 4);
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner viewModelStoreOwner9 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (viewModelStoreOwner9 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner9).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel9 = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ConsoleViewModel.class), viewModelStoreOwner9, null, appViewModelFactory6, extras9, composer, 0, 0);
                composer.endReplaceGroup();
                // The variable name does not match the type. The value is the ConsoleViewModel
                // returned for this owner.
                ConsoleViewModel languageViewModel = (ConsoleViewModel) viewModel9;
                ConsoleScreenKt.ProfilesScreen(languageViewModel, new ActionLambda(entry, 2, this.navController), composer, 0);
                return Unit.INSTANCE;
        }
    }
}
