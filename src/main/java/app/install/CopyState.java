/*
 * Immutable PackageResult value pairing a name with a games directory. The constructor throws on a
 * null name, and equals requires both fields to match. hashCode combines them as
 * gamesDir.hashCode() + 31 * name.hashCode(), and toString renders Copy(name=..., gamesDir=...).
 */
package app.install;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CopyState implements PackageResult {
    public final String name;
    public final File gamesDir;

    public CopyState(File gamesDir, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.gamesDir = gamesDir;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyState)) {
            return false;
        }
        CopyState copyState = (CopyState) obj;
        if (!Intrinsics.areEqual(this.name, copyState.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gamesDir, copyState.gamesDir)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields feed equals and hashCode alike, so equal objects always share a hash.
        return this.gamesDir.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Copy(name=");
        sb.append(this.name);
        sb.append(", gamesDir=");
        sb.append(this.gamesDir);
        sb.append(")");
        return sb.toString();
    }
}
