/*
 * Describes a setting chosen from a list of options, with a default, a title and a description.
 * SettingsViewModel reads its value from the stored override, then from the repository. It writes
 * whatever string it is given without checking it against options. Equality and hashing include
 * the options list, so two entries with the same key but different choices are unequal.
 */
package app.settings;

import app.util.SettingsKt;

import java.util.ArrayList;

public final class ListChoice implements Preference {
    public final String section;
    public final String name;
    public final String title;
    public final String defaultValue;
    /**
     * Raw ArrayList held by reference: the constructor keeps the caller's list, so later changes
     * to that list show up in equals, hashCode and toString.
     */
    public final ArrayList options;
    public final String desc;

    @Override
    public final String getSection() {
        return this.section;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public ListChoice(String section, String name, String title, String defaultValue, ArrayList options, String desc) {
        this.section = section;
        this.name = name;
        this.title = title;
        this.defaultValue = defaultValue;
        this.options = options;
        this.desc = desc;
    }

    @Override
    public final String getKey() {
        return SettingsKt.keyOf(this);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ListChoice)) return false;

        ListChoice other = (ListChoice) object;
        if (!this.section.equals(other.section)) return false;
        if (!this.name.equals(other.name)) return false;
        if (!this.title.equals(other.title)) return false;
        if (!this.defaultValue.equals(other.defaultValue)) return false;
        // ArrayList equality compares element by element in order, so the same options in a
        // different order make the two entries unequal.
        if (!this.options.equals(other.options)) return false;
        return this.desc.equals(other.desc);
    }

    @Override
    public final int hashCode() {
        int result = this.section.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.defaultValue.hashCode();
        return (result * 31 + this.options.hashCode()) * 31 + this.desc.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListChoice(section=");
        sb.append(this.section).append(", name=").append(this.name).append(", title=");
        sb.append(this.title).append(", default=").append(this.defaultValue).append(", options=");
        sb.append(this.options).append(", desc=").append(this.desc).append(")");
        return sb.toString();
    }
}
