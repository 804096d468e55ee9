/*
 * Pairs a raw setting string with a modified flag and gives them value-based equality, hashing and
 * a readable string form.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class SettingValue {
    public final String raw;
    public final boolean modified;

    public SettingValue(String raw, boolean modified) {
        this.raw = raw;
        this.modified = modified;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingValue)) {
            return false;
        }
        SettingValue other = (SettingValue) obj;
        // Intrinsics.areEqual handles null, so two instances whose raw is null are equal when
        // their flags match.
        return Intrinsics.areEqual(this.raw, other.raw) && this.modified == other.modified;
    }

    @Override
    public int hashCode() {
        String raw = this.raw;
        // A null raw contributes 0, so SettingValue(null, true) hashes to Boolean.hashCode(true),
        // which is 1231.
        return ((raw == null ? 0 : raw.hashCode()) * 31) + Boolean.hashCode(this.modified);
    }

    @Override
    public String toString() {
        return "SettingValue(raw=" + this.raw + ", modified=" + this.modified + ")";
    }
}
