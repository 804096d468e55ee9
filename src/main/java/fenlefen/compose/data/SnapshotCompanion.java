/*
 * Hands out the singleton serializer for Snapshot to kotlinx.serialization callers.
 */
package fenlefen.compose.data;

import kotlinx.serialization.KSerializer;

public final class SnapshotCompanion {
    public final KSerializer serializer() {
        return GameMetadataCache$Snapshot.$serializer.INSTANCE;
    }
}
