/*
 * An immutable pair of a category title and its list of settings, with equality, hashing and text
 * form all built from both fields.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SettingsCategory {
    public final String title;
    public final List settings;

    public SettingsCategory(String title, List settings) {
        this.title = title;
        this.settings = settings;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SettingsCategory)) return false;
        SettingsCategory other = (SettingsCategory) o;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        return Intrinsics.areEqual(this.settings, other.settings);
    }

    @Override
    public final int hashCode() {
        // The title hash is weighted by 31 before the settings hash is added, so a title hash of 1
        // and a settings hash of 2 give 33.
        return this.settings.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SettingsCategory(title=" + this.title + ", settings=" + this.settings + ")";
    }
}
