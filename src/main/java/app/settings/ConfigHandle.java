package app.settings;

import app.session.ui.FileUtils;
import fenlefen.compose.Emulator;

/**
 * Single-use handle over one core config (a TOML file or text): values are read and written as
 * text under "section.name"; after close (or saveAndClose) every call throws.
 */
public final class ConfigHandle {
    public final Emulator.Config config;
    public final boolean fromFile;
    public boolean closed;

    public ConfigHandle(Emulator.Config config, boolean fromFile) {
        this.config = config;
        this.fromFile = fromFile;
    }

    private void checkOpen() {
        if (this.closed) {
            throw new IllegalStateException("ConfigHandle already closed (single-use)");
        }
    }

    public String getValue(String section, String name) {
        checkOpen();
        return this.config.load_config_entry(FileUtils.configKey(section, name));
    }

    public String get(String section, String name) {
        return getValue(section, name);
    }

    public void setStringValue(String section, String name, String value) {
        checkOpen();
        this.config.save_config_entry(FileUtils.entryKey(section, name), value);
    }

    public void setString(String section, String name, String value) {
        setStringValue(section, name, value);
        // A lone edit (a profile's slot cleared) is written at once, as close() keeps no edits.
        save();
    }

    /** Writes the edits to the file the handle was opened from, keeping the handle open. */
    public void save() {
        checkOpen();
        if (this.fromFile) {
            this.config.save_config_file();
        }
    }

    public void saveAndClose() {
        save();
        close();
    }

    public void close() {
        if (!this.closed) {
            this.closed = true;
            this.config.free_config();
        }
    }
}
