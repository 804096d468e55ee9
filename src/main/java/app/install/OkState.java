/*
 * InstallStatus variant carrying a name. equals, hashCode and the Ok(name=...) text all depend
 * only on that name.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;


public final class OkState implements InstallStatus {
    public final String name;

    public OkState(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OkState)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((OkState) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Ok(name=").append(this.name).append(")").toString();
    }
}
