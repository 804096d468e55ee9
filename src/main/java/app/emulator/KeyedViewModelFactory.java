/*
 * Builds view models that need a string key along with the shared AppContainer. The kind fixes the
 * one class an instance accepts: 0 install, 1 patches, anything else settings. create rejects any
 * other requested class with IllegalArgumentException. Each call builds fresh helper objects
 * around the container's shared instances.
 */
package app.emulator;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.install.InstallViewModel;

import app.patches.PatchStore;
import app.patches.PatchViewModel;

import app.pipeline.transform.ComponentHolder;

import app.settings.ConfigStore;
import app.settings.GameSettingsRepo;
import app.settings.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;

import fenlefen.compose.Application;

public final class KeyedViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final String key;
    public final AppContainer container;

    public KeyedViewModelFactory(AppContainer container, String key, int kind) {
        this.kind = kind;
        this.container = container;
        this.key = key;
    }

    /**
     * The arguments come in a different order from the main constructor, and this form always
     * makes a kind-1 (patch) factory.
     */
    public KeyedViewModelFactory(String key, AppContainer container) {
        this.kind = 1;
        this.key = key;
        this.container = container;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.kind) {
            case 0: {
                if (!cls.equals(InstallViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel ".concat(cls.getName()).toString());
                }
                AppContainer appContainer = this.container;
                Context context = appContainer.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "access$getAppContext$p(...)");
                // Install gets the shared package parser plus this factory's key.
                return new InstallViewModel(context, appContainer.jsonParser, this.key);
            }
            case 1: {
                if (!cls.equals(PatchViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel ".concat(cls.getName()).toString());
                }
                Context context = this.container.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "access$getAppContext$p(...)");
                // Patches live in a "patches" folder beside the storage directory: for a storage
                // directory /x/games this is /x/patches. A new PatchStore and holder are built on
                // every create call.
                return new PatchViewModel(this.key, new ComponentHolder(new PatchStore(context, 0), 4, new File(Application.getStorageDir().getParentFile(), "patches")));
            }
            default: {
                if (!cls.equals(SettingsViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel ".concat(cls.getName()).toString());
                }
                AppContainer appContainer = this.container;
                ConfigStore configStore = appContainer.database;
                Intrinsics.checkNotNullParameter(configStore, "store");
                // The settings repo gets the container's config store and this factory's key, and
                // starts with an empty entry map and empty global values.
                GameSettingsRepo gameSettingsRepo = new GameSettingsRepo();
                gameSettingsRepo.configStore = configStore;
                gameSettingsRepo.gameKey = this.key;
                gameSettingsRepo.entries = new LinkedHashMap<>();
                gameSettingsRepo.globalValues = Collections.emptyMap();
                return new SettingsViewModel(gameSettingsRepo);
            }
        }
    }
}
