/*
 * Creates view models from one AppContainer, and the kind given at construction fixes the single
 * view model class a factory instance can produce. create compares the requested class with that
 * kind and throws IllegalArgumentException naming the class on any mismatch, so a factory built
 * for one screen cannot hand out another screen's view model. Dependencies come from the
 * container's fields, so view models built by different factories share the same store, parser,
 * cache and config instances.
 */
package app.emulator;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.compress.CompressViewModel;

import app.console.ConsoleViewModel;

import app.install.InstallContentViewModel;

import app.keymap.KeymapViewModel;

import app.library.GameLaunchViewModel;

import app.settings.SettingsManager;
import app.settings.PreferencesViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AppViewModelFactory implements ViewModelProvider.Factory {
    /**
     * 0 compress, 1 install content, 2 keymap, 3 game launch, 4 console; any other value, negative
     * included, selects preferences.
     */
    public final int kind;
    public final AppContainer container;

    public AppViewModelFactory(AppContainer container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Each kind builds exactly one view model type from the shared container
        switch (this.kind) {
            case 0: {
                if (!cls.equals(CompressViewModel.class)) {
                    // A class that does not match the kind fails at once, so the caller never gets
                    // a view model of the wrong type.
                    throw new IllegalArgumentException("Unknown ViewModel ".concat(cls.getName()).toString());
                }
                Context appContext = this.container.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "access$getAppContext$p(...)");
                return new CompressViewModel(appContext);
            }
            case 1: {
                if (!cls.equals(InstallContentViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel ".concat(cls.getName()).toString());
                }
                AppContainer appContainer = this.container;
                Context appContext = appContainer.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "access$getAppContext$p(...)");
                // InstallContentViewModel gets the same parser and download store instances that the
                // container's full game repository was built with.
                return new InstallContentViewModel(appContext, appContainer.jsonParser, appContainer.store);
            }
            case 2: {
                if (!cls.equals(KeymapViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel ".concat(cls.getName()).toString());
                }
                // Keymap gets the repository built from the context alone, not the fuller
                // gameRepository.
                return new KeymapViewModel(this.container.repository);
            }
            case 3: {
                if (!cls.equals(GameLaunchViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel ".concat(cls.getName()).toString());
                }
                AppContainer appContainer = this.container;
                Context appContext = appContainer.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "access$getAppContext$p(...)");
                // Game launch gets the fuller repository together with the same icon cache
                // instance that repository was built with.
                return new GameLaunchViewModel(appContainer.gameRepository, appContainer.cacheStore, appContext);
            }
            case 4: {
                if (!cls.equals(ConsoleViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel ".concat(cls.getName()).toString());
                }
                AppContainer appContainer = this.container;
                Context appContext = appContainer.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "access$getAppContext$p(...)");
                return new ConsoleViewModel(appContext, appContainer.database);
            }
            default: {
                if (!cls.equals(PreferencesViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel ".concat(cls.getName()).toString());
                }
                // A new SettingsManager wraps the shared config store on every create call, so two
                // preferences view models never share a manager.
                SettingsManager settingsManager = new SettingsManager(this.container.database);
                return new PreferencesViewModel(settingsManager);
            }
        }
    }
}
