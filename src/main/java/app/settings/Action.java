/*
 * Describes a settings entry that has no default value. It is identified by section and name and
 * shown with a title and description. Its key comes from the shared keyOf helper. Equality,
 * hashing and the text form are all built from the four string fields.
 */
package app.settings;

import app.util.SettingsKt;

public final class Action implements Preference {
    public final String section;
    public final String name;
    public final String title;
    public final String desc;

    @Override
    public final String getSection() {
        return this.section;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public Action(String section, String name, String title, String desc) {
        this.section = section;
        this.name = name;
        this.title = title;
        this.desc = desc;
    }

    @Override
    public final String getKey() {
        // Delegates to keyOf, so SettingsViewModel gets the same key whether it calls getKey or
        // keyOf directly.
        return SettingsKt.keyOf(this);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Action)) return false;

        // All four fields are compared with equals, so this object's fields must be non-null or a
        // NullPointerException is thrown.
        Action other = (Action) object;
        if (!this.section.equals(other.section)) return false;
        if (!this.name.equals(other.name)) return false;
        if (!this.title.equals(other.title)) return false;
        return this.desc.equals(other.desc);
    }

    @Override
    public final int hashCode() {
        // Int arithmetic wraps on overflow, which does no harm to a hash value.
        int result = this.section.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.title.hashCode();
        // 961 = 31 * 31: the empty default adds nothing but its step
        return result * 961 + this.desc.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Action(section=");
        sb.append(this.section).append(", name=").append(this.name).append(", title=");
        sb.append(this.title).append(", default=, desc=");
        sb.append(this.desc).append(")");
        return sb.toString();
    }
}
