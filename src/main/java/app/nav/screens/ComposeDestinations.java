package app.nav.screens;

import android.os.BaseBundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.ComposeUtils;
import app.compress.CompressionViewModel;
import app.console.ConsoleScreenKt;
import app.console.LanguageViewModel;
import app.details.DetailViewModel;
import app.emulator.AppContainer;
import app.emulator.AppViewModelFactory;
import app.emulator.KeyedViewModelFactory;
import app.gamepad.editor.NavigationClick;
import app.gamepad.editor.RouteAction;
import app.install.FileLoader;
import app.install.InstallViewModel;
import app.keymap.KeymapViewModel;
import app.library.GameLaunchViewModel;
import app.session.ui.FileUtils;
import app.settings.PreferencesViewModel;
import app.settings.SettingsViewModel;
import app.titles.TitleScreens;
import app.tools.ItemCopiesKt;

import C2.g_2;

import D2.l_2;
import D2.x_2;

import I1.F_2;
import I1.k_2;

import Q.U_2;
import Q.p_2;

import o2.y_2;

import q.h_2;

/**
 * Navigation destinations that obtain a view model and show its screen; {@code id} selects the destination.
 */
public final class ComposeDestinations implements g_2 {
    /**
     * Values 0 to 6 each pick a screen. Any other value falls to the default branch and shows the
     * language picker.
     */
    public final int id;
    public final AppContainer container;
    public final F_2 navController;

    /**
     * container feeds every view-model factory below. navController goes into each screen's
     * navigation callback.
     */
    public ComposeDestinations(AppContainer appContainer, F_2 navController, int id) {
        this.id = id;
        this.container = appContainer;
        this.navController = navController;
    }

    /**
     * Every branch returns y_2.a. The first three return it early, drawing nothing, when the
     * back-stack entry has no titleId argument.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first three arguments must have these types, or a ClassCastException is thrown
        // before any branch runs.
        h_2 composable = (h_2) obj;
        k_2 entry = (k_2) obj2;
        p_2 composer = (p_2) obj3;
        ((Number) obj4).intValue();
        switch (this.id) {
            case 0:
                l_2.f(composable, "$this$composable");
                l_2.f(entry, "backStackEntry");
                BaseBundle arguments = entry.g();
                // A missing argument bundle and a missing titleId are treated alike: both end this
                // branch with no screen.
                String string = arguments != null ? arguments.getString("titleId") : null;
                if (string == null) {
                    return y_2.a;
                }
                BaseBundle arguments2 = entry.g();
                String string2;
                // name is optional. Without it the screen receives an empty string rather than
                // null.
                if (arguments2 == null || (string2 = arguments2.getString("name")) == null) {
                    string2 = "";
                }
                // The trailing 2 here, the 0 in the install branch and the two-argument form in
                // the detail branch differ per branch. Keep each one with the view-model class it
                // is written beside.
                KeyedViewModelFactory keyedViewModelFactory = new KeyedViewModelFactory(this.container, string, 2);
                // This call and the q(false) after the lookup form a pair. Every view-model lookup
                // in this method is bracketed the same way with the same constant.
                composer.S(1729797275);
                ViewModelStoreOwner viewModelStoreOwner = G1.b_2.a(composer);
                // With no owner there is nothing to scope the view model to, so this fails with
                // IllegalStateException instead of rendering.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // An owner that implements HasDefaultViewModelProviderFactory contributes its
                // default creation extras. Any other owner gets the fixed F1.a_2.b.
                F1.b_2 extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : F1.a_2.b;
                ViewModel viewModel = ComposeUtils.viewModel(x_2.a(SettingsViewModel.class), viewModelStoreOwner, keyedViewModelFactory, extras, composer);
                composer.q(false);
                SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel;
                TitleScreens.SettingsScreen(settingsViewModel, string2, new NavigationClick(entry, 2, this.navController), composer, 0);
                return y_2.a;
            case 1:
                l_2.f(composable, "$this$composable");
                l_2.f(entry, "backStackEntry");
                BaseBundle arguments3 = entry.g();
                String string3 = arguments3 != null ? arguments3.getString("titleId") : null;
                if (string3 == null) {
                    return y_2.a;
                }
                BaseBundle arguments4 = entry.g();
                String string4;
                if (arguments4 == null || (string4 = arguments4.getString("name")) == null) {
                    string4 = "";
                }
                // The detail factory takes titleId first and no trailing int, unlike the settings
                // and install branches.
                KeyedViewModelFactory keyedViewModelFactory2 = new KeyedViewModelFactory(string3, this.container);
                composer.S(1729797275);
                ViewModelStoreOwner viewModelStoreOwner2 = G1.b_2.a(composer);
                if (viewModelStoreOwner2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                F1.b_2 extras2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner2).getDefaultViewModelCreationExtras() : F1.a_2.b;
                ViewModel viewModel2 = ComposeUtils.viewModel(x_2.a(DetailViewModel.class), viewModelStoreOwner2, keyedViewModelFactory2, extras2, composer);
                composer.q(false);
                DetailViewModel detailViewModel = (DetailViewModel) viewModel2;
                TitleScreens.DetailScreen(detailViewModel, string4, new NavigationClick(entry, 2, this.navController), composer, 0);
                return y_2.a;
            case 2:
                l_2.f(composable, "$this$composable");
                l_2.f(entry, "backStackEntry");
                BaseBundle arguments5 = entry.g();
                String string5 = arguments5 != null ? arguments5.getString("titleId") : null;
                if (string5 == null) {
                    return y_2.a;
                }
                BaseBundle arguments6 = entry.g();
                String string6;
                if (arguments6 == null || (string6 = arguments6.getString("name")) == null) {
                    string6 = "";
                }
                KeyedViewModelFactory keyedViewModelFactory3 = new KeyedViewModelFactory(this.container, string5, 0);
                composer.S(1729797275);
                ViewModelStoreOwner viewModelStoreOwner3 = G1.b_2.a(composer);
                if (viewModelStoreOwner3 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                F1.b_2 extras3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner3).getDefaultViewModelCreationExtras() : F1.a_2.b;
                ViewModel viewModel3 = ComposeUtils.viewModel(x_2.a(InstallViewModel.class), viewModelStoreOwner3, keyedViewModelFactory3, extras3, composer);
                composer.q(false);
                InstallViewModel installViewModel = (InstallViewModel) viewModel3;
                ComposeUtils.InstallScreen(installViewModel, string6, new NavigationClick(entry, 2, this.navController), composer, 0);
                return y_2.a;
            case 3:
                l_2.f(composable, "$this$composable");
                l_2.f(entry, "entry");
                // The int given to AppViewModelFactory differs per view-model class: 1 here, 3 and
                // 0 in the library branch, then 5, 2 and 4. Keep each one with its class.
                AppViewModelFactory appViewModelFactory = new AppViewModelFactory(this.container, 1);
                composer.S(1729797275);
                ViewModelStoreOwner viewModelStoreOwner4 = G1.b_2.a(composer);
                if (viewModelStoreOwner4 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                F1.b_2 extras4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner4).getDefaultViewModelCreationExtras() : F1.a_2.b;
                ViewModel viewModel4 = ComposeUtils.viewModel(x_2.a(FileLoader.class), viewModelStoreOwner4, appViewModelFactory, extras4, composer);
                composer.q(false);
                FileLoader fileLoader = (FileLoader) viewModel4;
                ItemCopiesKt.FileLoaderScreen(fileLoader, new NavigationClick(entry, 2, this.navController), composer, 0);
                return y_2.a;
            case 4:
                l_2.f(composable, "$this$composable");
                l_2.f(entry, "libraryEntry");
                // Both view models in this branch come from the same container. Each is looked up
                // separately, with its own owner lookup and its own bracket.
                AppContainer appContainer = this.container;
                AppViewModelFactory appViewModelFactory2 = new AppViewModelFactory(appContainer, 3);
                composer.S(1729797275);
                ViewModelStoreOwner viewModelStoreOwner5 = G1.b_2.a(composer);
                if (viewModelStoreOwner5 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                F1.b_2 extras5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner5).getDefaultViewModelCreationExtras() : F1.a_2.b;
                ViewModel viewModel5 = ComposeUtils.viewModel(x_2.a(GameLaunchViewModel.class), viewModelStoreOwner5, appViewModelFactory2, extras5, composer);
                composer.q(false);
                GameLaunchViewModel gameLaunchViewModel = (GameLaunchViewModel) viewModel5;
                AppViewModelFactory appViewModelFactory3 = new AppViewModelFactory(appContainer, 0);
                composer.S(1729797275);
                ViewModelStoreOwner viewModelStoreOwner6 = G1.b_2.a(composer);
                if (viewModelStoreOwner6 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                F1.b_2 extras6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner6).getDefaultViewModelCreationExtras() : F1.a_2.b;
                ViewModel viewModel6 = ComposeUtils.viewModel(x_2.a(CompressionViewModel.class), viewModelStoreOwner6, appViewModelFactory3, extras6, composer);
                composer.q(false);
                CompressionViewModel compressionViewModel = (CompressionViewModel) viewModel6;
                composer.R(-698887998);
                // The two checks are joined with | rather than ||, so both calls run on every pass
                // even when the first is already true.
                boolean changedEntry = composer.h(entry);
                F_2 controller = this.navController;
                boolean zChanged = changedEntry | composer.h(controller);
                Object objRememberedValue = composer.I();
                U_2 empty = Q.l_2.a;
                // navigate is rebuilt only when entry or controller changed or the stored value
                // equals empty. Otherwise the stored RouteNavigator is reused, and the callbacks
                // below are then reused as well.
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = new RouteNavigator(entry, 1, controller);
                    composer.b0(objRememberedValue);
                }
                C2.c_2 navigate = (C2.c_2) objRememberedValue;
                composer.q(false);
                composer.R(-698878093);
                // Each block from here follows the same shape with its own constant. It is keyed
                // only on navigate, so its callback is replaced exactly when navigate is.
                boolean zChanged2 = composer.f(navigate);
                Object objRememberedValue2 = composer.I();
                if (zChanged2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new RouteAction(navigate, 2);
                    composer.b0(objRememberedValue2);
                }
                C2.a_2 function0 = (C2.a_2) objRememberedValue2;
                composer.q(false);
                composer.R(-698875983);
                boolean zChanged3 = composer.f(navigate);
                Object objRememberedValue3 = composer.I();
                if (zChanged3 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new RouteAction(navigate, 3);
                    composer.b0(objRememberedValue3);
                }
                C2.a_2 function02 = (C2.a_2) objRememberedValue3;
                composer.q(false);
                composer.R(-698873968);
                boolean zChanged4 = composer.f(navigate);
                Object objRememberedValue4 = composer.I();
                if (zChanged4 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new RouteAction(navigate, 4);
                    composer.b0(objRememberedValue4);
                }
                C2.a_2 function03 = (C2.a_2) objRememberedValue4;
                composer.q(false);
                composer.R(-698871885);
                boolean zChanged5 = composer.f(navigate);
                Object objRememberedValue5 = composer.I();
                if (zChanged5 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new RouteAction(navigate, 5);
                    composer.b0(objRememberedValue5);
                }
                C2.a_2 function04 = (C2.a_2) objRememberedValue5;
                composer.q(false);
                composer.R(-698869543);
                boolean zChanged6 = composer.f(navigate);
                Object objRememberedValue6 = composer.I();
                if (zChanged6 || objRememberedValue6 == empty) {
                    objRememberedValue6 = new RouteAction(navigate, 6);
                    composer.b0(objRememberedValue6);
                }
                C2.a_2 function05 = (C2.a_2) objRememberedValue6;
                composer.q(false);
                composer.R(-698866641);
                boolean zChanged7 = composer.f(navigate);
                Object objRememberedValue7 = composer.I();
                if (zChanged7 || objRememberedValue7 == empty) {
                    // Unlike its neighbours, this callback is used as the four-argument g_2 form.
                    objRememberedValue7 = new PerGameSettingsRoute(navigate);
                    composer.b0(objRememberedValue7);
                }
                g_2 function4 = (g_2) objRememberedValue7;
                composer.q(false);
                composer.R(-698854477);
                boolean zChanged8 = composer.f(navigate);
                Object objRememberedValue8 = composer.I();
                if (zChanged8 || objRememberedValue8 == empty) {
                    objRememberedValue8 = new RouteCallback(navigate, 0);
                    composer.b0(objRememberedValue8);
                }
                C2.e_2 callback = (C2.e_2) objRememberedValue8;
                composer.q(false);
                composer.R(-698849034);
                boolean zChanged9 = composer.f(navigate);
                Object objRememberedValue9 = composer.I();
                if (zChanged9 || objRememberedValue9 == empty) {
                    objRememberedValue9 = new RouteCallback(navigate, 1);
                    composer.b0(objRememberedValue9);
                }
                C2.e_2 callback2 = (C2.e_2) objRememberedValue9;
                composer.q(false);
                composer.R(-698843590);
                boolean zChanged10 = composer.f(navigate);
                Object objRememberedValue10 = composer.I();
                if (zChanged10 || objRememberedValue10 == empty) {
                    objRememberedValue10 = new RouteAction(navigate, 7);
                    composer.b0(objRememberedValue10);
                }
                C2.a_2 function06 = (C2.a_2) objRememberedValue10;
                composer.q(false);
                // Argument order matters. Six C2.a_2 values and two C2.e_2 values share types, so
                // swapping two of the same type still compiles.
                FileUtils.GameLaunchScreen(gameLaunchViewModel, function0, function02, function03, function04, function05, function4, callback, callback2, function06, compressionViewModel, composer, 0);
                return y_2.a;
            case 5:
                l_2.f(composable, "$this$composable");
                l_2.f(entry, "entry");
                AppViewModelFactory appViewModelFactory4 = new AppViewModelFactory(this.container, 5);
                composer.S(1729797275);
                ViewModelStoreOwner viewModelStoreOwner7 = G1.b_2.a(composer);
                if (viewModelStoreOwner7 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                F1.b_2 extras7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner7).getDefaultViewModelCreationExtras() : F1.a_2.b;
                ViewModel viewModel7 = ComposeUtils.viewModel(x_2.a(PreferencesViewModel.class), viewModelStoreOwner7, appViewModelFactory4, extras7, composer);
                composer.q(false);
                PreferencesViewModel preferencesViewModel = (PreferencesViewModel) viewModel7;
                FileUtils.PreferencesScreen(preferencesViewModel, new NavigationClick(entry, 2, this.navController), composer, 0);
                return y_2.a;
            case 6:
                l_2.f(composable, "$this$composable");
                l_2.f(entry, "entry");
                AppViewModelFactory appViewModelFactory5 = new AppViewModelFactory(this.container, 2);
                composer.S(1729797275);
                ViewModelStoreOwner viewModelStoreOwner8 = G1.b_2.a(composer);
                if (viewModelStoreOwner8 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                F1.b_2 extras8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner8).getDefaultViewModelCreationExtras() : F1.a_2.b;
                ViewModel viewModel8 = ComposeUtils.viewModel(x_2.a(KeymapViewModel.class), viewModelStoreOwner8, appViewModelFactory5, extras8, composer);
                composer.q(false);
                KeymapViewModel keymapViewModel = (KeymapViewModel) viewModel8;
                ItemCopiesKt.KeymapScreen(keymapViewModel, new NavigationClick(entry, 2, this.navController), composer, 0);
                return y_2.a;
            // Any id not matched above lands here, including negative ones.
            default:
                l_2.f(composable, "$this$composable");
                l_2.f(entry, "entry");
                AppViewModelFactory appViewModelFactory6 = new AppViewModelFactory(this.container, 4);
                composer.S(1729797275);
                ViewModelStoreOwner viewModelStoreOwner9 = G1.b_2.a(composer);
                if (viewModelStoreOwner9 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                F1.b_2 extras9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner9).getDefaultViewModelCreationExtras() : F1.a_2.b;
                ViewModel viewModel9 = ComposeUtils.viewModel(x_2.a(LanguageViewModel.class), viewModelStoreOwner9, appViewModelFactory6, extras9, composer);
                composer.q(false);
                LanguageViewModel languageViewModel = (LanguageViewModel) viewModel9;
                ConsoleScreenKt.LanguagePicker(languageViewModel, new NavigationClick(entry, 2, this.navController), composer, 0);
                return y_2.a;
        }
    }
}
