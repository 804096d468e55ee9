/*
 * Hands out the singleton serializer for Signature to kotlinx.serialization callers.
 */
package fenlefen.compose.data;

import kotlinx.serialization.KSerializer;

public final class SignatureCompanion {
    public final KSerializer serializer() {
        return GameMetadataCache$Signature.$serializer.INSTANCE;
    }
}
