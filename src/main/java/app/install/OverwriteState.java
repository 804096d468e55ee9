/*
 * InstallStatus variant carrying a name, equal to another OverwriteState exactly when the names
 * match. It never equals an OkState with the same name, because equals checks the class first.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;


public final class OverwriteState implements InstallStatus {
    public final String name;

    public OverwriteState(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverwriteState)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((OverwriteState) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Overwrite(name=").append(this.name).append(")").toString();
    }
}
