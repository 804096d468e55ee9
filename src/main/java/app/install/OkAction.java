/*
 * Result holding a name and a label, with value equality and a combined hash. hashCode reads both
 * fields, so both must be non-null. For example, name "a" (97) and label "b" (98) hash to 97 * 31
 * + 98 = 3105.
 */
package app.install;

/**
 * Value type: two instances are equal only when both name and label match under Intrinsics.areEqual.
 */
public final class OkAction implements PackageResult {
    public final String name;
    public final String label;

    public OkAction(String name, String label) {
        this.name = name;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OkAction)) {
            return false;
        }
        OkAction that = (OkAction) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ok(name=" + this.name + ", label=" + this.label + ")";
    }
}
