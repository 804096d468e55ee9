/*
 * Stores a size and a last-modified value as one pair and serializes it with
 * kotlinx.serialization. The nested $serializer reads the two long elements in any order, records
 * each one in a two-bit mask, and passes both to the mask-taking constructor. That constructor
 * throws unless both bits are set. Encoding always writes both elements, so anything this
 * serializer writes passes that check when read back. Equality and hashing use both fields, so two
 * signatures match only when both values agree.
 */
package fenlefen.compose.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GameMetadataCache$Signature {
    public static final SignatureCompanion Companion = new SignatureCompanion();
    public final long sizeBytes;
    public final long lastModified;

    /**
     * Bit 0 marks sizeBytes and bit 1 marks lastModified. Example: input with only sizeBytes gives
     * mask 1, and 1 & 3 = 1 is not 3, so throwMissingFieldException reports lastModified and
     * throws.
     */
    public GameMetadataCache$Signature(int seenMask, long sizeBytes, long lastModified) {
        // Both fields are required.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sizeBytes = sizeBytes;
        this.lastModified = lastModified;
    }

    /**
     * Builds a signature directly from the two values, with no presence check.
     */
    public GameMetadataCache$Signature(long sizeBytes, long lastModified) {
        this.sizeBytes = sizeBytes;
        this.lastModified = lastModified;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameMetadataCache$Signature)) {
            return false;
        }
        GameMetadataCache$Signature signature = (GameMetadataCache$Signature) o;
        if (this.sizeBytes != signature.sizeBytes) {
            return false;
        }
        return this.lastModified == signature.lastModified;
    }

    @Override
    public final int hashCode() {
        // sizeBytes' hash times 31 plus lastModified's hash, matching equals, which compares
        // exactly these two fields.
        return Long.hashCode(this.sizeBytes) * 31 + Long.hashCode(this.lastModified);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Signature(sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", lastModified=");
        sb.append(this.lastModified);
        sb.append(")");
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "fenlefen.compose.data.GameMetadataCache.Signature", INSTANCE, 2);
            // Both elements are marked non-optional, matching the mask 3 the constructor demands.
            serialDescriptor.addElement("sizeBytes", false);
            serialDescriptor.addElement("lastModified", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; any other type fails the cast.
            serialize(encoder, (GameMetadataCache$Signature) o);
        }

        @Override
        public final GameMetadataCache$Signature deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seenMask = 0;
            long sizeBytes = 0L;
            long lastModified = 0L;
            int reading = 1;
            // Each case leaves the switch with break and the while condition checks reading again;
            // -1 clears it to end the loop. A repeated element overwrites the earlier value and
            // sets the same bit again.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        sizeBytes = compositeDecoder.decodeLongElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        lastModified = compositeDecoder.decodeLongElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Missing elements are caught in the constructor, after the structure has been fully
            // read and closed.
            return new GameMetadataCache$Signature(seenMask, sizeBytes, lastModified);
        }

        public final void serialize(Encoder encoder, GameMetadataCache$Signature value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Both elements are required, so no default check is made and both are always written.
            compositeEncoder.encodeLongElement(descriptor, 0, value.sizeBytes);
            compositeEncoder.encodeLongElement(descriptor, 1, value.lastModified);
            compositeEncoder.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Two plain long serializers in descriptor order, neither nullable.
            return new KSerializer[] {LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
