/*
 * Pairs a stored value with its display label. Both are required to be non-null at construction,
 * and both take part in equality and hashing.
 */
package app.settings;

public final class ListOption {
    public final String value;
    public final String label;

    public ListOption(String value, String label) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.value = value;
        this.label = label;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ListOption)) return false;

        ListOption other = (ListOption) object;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.value, other.value) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, other.label);
    }

    @Override
    public final int hashCode() {
        // The value is weighted by 31 before the label is added: value "a" (97) and label "b" (98)
        // give 97 * 31 + 98 = 3105.
        return this.label.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListOption(value=");
        sb.append(this.value).append(", label=").append(this.label).append(")");
        return sb.toString();
    }
}
