/*
 * Holds the ordered list of ControlLayoutDto entries for one screen orientation and serializes it
 * with kotlinx.serialization as a single optional element, controls. The list serializer lives in
 * a static array, built once around the ControlLayoutDto serializer and shared by decoding,
 * encoding and childSerializers. A missing controls element decodes to an empty list, and an empty
 * list is left out when encoding unless the format asks for defaults, so both directions agree.
 * Equality and hashing delegate to the list.
 */
package fenlefen.compose.gamepad;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.CollectionsKt;

public final class OrientationLayoutDto {
    public static final OrientationLayoutDtoCompanion Companion = new OrientationLayoutDtoCompanion();
    /**
     * ArrayListSerializer wraps the element serializer for the whole list; slot 0 matches
     * descriptor element 0.
     */
    public static final KSerializer[] controlSerializers = new KSerializer[] { new ArrayListSerializer(ControlLayoutDto.$serializer.INSTANCE)};
    /**
     * A raw List, expected to hold ControlLayoutDto elements; the one-argument constructor does
     * not check this.
     */
    public final List controls;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fenlefen.compose.gamepad.OrientationLayoutDto", serializer, 1);
            // controls is the only element and is optional, so an empty structure is valid input.
            serialDescriptor.addElement("controls", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of another class
            // fails the cast.
            serialize(encoder, (OrientationLayoutDto) value);
        }

        @Override
        public final OrientationLayoutDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor sd = descriptor;
            CompositeDecoder input = decoder.beginStructure(sd);
            KSerializer[] serializers = OrientationLayoutDto.controlSerializers;
            List controls = null;
            boolean decode = true;
            int bitMask = 0;
            while (decode) {
                int index = input.decodeElementIndex(sd);
                if (index == -1) {
                    decode = false;
                }
                else {
                    // With a single element, any index other than 0 aborts decoding.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    controls = (List) input.decodeSerializableElement(sd, 0, serializers[0], controls);
                    // The mask is assigned rather than OR-ed because only one bit exists.
                    bitMask = 1;
                }
            }
            input.endStructure(sd);
            return new OrientationLayoutDto(bitMask, controls);
        }

        public final void serialize(Encoder encoder, OrientationLayoutDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor sd = descriptor;
            CompositeEncoder output = encoder.beginStructure(sd);
            // List equality means any empty list, whatever its class, is omitted; decoding then
            // restores an empty list.
            if (output.shouldEncodeElementDefault(sd, 0) || !Intrinsics.areEqual(value.controls, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(sd, 0, OrientationLayoutDto.controlSerializers[0], value.controls);
            }
            output.endStructure(sd);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the shared list serializer so the descriptor and the encode path agree.
            return new KSerializer[] { OrientationLayoutDto.controlSerializers[0]};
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

    // Used by the serializer: without bit 1 in seen1 the controls default to an empty list.
    public OrientationLayoutDto(int seen1, List controls) {
        super();
        // Without bit 1, the decoded placeholder is discarded and the empty list is used.
        if ((seen1 & 1) == 0) {
            this.controls = CollectionsKt.emptyList();
        }
        else {
            this.controls = controls;
        }
    }

    public OrientationLayoutDto() {
        // Produces the same value as decoding an empty structure.
        this(CollectionsKt.emptyList());
    }

    /**
     * Keeps the caller's list reference as is, so later changes to a mutable list show through
     * this object.
     */
    public OrientationLayoutDto(List controls) {
        this.controls = controls;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrientationLayoutDto)) {
            return false;
        }
        // Equal when both lists hold equal elements in the same order.
        return Intrinsics.areEqual(this.controls, ((OrientationLayoutDto) other).controls);
    }

    @Override
    public final int hashCode() {
        // Returns the list's hash, which GamepadConfigDto.hashCode relies on by hashing controls
        // directly.
        return this.controls.hashCode();
    }

    @Override
    public final String toString() {
        return "OrientationLayoutDto(controls=" + this.controls + ')';
    }
}
