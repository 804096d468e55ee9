/*
 * Holds one cached game's metadata record and lets kotlinx.serialization read and write it.
 * Decoding runs through the nested $serializer. It collects each element it meets into locals,
 * sets one bit per element in a mask, and hands both to the mask-taking constructor. That
 * constructor rejects a record missing any of the first four elements and fills the other five
 * with null or zero. Encoding always writes the four required elements. It writes the optional
 * ones only when they differ from those same defaults or the format asks for defaults, so an
 * omitted element decodes back to the value it had.
 */
package fenlefen.compose.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import fenlefen.games.GameFormat;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Equality, hashing and toString cover all nine fields, and two entries are equal only when every
 * field matches.
 */
public final class GameMetadataCache$Entry {
    public static final EntryCompanion Companion = new EntryCompanion();
    /**
     * Per-element serializers indexed like the descriptor. Only index 6 (format) is filled, since
     * the other elements use the built-in string, long and int serializers directly; both
     * deserialize and serialize read slot 6 from here.
     */
    public static final KSerializer[] serializers;
    /**
     * name is the one string that must be non-null: it is decoded as a plain string, and hashCode
     * calls name.hashCode() without a null check.
     */
    public final String name;
    public final String iconCacheName;
    public final long sizeBytes;
    public final long lastModified;
    public final String titleId;
    public final String mediaId;
    /**
     * Encoded through the EnumSerializer in serializers[6]; null when the element was absent from
     * the input.
     */
    public final GameFormat format;
    public final int discNumber;
    public final int discCount;

    static {
        // EnumSerializer is given every GameFormat constant so it can map each constant to and
        // from its encoded form.
        GameFormat[] formats = GameFormat.values();
        Intrinsics.checkNotNullParameter(formats, "values");
        serializers = new KSerializer[]{null, null, null, null, null, null,
                new EnumSerializer("fenlefen.compose.data.GameFormat", formats), null, null};
    }

    /**
     * Used by deserialize: bit i of seenMask is set when element i was read, and 15 (0xF) covers
     * name, iconCacheName, sizeBytes and lastModified. Example: a record with those four plus
     * discCount gives 0x10F. Since 0x10F & 0xF = 15, the check passes; titleId, mediaId and format
     * become null, discNumber becomes 0, and discCount keeps its decoded value.
     */
    public GameMetadataCache$Entry(int seenMask, String name, String iconCacheName, long sizeBytes, long lastModified,
            String titleId, String mediaId, GameFormat format, int discNumber, int discCount) {
        // The first four fields are required; the rest fall back to their defaults when absent.
        if (15 != (seenMask & 0xf)) {
            // throwMissingFieldException lists the required elements whose bits are clear, using
            // the descriptor's names, and always throws. Example: without iconCacheName the mask
            // is 0xD, so bit 1 is clear and that element is reported, even though it may legally
            // hold null when present.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.iconCacheName = iconCacheName;
        this.sizeBytes = sizeBytes;
        this.lastModified = lastModified;
        // Bits 0x10 through 0x100 belong to the five optional elements. A clear bit discards the
        // argument, which deserialize left at its own null or zero, and stores the default
        // instead.
        if ((seenMask & 0x10) == 0) {
            this.titleId = null;
        } else {
            this.titleId = titleId;
        }
        if ((seenMask & 0x20) == 0) {
            this.mediaId = null;
        } else {
            this.mediaId = mediaId;
        }
        if ((seenMask & 0x40) == 0) {
            this.format = null;
        } else {
            this.format = format;
        }
        if ((seenMask & 0x80) == 0) {
            this.discNumber = 0;
        } else {
            this.discNumber = discNumber;
        }
        // Returning early skips the assignment below, so discCount is written exactly once on
        // either path, as a final field requires.
        if ((seenMask & 0x100) == 0) {
            this.discCount = 0;
            return;
        }
        this.discCount = discCount;
    }

    /**
     * Direct constructor for building entries in code: it stores every argument as given and does
     * no required-field or default handling.
     */
    public GameMetadataCache$Entry(String name, String iconCacheName, long sizeBytes, long lastModified, String titleId,
            String mediaId, GameFormat format, int discNumber, int discCount) {
        this.name = name;
        this.iconCacheName = iconCacheName;
        this.sizeBytes = sizeBytes;
        this.lastModified = lastModified;
        this.titleId = titleId;
        this.mediaId = mediaId;
        this.format = format;
        this.discNumber = discNumber;
        this.discCount = discCount;
    }

    /**
     * Stops at the first mismatching field. Strings go through Intrinsics.areEqual, so two nulls
     * count as equal, while format is an enum compared by identity.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameMetadataCache$Entry)) {
            return false;
        }
        GameMetadataCache$Entry entry = (GameMetadataCache$Entry) o;
        if (!Intrinsics.areEqual(this.name, entry.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconCacheName, entry.iconCacheName)) {
            return false;
        }
        if (this.sizeBytes != entry.sizeBytes) {
            return false;
        }
        if (this.lastModified != entry.lastModified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleId, entry.titleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaId, entry.mediaId)) {
            return false;
        }
        if (this.format != entry.format) {
            return false;
        }
        if (this.discNumber != entry.discNumber) {
            return false;
        }
        return this.discCount == entry.discCount;
    }

    /**
     * Folds the fields in declaration order with the factor 31, taking 0 for each null string or
     * format, and adds discCount last without a further multiply. Example: if only name is set, to
     * a string hashing to 1, with everything else zero or null, 1 is multiplied by 31 eight times,
     * giving 31 to the eighth power wrapped to int, plus 0.
     */
    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        String iconCacheName = this.iconCacheName;
        result = (result + (iconCacheName == null ? 0 : iconCacheName.hashCode())) * 31;
        result = (result + Long.hashCode(this.sizeBytes)) * 31;
        result = (result + Long.hashCode(this.lastModified)) * 31;
        String titleId = this.titleId;
        result = (result + (titleId == null ? 0 : titleId.hashCode())) * 31;
        String mediaId = this.mediaId;
        result = (result + (mediaId == null ? 0 : mediaId.hashCode())) * 31;
        GameFormat format = this.format;
        result = (result + (format != null ? format.hashCode() : 0)) * 31;
        result = (result + this.discNumber) * 31;
        return Integer.hashCode(this.discCount) + result;
    }

    /**
     * Lists all nine fields in declaration order; null strings and a null format print as null.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Entry(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", iconCacheName=");
        stringBuilder.append(this.iconCacheName);
        stringBuilder.append(", sizeBytes=");
        stringBuilder.append(this.sizeBytes);
        stringBuilder.append(", lastModified=");
        stringBuilder.append(this.lastModified);
        stringBuilder.append(", titleId=");
        stringBuilder.append(this.titleId);
        stringBuilder.append(", mediaId=");
        stringBuilder.append(this.mediaId);
        stringBuilder.append(", format=");
        stringBuilder.append(this.format);
        stringBuilder.append(", discNumber=");
        stringBuilder.append(this.discNumber);
        stringBuilder.append(", discCount=");
        stringBuilder.append(this.discCount);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Singleton serializer for Entry. The descriptor built in its static block fixes the element
     * order 0 to 8, which the switch cases, the mask bits, serialize and childSerializers all rely
     * on, so these must change together.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element names and order define the encoded shape. The boolean marks an element
            // optional, matching the five elements the mask constructor fills with defaults.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "fenlefen.compose.data.GameMetadataCache.Entry", INSTANCE, 9);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("iconCacheName", false);
            serialDescriptor.addElement("sizeBytes", false);
            serialDescriptor.addElement("lastModified", false);
            serialDescriptor.addElement("titleId", true);
            serialDescriptor.addElement("mediaId", true);
            serialDescriptor.addElement("format", true);
            serialDescriptor.addElement("discNumber", true);
            serialDescriptor.addElement("discCount", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for callers holding this as an untyped KSerializer; any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (GameMetadataCache$Entry) o);
        }

        @Override
        public final GameMetadataCache$Entry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            // Paired with the endStructure call after the loop, so every element is consumed
            // before the record is built.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] serializers = GameMetadataCache$Entry.serializers;
            // Each local starts at the same null or zero that the mask constructor substitutes, so
            // nothing leaks from an element that never appears.
            String titleId = null;
            String name = null;
            String iconCacheName = null;
            long sizeBytes = 0L;
            long lastModified = 0L;
            int reading = 1;
            int seenMask = 0;
            int discNumber = 0;
            int discCount = 0;
            String mediaId = null;
            GameFormat format = null;
            while (reading != 0) {
                // Indices arrive in whatever order the input holds the elements, and -1 marks the
                // end. A repeated element overwrites the earlier value, and the nullable decodes
                // receive the previous value as their old value.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // name is decoded as a non-null string, unlike iconCacheName below, which
                        // may be null while still counting as present for the required-field
                        // check.
                        name = compositeDecoder.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        iconCacheName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, iconCacheName);
                        seenMask |= 2;
                        continue;
                    case 2:
                        sizeBytes = compositeDecoder.decodeLongElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        lastModified = compositeDecoder.decodeLongElement(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        titleId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, titleId);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        mediaId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, mediaId);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        format = (GameFormat) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, serializers[6], format);
                        seenMask |= 0x40;
                        continue;
                    case 7:
                        discNumber = compositeDecoder.decodeIntElement(descriptor, 7);
                        seenMask |= 0x80;
                        continue;
                    case 8:
                        discCount = compositeDecoder.decodeIntElement(descriptor, 8);
                        seenMask |= 0x100;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Presence checks and defaults happen in the constructor, so a missing required
            // element is reported only after the whole structure has been read.
            return new GameMetadataCache$Entry(seenMask, name, iconCacheName, sizeBytes, lastModified, titleId, mediaId,
                    format, discNumber, discCount);
        }

        public final void serialize(Encoder encoder, GameMetadataCache$Entry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // The four required elements are written unconditionally, with iconCacheName written
            // even when null, because decoding rejects a record without them.
            compositeEncoder.encodeStringElement(descriptor, 0, value.name);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.iconCacheName);
            compositeEncoder.encodeLongElement(descriptor, 2, value.sizeBytes);
            compositeEncoder.encodeLongElement(descriptor, 3, value.lastModified);
            // Optional fields are written only when defaults are encoded or the value differs from its default.
            boolean encodeTitleId = compositeEncoder.shouldEncodeElementDefault(descriptor, 4);
            String titleId = value.titleId;
            if (encodeTitleId || titleId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, stringSerializer, titleId);
            }
            boolean encodeMediaId = compositeEncoder.shouldEncodeElementDefault(descriptor, 5);
            String mediaId = value.mediaId;
            if (encodeMediaId || mediaId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, stringSerializer, mediaId);
            }
            boolean encodeFormat = compositeEncoder.shouldEncodeElementDefault(descriptor, 6);
            GameFormat format = value.format;
            if (encodeFormat || format != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, GameMetadataCache$Entry.serializers[6], format);
            }
            boolean encodeDiscNumber = compositeEncoder.shouldEncodeElementDefault(descriptor, 7);
            int discNumber = value.discNumber;
            // Example: with defaults not requested, discNumber 0 is skipped and decoding restores
            // 0 from the clear mask bit, while discNumber 2 is written.
            if (encodeDiscNumber || discNumber != 0) {
                compositeEncoder.encodeIntElement(descriptor, 7, discNumber);
            }
            boolean encodeDiscCount = compositeEncoder.shouldEncodeElementDefault(descriptor, 8);
            int discCount = value.discCount;
            if (encodeDiscCount || discCount != 0) {
                compositeEncoder.encodeIntElement(descriptor, 8, discCount);
            }
            compositeEncoder.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializerArr = GameMetadataCache$Entry.serializers;
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableIconCacheName = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableTitleId = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableMediaId = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableFormat = BuiltinSerializersKt.getNullable(serializerArr[6]);
            return new KSerializer[] {stringSerializer, nullableIconCacheName, LongSerializer.INSTANCE, LongSerializer.INSTANCE, nullableTitleId, nullableMediaId, nullableFormat, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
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
