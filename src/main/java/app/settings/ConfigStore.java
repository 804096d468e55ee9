/*
 * Finds and opens the TOML config files, wrapping each opened Config in a ConfigHandle. A missing
 * global file is first created by ensureConfigFile. That method prefers a default_config.toml in
 * the application base directory over the bundled asset text, which loadDefaultText reads once and
 * keeps in cachedDefaultText. When the global file fails with ConfigFileException it is
 * overwritten with the default text and opened once more. Per-game files fall back to an empty
 * file instead, so they hold only the keys later written into them.
 */
package app.settings;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;

import fenlefen.compose.Application;
import fenlefen.compose.Emulator.Config;
import fenlefen.compose.Emulator.ConfigFileException;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Opens the global config file and the per-game `config/<key>.config.toml` files,
 * seeding missing files from the bundled default_config.toml.
 */
public final class ConfigStore {
    /**
     * Null until the first successful loadDefaultText call; after that it holds the decoded asset
     * text, so later seeds skip reading the asset again.
     */
    public String cachedDefaultText;
    public final Context appContext;

    public ConfigStore(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.appContext = appContext;
    }

    /** Loads the bundled default_config.toml once, caching the text for later seeds. */
    public final String loadDefaultText() {
        try {
            String cached = this.cachedDefaultText;
            if (cached == null) {
                // The path is relative to the app's assets root, not to the files directory used
                // by Application.configFile.
                InputStream inputStream = this.appContext.getAssets().open("config/default_config.toml");
                String text;
                try {
                    Intrinsics.checkNotNull(inputStream);
                    // Reads the whole stream into memory and decodes it as UTF-8 on the next
                    // lines.
                    byte[] bytes = ByteStreamsKt.readBytes(inputStream);
                    Charset charset = Charsets.UTF_8;
                    text = new String(bytes, charset);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // closeFinally with a pending cause closes the stream and attaches any
                        // failure from close as a suppressed exception, so th is what leaves the
                        // block.
                        CloseableKt.closeFinally(inputStream, th);
                    }
                }
                // On success there is no pending cause, so a failure from close is thrown itself
                // and the text is not cached.
                CloseableKt.closeFinally(inputStream, null);
                cached = text;
                this.cachedDefaultText = cached;
            }
            return cached;
        } catch (Throwable undeclared) {
            // Any failure, including the checked IOException from opening the asset, leaves
            // through sneakyThrow unchanged, so callers receive the original exception type
            // although the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /** Opens the global config file; an unreadable file is rewritten with the default text and opened again. */
    public final ConfigHandle openConfigFile() {
        File configFile = Application.configFile();
        // Seeding first means a missing file is created from defaults instead of reaching
        // open_config_file.
        ensureConfigFile(configFile);
        try {
            if (0 == 1) {
                throw (ConfigFileException) null;
            }
            String absolutePath = configFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            Config config = Config.open_config_file(absolutePath);
            Intrinsics.checkNotNullExpressionValue(config, "open_config_file(...)");
            return new ConfigHandle(config, true);
        } catch (ConfigFileException e) {
            // Recovery replaces the user's file with the bundled text, not the base-directory
            // copy. If the reopen also throws ConfigFileException, it propagates to the caller
            // uncaught.
            FilesKt.writeText(configFile, loadDefaultText(), Charsets.UTF_8);
            String absolutePath = configFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            Config config = Config.open_config_file(absolutePath);
            Intrinsics.checkNotNullExpressionValue(config, "open_config_file(...)");
            return new ConfigHandle(config, true);
        }
    }

    /** Creates a missing config file, copying a default_config.toml from the base directory or else the bundled default text. */
    public final void ensureConfigFile(File file) {
        // An existing file is left as it is even when unreadable; openConfigFile deals with that
        // case.
        if (file.exists()) {
            return;
        }
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        Application instance = Application.instance;
        File baseDirDefault = new File(Application.baseDir(), "default_config.toml");
        if (baseDirDefault.exists()) {
            // Overwrite is false, which cannot fail here because the target was just found
            // missing.
            FilesKt.copyTo(baseDirDefault, file, false, ConstantsKt.DEFAULT_BUFFER_SIZE);
        } else {
            FilesKt.writeText(file, loadDefaultText(), Charsets.UTF_8);
        }
    }

    /** Opens the global config from the file's text. */
    public final ConfigHandle openConfigFromText() {
        // Unlike openConfigFile there is no catch. Whatever open_config_from_string throws for bad
        // text reaches the caller, and the handle is built with false instead of true.
        File configFile = Application.configFile();
        ensureConfigFile(configFile);
        Config config = Config.open_config_from_string(FilesKt.readText(configFile, Charsets.UTF_8));
        Intrinsics.checkNotNullExpressionValue(config, "open_config_from_string(...)");
        return new ConfigHandle(config, false);
    }

    /** Opens the per-game config file, creating it empty when missing; an unreadable file is emptied and opened again. */
    public static ConfigHandle openConfigFor(String key) {
        File configFile = configFileFor(key);
        if (!configFile.exists()) {
            File parentFile = configFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // A new per-game file starts empty rather than from the defaults, so it contains only
            // keys written later.
            FilesKt.writeText(configFile, "", Charsets.UTF_8);
        }
        try {
            if (0 == 1) {
                throw (ConfigFileException) null;
            }
            String absolutePath = configFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            Config config = Config.open_config_file(absolutePath);
            Intrinsics.checkNotNullExpressionValue(config, "open_config_file(...)");
            return new ConfigHandle(config, true);
        } catch (ConfigFileException e) {
            // An unreadable per-game file is emptied, which discards every override it held. A
            // second ConfigFileException propagates.
            FilesKt.writeText(configFile, "", Charsets.UTF_8);
            String absolutePath = configFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            Config config = Config.open_config_file(absolutePath);
            Intrinsics.checkNotNullExpressionValue(config, "open_config_file(...)");
            return new ConfigHandle(config, true);
        }
    }

    /** `config/<key>.config.toml` next to the global config file. */
    public static File configFileFor(String key) {
        // For example, if the global file is files/config.toml and key is "abc", the result is
        // files/config/abc.config.toml.
        File filesDir = Application.configFile().getParentFile();
        return new File(new File(filesDir, "config"), key.concat(".config.toml"));
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the same Throwable object is rethrown without
        // wrapping. The RuntimeException return type only lets callers write throw sneakyThrow(e);
        // the method never returns normally.
        throw (T) thrown;
    }
}
