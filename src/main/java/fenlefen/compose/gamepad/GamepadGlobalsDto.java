/*
 * Holds settings that apply to the whole gamepad: an enabled flag, an opacity, an autoHideSeconds
 * float and a hapticsEnabled flag. It serializes them with kotlinx.serialization. Every element is
 * optional, and the defaults true, 0.65, 8.0 and false appear in three places that must agree: the
 * no-argument constructor, the mask-taking constructor used after decoding, and the
 * omit-if-default checks in serialize. Decoding collects element values and a bit mask, then lets
 * the mask constructor fill the gaps. copy rebuilds an instance from a source, choosing field by
 * field through a mask.
 */
package fenlefen.compose.gamepad;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GamepadGlobalsDto {
    public final float autoHideSeconds;
    public final boolean enabled;
    /**
     * Static entry point whose serializer() returns the nested $serializer singleton.
     */
    public static final GamepadGlobalsDtoCompanion Companion = new GamepadGlobalsDtoCompanion();
    public final boolean hapticsEnabled;
    public final float opacity;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fenlefen.compose.gamepad.GamepadGlobalsDto", serializer, 4);
            // Indices follow the addElement order, 0 enabled, 1 opacity, 2 autoHideSeconds and 3
            // hapticsEnabled, and all four are marked optional.
            serialDescriptor.addElement("enabled", true);
            serialDescriptor.addElement("opacity", true);
            serialDescriptor.addElement("autoHideSeconds", true);
            serialDescriptor.addElement("hapticsEnabled", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of another class
            // fails the cast.
            serialize(encoder, (GamepadGlobalsDto) value);
        }

        @Override
        public final GamepadGlobalsDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor sd = descriptor;
            CompositeDecoder input = decoder.beginStructure(sd);
            // Placeholders for unseen elements are replaced by defaults in the mask-taking
            // constructor, so their zero and false values never reach the result.
            int bitMask = 0;
            float opacity = 0.0f;
            float autoHideSeconds = 0.0f;
            boolean enabled = false;
            boolean hapticsEnabled = false;
            boolean decode = true;
            // Loops until decodeElementIndex returns -1, accepting elements in any order; a
            // repeated element overwrites the earlier value.
            while (decode) {
                int index = input.decodeElementIndex(sd);
                if (index == -1) {
                    decode = false;
                }
                else if (index == 0) {
                    enabled = input.decodeBooleanElement(sd, 0);
                    // Bits per index: 1 enabled, 2 opacity, 4 autoHideSeconds, 8 hapticsEnabled.
                    bitMask = bitMask | 1;
                }
                else if (index == 1) {
                    opacity = input.decodeFloatElement(sd, 1);
                    bitMask = bitMask | 2;
                }
                else if (index == 2) {
                    autoHideSeconds = input.decodeFloatElement(sd, 2);
                    bitMask = bitMask | 4;
                }
                else if (index == 3) {
                    hapticsEnabled = input.decodeBooleanElement(sd, 3);
                    bitMask = bitMask | 8;
                }
                else {
                    // Any index outside 0 to 3 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(sd);
            // The argument order follows the mask constructor's signature (opacity,
            // autoHideSeconds, mask, enabled, hapticsEnabled), not descriptor order. Swapping the
            // two floats or the two booleans would still compile but would store the values in the
            // wrong fields.
            return new GamepadGlobalsDto(opacity, autoHideSeconds, bitMask, enabled, hapticsEnabled);
        }

        public final void serialize(Encoder encoder, GamepadGlobalsDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor sd = descriptor;
            CompositeEncoder output = encoder.beginStructure(sd);
            // enabled is written only when false, because an absent element decodes back to true.
            if (output.shouldEncodeElementDefault(sd, 0) || !value.enabled) {
                output.encodeBooleanElement(sd, 0, value.enabled);
            }
            // Float.compare means only exactly 0.65f is omitted; for example, 0.5 is written, and
            // an omitted value decodes back to 0.65.
            if (output.shouldEncodeElementDefault(sd, 1) || Float.compare(value.opacity, 0.65f) != 0) {
                output.encodeFloatElement(sd, 1, value.opacity);
            }
            // autoHideSeconds is omitted only when it is exactly 8.0, the value restored on
            // decoding.
            if (output.shouldEncodeElementDefault(sd, 2) || Float.compare(value.autoHideSeconds, 8.0f) != 0) {
                output.encodeFloatElement(sd, 2, value.autoHideSeconds);
            }
            // hapticsEnabled is written only when true, because an absent element decodes back to
            // false.
            if (output.shouldEncodeElementDefault(sd, 3) || value.hapticsEnabled) {
                output.encodeBooleanElement(sd, 3, value.hapticsEnabled);
            }
            output.endStructure(sd);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor index order: boolean, float, float, boolean.
            return new KSerializer[] {BooleanSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE};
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

    // Used by the serializer: each bit of seen1 marks a decoded field, the others take their defaults.
    public GamepadGlobalsDto(float opacity, float autoHideSeconds, int seen1, boolean enabled, boolean hapticsEnabled) {
        super();
        // For example, seen1 = 2 keeps only the decoded opacity and sets enabled true,
        // autoHideSeconds 8.0 and hapticsEnabled false.
        if ((seen1 & 1) == 0) {
            this.enabled = true;
        }
        else {
            this.enabled = enabled;
        }
        if ((seen1 & 2) == 0) {
            this.opacity = 0.65f;
        }
        else {
            this.opacity = opacity;
        }
        if ((seen1 & 4) == 0) {
            this.autoHideSeconds = 8.0f;
        }
        else {
            this.autoHideSeconds = autoHideSeconds;
        }
        if ((seen1 & 8) == 0) {
            this.hapticsEnabled = false;
        }
        else {
            this.hapticsEnabled = hapticsEnabled;
        }
    }

    /**
     * Stores the values as given, with no range checks on opacity or autoHideSeconds.
     */
    public GamepadGlobalsDto(boolean enabled, float opacity, float autoHideSeconds, boolean hapticsEnabled) {
        super();
        this.enabled = enabled;
        this.opacity = opacity;
        this.autoHideSeconds = autoHideSeconds;
        this.hapticsEnabled = hapticsEnabled;
    }

    public GamepadGlobalsDto() {
        // These defaults must match the mask constructor and the omit checks in serialize, or a
        // default object would not survive a round trip unchanged.
        this(true, 0.65f, 8.0f, false);
    }

    // Each set bit of keepMask takes that field from the source instead of the given value.
    public static GamepadGlobalsDto copy(GamepadGlobalsDto source, boolean enabled, float opacity, float autoHideSeconds, boolean hapticsEnabled, int keepMask) {
        // For example, keepMask = 3 keeps enabled and opacity from the source and takes
        // autoHideSeconds and hapticsEnabled from the arguments.
        boolean newEnabled = (keepMask & 1) != 0 ? source.enabled : enabled;
        float newOpacity = (keepMask & 2) != 0 ? source.opacity : opacity;
        float newAutoHideSeconds = (keepMask & 4) != 0 ? source.autoHideSeconds : autoHideSeconds;
        boolean newHapticsEnabled = (keepMask & 8) != 0 ? source.hapticsEnabled : hapticsEnabled;
        // The chosen values are passed straight to the direct constructor, so copy performs no
        // validation either.
        return new GamepadGlobalsDto(newEnabled, newOpacity, newAutoHideSeconds, newHapticsEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GamepadGlobalsDto)) {
            return false;
        }
        GamepadGlobalsDto dto = (GamepadGlobalsDto) other;
        if (this.enabled != dto.enabled) {
            return false;
        }
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // consistent with Float.hashCode.
        if (Float.compare(this.opacity, dto.opacity) != 0) {
            return false;
        }
        if (Float.compare(this.autoHideSeconds, dto.autoHideSeconds) != 0) {
            return false;
        }
        return this.hapticsEnabled == dto.hapticsEnabled;
    }

    @Override
    public final int hashCode() {
        // Folds enabled, opacity, autoHideSeconds and hapticsEnabled with multiplier 31, in the
        // same field order that equals compares.
        int result = Boolean.hashCode(this.enabled) * 31;
        int withOpacity = (result + Float.hashCode(this.opacity)) * 31;
        int withAutoHide = (withOpacity + Float.hashCode(this.autoHideSeconds)) * 31;
        return Boolean.hashCode(this.hapticsEnabled) + withAutoHide;
    }

    @Override
    public final String toString() {
        return "GamepadGlobalsDto(enabled=" + this.enabled + ", opacity=" + this.opacity + ", autoHideSeconds=" + this.autoHideSeconds + ", hapticsEnabled=" + this.hapticsEnabled + ')';
    }
}
