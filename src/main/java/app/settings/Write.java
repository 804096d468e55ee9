/*
 * Wraps a set of setting keys as one value. Two instances are equal when their sets hold the same
 * keys, regardless of order, and the hash is the set's own hash.
 */
package app.settings;

import java.util.Set;

public final class Write {
    public final Set keys;

    public Write(Set keys) {
        this.keys = keys;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Write)) return false;

        Write other = (Write) object;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.keys, other.keys);
    }

    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Write(keys=");
        sb.append(this.keys).append(")");
        return sb.toString();
    }
}
