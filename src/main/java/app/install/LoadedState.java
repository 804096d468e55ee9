/*
 * Successful InstallState holding the two converted content lists. Equality needs both lists
 * equal, hashCode is updates.hashCode() + 31 * dlcs.hashCode(), and toString labels them dlc= and
 * updates=. The lists are kept as the passed references, so later changes to them show through
 * this object.
 */
package app.install;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedState implements InstallState {
    public final List dlcs;
    public final List updates;

    public LoadedState(List dlcs, List updates) {
        this.dlcs = dlcs;
        this.updates = updates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) obj;
        if (!Intrinsics.areEqual(this.dlcs, loadedState.dlcs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updates, loadedState.updates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.updates.hashCode() + (this.dlcs.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loaded(dlc=");
        sb.append(this.dlcs);
        sb.append(", updates=");
        sb.append(this.updates);
        sb.append(")");
        return sb.toString();
    }
}
