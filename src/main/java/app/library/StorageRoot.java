/*
 * Value that pairs a directory with a label string, with equals, hashCode and toString all
 * covering both fields.
 */
package app.library;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class StorageRoot {

    public final String label;

    public final File dir;

    /**
     * Takes dir before label, while equals and toString use label first; neither argument is
     * null-checked.
     */
    public StorageRoot(File dir, String label) {
        super();
        this.label = label;
        this.dir = dir;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StorageRoot)) {
            return false;
        }
        StorageRoot other = (StorageRoot) o;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dir, other.dir)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes dir hash + 31 × label hash, so both fields must be non-null when it runs.
        return this.dir.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StorageRoot(label=" + this.label + ", dir=" + this.dir + ")";
    }
}
