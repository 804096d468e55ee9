/*
 * Holds one on-screen control's id, x and y position, scale and visibility, and converts it to and
 * from kotlinx.serialization formats through the nested serializer singleton. Decoding reads
 * elements by index into locals and records each one in a bit mask. It then hands both to the
 * mask-taking constructor, which rejects input lacking id, x or y and fills scale with 1.0 and
 * visible with true when they are absent. Encoding always writes id, x and y, and leaves out scale
 * and visible when they equal those same defaults, unless the format asks for defaults.
 */
package fenlefen.compose.gamepad;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ControlLayoutDto {
    /**
     * Static entry point whose serializer() returns the nested $serializer singleton, so callers
     * need not reach into the nested class.
     */
    public static final ControlLayoutDtoCompanion Companion = new ControlLayoutDtoCompanion();
    public final String id;
    public final float scale;
    public final boolean visible;
    public final float x;
    public final float y;

    /**
     * One shared instance serves every call; its only state is the descriptor, built once in the
     * static block.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The order of the addElement calls fixes the element indices 0 to 4 that deserialize,
            // serialize and childSerializers rely on, so reordering them would mismatch values.
            // The second argument marks an element optional: id, x and y are required, while scale
            // and visible may be absent.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fenlefen.compose.gamepad.ControlLayoutDto", serializer, 5);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("x", false);
            serialDescriptor.addElement("y", false);
            serialDescriptor.addElement("scale", true);
            serialDescriptor.addElement("visible", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // class fails the cast with ClassCastException.
            serialize(encoder, (ControlLayoutDto) value);
        }

        @Override
        public final ControlLayoutDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor sd = descriptor;
            CompositeDecoder input = decoder.beginStructure(sd);
            // These placeholders only survive for elements never seen, and the constructor then
            // either substitutes a default or throws for a required element.
            String id = null;
            float x = 0.0f;
            float y = 0.0f;
            int bitMask = 0;
            float scale = 0.0f;
            boolean visible = false;
            boolean advance = true;
            // Runs until decodeElementIndex returns -1, the end-of-structure marker; elements may
            // arrive in any order, and a repeated element overwrites the earlier value.
            while (advance) {
                int index = input.decodeElementIndex(sd);
                if (index == -1) {
                    advance = false;
                }
                else if (index == 0) {
                    id = input.decodeStringElement(sd, 0);
                    // Each index sets its own bit: 1 for id, 2 for x, 4 for y, 8 for scale and 16
                    // for visible. For example, input carrying only id, x and y ends with a mask
                    // of 7.
                    bitMask = bitMask | 1;
                }
                else if (index == 1) {
                    x = input.decodeFloatElement(sd, 1);
                    bitMask = bitMask | 2;
                }
                else if (index == 2) {
                    y = input.decodeFloatElement(sd, 2);
                    bitMask = bitMask | 4;
                }
                else if (index == 3) {
                    scale = input.decodeFloatElement(sd, 3);
                    bitMask = bitMask | 8;
                }
                else if (index == 4) {
                    visible = input.decodeBooleanElement(sd, 4);
                    bitMask = bitMask | 16;
                }
                else {
                    // Any index outside 0 to 4 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so a decoder error surfaces
            // before construction.
            input.endStructure(sd);
            // The mask tells the constructor which arguments are real and which are placeholders
            // to replace.
            return new ControlLayoutDto(bitMask, id, x, y, scale, visible);
        }

        public final void serialize(Encoder encoder, ControlLayoutDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor sd = descriptor;
            CompositeEncoder output = encoder.beginStructure(sd);
            // The three required elements are written unconditionally, matching their non-optional
            // marks in the descriptor.
            output.encodeStringElement(sd, 0, value.id);
            output.encodeFloatElement(sd, 1, value.x);
            output.encodeFloatElement(sd, 2, value.y);
            // Float.compare means any value other than exactly 1.0 is written; for example, 1.5 is
            // encoded and 1.0 is omitted, and decoding restores the omitted 1.0.
            if (output.shouldEncodeElementDefault(sd, 3) || Float.compare(value.scale, 1.0f) != 0) {
                output.encodeFloatElement(sd, 3, value.scale);
            }
            // visible is written only when it is false, because an absent element decodes back to
            // true.
            if (output.shouldEncodeElementDefault(sd, 4) || !value.visible) {
                output.encodeBooleanElement(sd, 4, value.visible);
            }
            output.endStructure(sd);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor index order: id, x, y, scale, visible.
            return new KSerializer[] {StringSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer: each bit of seen1 marks a decoded field; id, x and y are required.
    public ControlLayoutDto(int seen1, String id, float x, float y, float scale, boolean visible) {
        super();
        // Masking with 7 tests the three required bits together. For example, seen1 = 5 (id and y
        // but no x) gives 5 != 7, so the helper throws MissingFieldException describing the absent
        // element; the throw null only ends the branch for Java's flow analysis.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, ControlLayoutDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.x = x;
        this.y = y;
        // With seen1 = 7, scale becomes 1.0 and visible becomes true; with seen1 = 31, every
        // argument is kept.
        if ((seen1 & 8) == 0) {
            this.scale = 1.0f;
        }
        else {
            this.scale = scale;
        }
        if ((seen1 & 16) == 0) {
            this.visible = true;
        }
        else {
            this.visible = visible;
        }
    }

    /**
     * The direct constructor requires a non-null id, which checkNotNullParameter enforces, and
     * applies no range checks to x, y or scale.
     */
    public ControlLayoutDto(String id, float x, float y, float scale, boolean visible) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // consistent with Float.hashCode.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControlLayoutDto)) {
            return false;
        }
        ControlLayoutDto dto = (ControlLayoutDto) other;
        if (!Intrinsics.areEqual(this.id, dto.id)) {
            return false;
        }
        if (Float.compare(this.x, dto.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, dto.y) != 0) {
            return false;
        }
        if (Float.compare(this.scale, dto.scale) != 0) {
            return false;
        }
        return this.visible == dto.visible;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order id, x, y, scale, visible, so objects
        // that are equal by equals hash the same.
        return Boolean.hashCode(this.visible) + (((this.id.hashCode() * 31 + Float.hashCode(this.x)) * 31 + Float.hashCode(this.y)) * 31 + Float.hashCode(this.scale)) * 31;
    }

    @Override
    public final String toString() {
        return "ControlLayoutDto(id=" + this.id + ", x=" + this.x + ", y=" + this.y + ", scale=" + this.scale + ", visible=" + this.visible + ')';
    }
}
