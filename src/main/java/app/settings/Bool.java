/*
 * Describes an on/off setting with a default, keyed by section and name through keyOf.
 * SettingsViewModel stores its value as the text "true" or "false". It falls back to defaultValue
 * when the stored text is neither. Equality and hashing cover all five fields.
 */
package app.settings;

import app.util.SettingsKt;

public final class Bool implements Preference {
    public final String section;
    public final String name;
    public final String title;
    public final boolean defaultValue;
    public final String desc;

    @Override
    public final String getSection() {
        return this.section;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public Bool(String section, String name, String title, boolean defaultValue, String desc) {
        this.section = section;
        this.name = name;
        this.title = title;
        this.defaultValue = defaultValue;
        this.desc = desc;
    }

    @Override
    public final String getKey() {
        return SettingsKt.keyOf(this);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Bool)) return false;

        Bool other = (Bool) object;
        if (!this.section.equals(other.section)) return false;
        if (!this.name.equals(other.name)) return false;
        if (!this.title.equals(other.title)) return false;
        // The primitive default is compared with !=, while the string fields use equals and need
        // non-null values on this side.
        if (this.defaultValue != other.defaultValue) return false;
        return this.desc.equals(other.desc);
    }

    @Override
    public final int hashCode() {
        int result = this.section.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.title.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two entries that differ only
        // in their default hash apart. The expression equals the usual sum of each field times a
        // power of 31.
        return (Boolean.hashCode(this.defaultValue) + result * 31) * 31 + this.desc.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Bool(section=");
        sb.append(this.section).append(", name=").append(this.name).append(", title=");
        sb.append(this.title).append(", default=").append(this.defaultValue).append(", desc=");
        sb.append(this.desc).append(")");
        return sb.toString();
    }
}
