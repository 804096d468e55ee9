/*
 * Wraps a string-keyed map of Entry records as one serializable value. The static serializers
 * array holds a LinkedHashMapSerializer built from the string serializer and Entry's serializer.
 * The nested $serializer uses that array to read and write the single element. Decoding collects
 * the map, marks it in a one-bit mask and hands both to the mask-taking constructor. Encoding
 * skips the element when the map equals the empty map, unless the format asks for defaults.
 */
package fenlefen.compose.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializable wrapper around the map of cache entries. The "entries" element is optional and
 * defaults to MapsKt.emptyMap().
 */
public final class GameMetadataCache$Snapshot {
    public static final SnapshotCompanion Companion = new SnapshotCompanion();
    /**
     * Holds only the map serializer, at index 0. It decodes into a LinkedHashMap, so decoded
     * entries keep the order they have in the input.
     */
    public static final KSerializer[] serializers;
    /**
     * Keys are strings and values are Entry records, as fixed by the serializer above, though the
     * declared type is a raw Map.
     */
    public final Map entries;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        GameMetadataCache$Entry.$serializer entrySerializer = GameMetadataCache$Entry.$serializer.INSTANCE;
        serializers = new KSerializer[] {new LinkedHashMapSerializer(stringSerializer, entrySerializer)};
    }

    /**
     * An absent "entries" element yields MapsKt.emptyMap() instead of null. Every decoded Snapshot
     * therefore has a non-null map.
     */
    public GameMetadataCache$Snapshot(int seenMask, Map entries) {
        super();
        // Example: input without an entries element leaves seenMask 0, so the null map argument
        // from deserialize is dropped.
        if ((seenMask & 1) == 0) {
            this.entries = MapsKt.emptyMap();
        } else {
            this.entries = entries;
        }
    }

    /**
     * Stores the given HashMap reference as is. An empty HashMap equals MapsKt.emptyMap(), so
     * serialize treats it as the default and may omit it.
     */
    public GameMetadataCache$Snapshot(HashMap entries) {
        super();
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GameMetadataCache$Snapshot)) {
            return false;
        }
        // Map equality compares key-value pairs and ignores insertion order, so two snapshots
        // whose entries were added in different orders are equal.
        return Intrinsics.areEqual(this.entries, ((GameMetadataCache$Snapshot) object).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Snapshot(entries=");
        stringBuilder.append(this.entries);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "fenlefen.compose.data.GameMetadataCache.Snapshot", INSTANCE, 1);
            // true marks entries optional, so formats may omit it and the constructor supplies the
            // empty map.
            serialDescriptor.addElement("entries", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; any other type fails the cast.
            serialize(encoder, (GameMetadataCache$Snapshot) o);
        }

        @Override
        public final GameMetadataCache$Snapshot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] serializers = GameMetadataCache$Snapshot.serializers;
            Map map = null;
            int reading = 1;
            int seenMask = 0;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // Only index 0 is valid here; any other index apart from -1 stops decoding with
                // UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The previous map, null on the first pass, is handed over as the old value.
                    map = (Map) compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0], map);
                    // Assigning 1 rather than or-ing in a bit is enough, because there is only one
                    // element.
                    seenMask = 1;
                    continue;
                }
                reading = 0;
            }
            compositeDecoder.endStructure(descriptor);
            return new GameMetadataCache$Snapshot(seenMask, map);
        }

        public final void serialize(Encoder encoder, GameMetadataCache$Snapshot value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // The entries are written only when defaults are encoded or the map is not the empty default.
            boolean encodeEntries = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
            Map entries = value.entries;
            // A written empty map decodes back to the map the element holds, not to
            // MapsKt.emptyMap().
            if (encodeEntries || !Intrinsics.areEqual(entries, MapsKt.emptyMap())) {
                // Example: with defaults not requested, a snapshot holding an empty HashMap writes
                // no element and decodes back to MapsKt.emptyMap(), while one with two entries
                // writes both through the LinkedHashMapSerializer.
                compositeEncoder.encodeSerializableElement(descriptor, 0, GameMetadataCache$Snapshot.serializers[0], entries);
            }
            compositeEncoder.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Exposes the same map serializer used for encoding, so a format sees the element as a
            // map from string to Entry.
            return new KSerializer[] {GameMetadataCache$Snapshot.serializers[0]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
