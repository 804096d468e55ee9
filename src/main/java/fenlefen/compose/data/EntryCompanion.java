/*
 * Hands out the singleton serializer for Entry to kotlinx.serialization callers.
 */
package fenlefen.compose.data;

import kotlinx.serialization.KSerializer;

public final class EntryCompanion {
    public final KSerializer serializer() {
        return GameMetadataCache$Entry.$serializer.INSTANCE;
    }
}
