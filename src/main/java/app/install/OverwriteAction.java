/*
 * Result carrying only a name. Equality and hashCode depend on the name alone, and hashCode needs
 * it non-null. toString gives, for example, "Overwrite(name=x)".
 */
package app.install;

public final class OverwriteAction implements PackageResult {
    public final String name;

    public OverwriteAction(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverwriteAction)) {
            return false;
        }
        OverwriteAction that = (OverwriteAction) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Overwrite(name=" + this.name + ")";
    }
}
