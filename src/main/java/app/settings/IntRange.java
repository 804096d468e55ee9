/*
 * Describes a whole-number setting with a default and an inclusive min..max range.
 * SettingsViewModel clamps written values into that range with coerceIn, which throws
 * IllegalArgumentException when min is greater than max. Callers must therefore build it with min
 * <= max. The constructor checks neither that nor whether defaultValue lies inside the range.
 */
package app.settings;

import app.util.SettingsKt;

public final class IntRange implements Preference {
    public final String section;
    public final String name;
    public final String title;
    public final int defaultValue;
    public final int min;
    public final int max;
    public final String desc;

    @Override
    public final String getSection() {
        return this.section;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Arguments are stored exactly as given, with no validation.
     */
    public IntRange(String section, String name, String title, int defaultValue, int min, int max, String desc) {
        this.section = section;
        this.name = name;
        this.title = title;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
        this.desc = desc;
    }

    @Override
    public final String getKey() {
        return SettingsKt.keyOf(this);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof IntRange)) return false;

        IntRange other = (IntRange) object;
        if (!this.section.equals(other.section)) return false;
        if (!this.name.equals(other.name)) return false;
        if (!this.title.equals(other.title)) return false;
        if (this.defaultValue != other.defaultValue) return false;
        // Two ranges with equal titles and defaults but different bounds are unequal, since min
        // and max take part here and in hashCode.
        if (this.min != other.min) return false;
        if (this.max != other.max) return false;
        return this.desc.equals(other.desc);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field in declaration
        // order. The grouping of the integer steps differs from the string steps but yields the
        // same sum.
        int result = this.section.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.title.hashCode();
        result = (this.defaultValue + result * 31) * 31;
        result = (this.min + result) * 31;
        result = (this.max + result) * 31;
        return result + this.desc.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IntRange(section=");
        sb.append(this.section).append(", name=").append(this.name).append(", title=");
        sb.append(this.title).append(", default=").append(this.defaultValue).append(", min=");
        sb.append(this.min).append(", max=").append(this.max).append(", desc=");
        sb.append(this.desc).append(")");
        return sb.toString();
    }
}
