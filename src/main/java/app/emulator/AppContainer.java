/*
 * Builds the shared objects that the view model factories draw from: a download store, a package
 * parser, an icon cache over the cache directory, a config store and two separate game
 * repositories. The second repository is given the same store, parser and icon cache instances
 * held in the fields, plus a metadata cache backed by a JSON file in the cache directory.
 */
package app.emulator;

import android.content.Context;

import app.cache.IconCache;

import app.download.DownloadStore;

import app.emulator2.PackageParser;

import app.settings.ConfigStore;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.HashMap;

import fenlefen.games.GameRepository;
import fenlefen.games.MetadataCache;
import fenlefen.games.MetadataFactory;

public final class AppContainer {
    public final Context appContext;
    public final DownloadStore store;
    public final GameRepository repository;
    public final PackageParser jsonParser;
    public final IconCache cacheStore;
    public final GameRepository gameRepository;
    public final ConfigStore database;

    public AppContainer(Context context) {
        // Every object below gets the application context, so the context passed in is never
        // stored.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
        this.store = new DownloadStore(applicationContext, 1);
        // Built from the context alone, this is a different instance from gameRepository below.
        this.repository = new GameRepository(applicationContext);
        this.jsonParser = new PackageParser();
        File cacheDir = applicationContext.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        this.cacheStore = new IconCache(cacheDir);
        File cacheDir2 = applicationContext.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir2, "getCacheDir(...)");
        MetadataCache metadataCache = new MetadataCache();
        // The metadata cache is filled field by field (file, lazy parser, lock and empty entry
        // map) before it reaches the repository.
        metadataCache.cacheFile = new File(cacheDir2, "game_metadata_v4.json");
        metadataCache.parser = LazyKt.lazy(new MetadataFactory(0));
        metadataCache.lock = new Object();
        metadataCache.entries = new HashMap<>();
        this.gameRepository = new GameRepository(applicationContext, this.store, this.jsonParser, this.cacheStore, metadataCache);
        this.database = new ConfigStore(applicationContext);
    }
}
