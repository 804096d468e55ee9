/*
 * Holds a whole gamepad setup: a version number, global settings, and separate control layouts for
 * portrait and landscape. It serializes this setup with kotlinx.serialization. All four elements
 * are optional: decoding records which ones arrived in a bit mask, and the mask-taking constructor
 * supplies version 1, a default GamepadGlobalsDto and empty OrientationLayoutDto instances for the
 * rest. Encoding mirrors this by omitting any element equal to those defaults, unless the format
 * asks for defaults, so a default config encodes as an empty structure. Nested globals and layouts
 * are delegated to their own serializer singletons, and copy builds a changed instance from an
 * existing one.
 */
package fenlefen.compose.gamepad;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GamepadConfigDto {
    /**
     * Static entry point whose serializer() returns the nested $serializer singleton.
     */
    public static final GamepadConfigDtoCompanion Companion = new GamepadConfigDtoCompanion();
    public final OrientationLayoutDto landscape;
    public final GamepadGlobalsDto globals;
    public final OrientationLayoutDto portrait;
    public final int version;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Indices follow the addElement order, 0 version, 1 globals, 2 portrait and 3
            // landscape, and every element is marked optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fenlefen.compose.gamepad.GamepadConfigDto", serializer, 4);
            serialDescriptor.addElement("version", true);
            serialDescriptor.addElement("globals", true);
            serialDescriptor.addElement("portrait", true);
            serialDescriptor.addElement("landscape", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of another class
            // fails the cast.
            serialize(encoder, (GamepadConfigDto) value);
        }

        @Override
        public final GamepadConfigDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor sd = descriptor;
            CompositeDecoder input = decoder.beginStructure(sd);
            // Null locals survive only for elements never seen, and the mask-taking constructor
            // then swaps in fresh default objects.
            GamepadGlobalsDto globals = null;
            OrientationLayoutDto portrait = null;
            OrientationLayoutDto landscape = null;
            int version = 0;
            int bitMask = 0;
            boolean decode = true;
            // Loops until decodeElementIndex returns -1, handling elements in whatever order the
            // format supplies them.
            while (decode) {
                int index = input.decodeElementIndex(sd);
                if (index == -1) {
                    decode = false;
                }
                else if (index == 0) {
                    version = input.decodeIntElement(sd, 0);
                    bitMask = bitMask | 1;
                }
                else if (index == 1) {
                    // Nested objects are decoded by their own serializer singletons; the current
                    // local, null on first sight, is passed as the previous value.
                    globals = (GamepadGlobalsDto) input.decodeSerializableElement(sd, 1, GamepadGlobalsDto.$serializer.INSTANCE, globals);
                    bitMask = bitMask | 2;
                }
                else if (index == 2) {
                    portrait = (OrientationLayoutDto) input.decodeSerializableElement(sd, 2, OrientationLayoutDto.$serializer.INSTANCE, portrait);
                    bitMask = bitMask | 4;
                }
                else if (index == 3) {
                    landscape = (OrientationLayoutDto) input.decodeSerializableElement(sd, 3, OrientationLayoutDto.$serializer.INSTANCE, landscape);
                    bitMask = bitMask | 8;
                }
                else {
                    // Any index outside 0 to 3 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(sd);
            // For example, input holding only version and landscape gives a mask of 1 | 8 = 9, so
            // globals and portrait take their defaults.
            return new GamepadConfigDto(bitMask, version, globals, portrait, landscape);
        }

        public final void serialize(Encoder encoder, GamepadConfigDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor sd = descriptor;
            CompositeEncoder output = encoder.beginStructure(sd);
            // version is written only when it differs from 1, the value the constructor restores
            // when it is absent.
            if (output.shouldEncodeElementDefault(sd, 0) || value.version != 1) {
                output.encodeIntElement(sd, 0, value.version);
            }
            // A fresh default GamepadGlobalsDto is built for each call and compared field by
            // field; globals equal to it are omitted, since decoding recreates them.
            if (output.shouldEncodeElementDefault(sd, 1) || !Intrinsics.areEqual(value.globals, new GamepadGlobalsDto())) {
                output.encodeSerializableElement(sd, 1, GamepadGlobalsDto.$serializer.INSTANCE, value.globals);
            }
            // portrait is omitted when its controls list equals the empty list, which the mask
            // constructor recreates on decoding.
            if (output.shouldEncodeElementDefault(sd, 2) || !Intrinsics.areEqual(value.portrait, new OrientationLayoutDto())) {
                output.encodeSerializableElement(sd, 2, OrientationLayoutDto.$serializer.INSTANCE, value.portrait);
            }
            if (output.shouldEncodeElementDefault(sd, 3) || !Intrinsics.areEqual(value.landscape, new OrientationLayoutDto())) {
                output.encodeSerializableElement(sd, 3, OrientationLayoutDto.$serializer.INSTANCE, value.landscape);
            }
            output.endStructure(sd);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor index order, with the same OrientationLayoutDto serializer
            // used for both orientations.
            return new KSerializer[] {IntSerializer.INSTANCE, GamepadGlobalsDto.$serializer.INSTANCE, OrientationLayoutDto.$serializer.INSTANCE, OrientationLayoutDto.$serializer.INSTANCE};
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
    public GamepadConfigDto(int seen1, int version, GamepadGlobalsDto globals, OrientationLayoutDto portrait, OrientationLayoutDto landscape) {
        super();
        // Defaults must agree with the checks in serialize: version 1, new default globals, and
        // empty portrait and landscape layouts.
        if ((seen1 & 1) == 0) {
            this.version = 1;
        }
        else {
            this.version = version;
        }
        if ((seen1 & 2) == 0) {
            // Each missing nested value gets its own new instance, so two decoded configs never
            // share a default object.
            this.globals = new GamepadGlobalsDto();
        }
        else {
            this.globals = globals;
        }
        if ((seen1 & 4) == 0) {
            this.portrait = new OrientationLayoutDto();
        }
        else {
            this.portrait = portrait;
        }
        if ((seen1 & 8) == 0) {
            this.landscape = new OrientationLayoutDto();
        }
        else {
            this.landscape = landscape;
        }
    }

    /**
     * Stores the four references exactly as given, with no null checks.
     */
    public GamepadConfigDto(int version, GamepadGlobalsDto globals, OrientationLayoutDto portrait, OrientationLayoutDto landscape) {
        super();
        this.version = version;
        this.globals = globals;
        this.portrait = portrait;
        this.landscape = landscape;
    }

    public GamepadConfigDto() {
        // Produces a config equal to the result of decoding an empty structure.
        this(1, new GamepadGlobalsDto(), new OrientationLayoutDto(), new OrientationLayoutDto());
    }

    // Bits 2, 4 and 8 of keepMask take globals, portrait and landscape from the source; version is always kept.
    public static GamepadConfigDto copy(GamepadConfigDto source, GamepadGlobalsDto globals, OrientationLayoutDto portrait, OrientationLayoutDto landscape, int keepMask) {
        // For example, keepMask = 4 takes portrait from the source and globals and landscape from
        // the arguments. Bit 1 has no effect because version always comes from the source.
        int version = source.version;
        if ((keepMask & 2) != 0) {
            globals = source.globals;
        }
        if ((keepMask & 4) != 0) {
            portrait = source.portrait;
        }
        if ((keepMask & 8) != 0) {
            landscape = source.landscape;
        }
        // The null checks run after substitution, so a null argument is accepted when its bit is
        // set and the source value replaces it.
        Intrinsics.checkNotNullParameter(globals, "globals");
        Intrinsics.checkNotNullParameter(portrait, "portrait");
        Intrinsics.checkNotNullParameter(landscape, "landscape");
        return new GamepadConfigDto(version, globals, portrait, landscape);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GamepadConfigDto)) {
            return false;
        }
        GamepadConfigDto dto = (GamepadConfigDto) other;
        // Compares version first, then delegates to each nested type's equals.
        if (this.version != dto.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.globals, dto.globals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.portrait, dto.portrait)) {
            return false;
        }
        return Intrinsics.areEqual(this.landscape, dto.landscape);
    }

    @Override
    public final int hashCode() {
        // Folds version, globals, portrait and landscape with multiplier 31. Using
        // controls.hashCode gives the same value as the layout's own hashCode, which returns
        // exactly that, so hashing stays consistent with equals.
        int result = Integer.hashCode(this.version) * 31;
        int withGlobals = (this.globals.hashCode() + result) * 31;
        int withPortrait = (this.portrait.controls.hashCode() + withGlobals) * 31;
        return this.landscape.controls.hashCode() + withPortrait;
    }

    @Override
    public final String toString() {
        return "GamepadConfigDto(version=" + this.version + ", globals=" + this.globals + ", portrait=" + this.portrait + ", landscape=" + this.landscape + ')';
    }
}
