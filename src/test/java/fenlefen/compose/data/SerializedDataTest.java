/*
 * Round-trips the game metadata cache and the gamepad config through kotlinx-serialization's
 * default Json from Java. The tests go through each class's generated $serializer.INSTANCE.
 * Omitted optional fields, required fields, defaults and decoded equality are all checked against
 * data built in the test.
 */
package fenlefen.compose.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fenlefen.compose.gamepad.ControlLayoutDto;
import fenlefen.compose.gamepad.GamepadConfigDto;
import fenlefen.compose.gamepad.GamepadGlobalsDto;
import fenlefen.compose.gamepad.OrientationLayoutDto;
import fenlefen.games.GameFormat;
import java.util.Arrays;
import java.util.HashMap;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The metadata cache and the gamepad config written to JSON with kotlinx-serialization and read back. */
@RunWith(RobolectricTestRunner.class)
public class SerializedDataTest {
    /**
     * Default settings leave out any property equal to its declared default, and reject input that
     * lacks a property with no default.
     */
    private final Json json = Json.Default;

    @Test
    public void metadataCacheSnapshotRoundTrip() {
        HashMap<String, GameMetadataCache$Entry> entries = new HashMap<>();
        // A size of 7,000,000,000 is above Int.MAX_VALUE, so the value only survives as a Long.
        entries.put("Halo.iso", new GameMetadataCache$Entry("Halo 3", "4d5307e6.png", 7_000_000_000L, 1700000000000L,
                "4D5307E6", "1A2B3C4D", GameFormat.ISO, 1, 2));
        // only the required fields: the optional ones are left out of the JSON and come back as null / 0
        entries.put("Game.xex", new GameMetadataCache$Entry("Game", null, 12L, 34L, null, null, null, 0, 0));
        GameMetadataCache$Snapshot snapshot = new GameMetadataCache$Snapshot(entries);

        String text = json.encodeToString(GameMetadataCache$Snapshot.$serializer.INSTANCE, snapshot);
        // The enum is written by its name.
        assertTrue(text, text.contains("\"format\":\"ISO\""));
        assertFalse(text, text.contains("\"titleId\":null"));
        // Equality after decoding relies on the snapshot and entry classes comparing by value.
        assertEquals(snapshot, json.decodeFromString(GameMetadataCache$Snapshot.$serializer.INSTANCE, text));
    }

    @Test
    public void metadataCacheEntryNeedsItsRequiredFields() {
        // This JSON lacks the field for the entry's fourth constructor value, which has no
        // default, so decoding throws.
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(GameMetadataCache$Entry.$serializer.INSTANCE,
                "{\"name\":\"Halo 3\",\"iconCacheName\":null,\"sizeBytes\":1}"));
        // entries has a default, so an empty object decodes to a snapshot with no entries.
        GameMetadataCache$Snapshot empty = (GameMetadataCache$Snapshot) json.decodeFromString(GameMetadataCache$Snapshot.$serializer.INSTANCE, "{}");
        assertTrue(empty.entries.isEmpty());
    }

    @Test
    public void gamepadConfigDefaultsAreOmittedAndRestored() {
        // An all-default config writes as an empty object, and an empty object reads back as the
        // same config.
        assertEquals("{}", json.encodeToString(GamepadConfigDto.$serializer.INSTANCE, new GamepadConfigDto()));
        assertEquals(new GamepadConfigDto(), json.decodeFromString(GamepadConfigDto.$serializer.INSTANCE, "{}"));

        // The last layout equals its default, so its property is left out, which the check for
        // "landscape" confirms.
        GamepadConfigDto config = new GamepadConfigDto(1, new GamepadGlobalsDto(true, 0.4f, 0f, true),
                new OrientationLayoutDto(Arrays.asList(new ControlLayoutDto("a", 0.8f, 0.7f, 1.5f, false))),
                new OrientationLayoutDto());
        String text = json.encodeToString(GamepadConfigDto.$serializer.INSTANCE, config);
        assertFalse(text, text.contains("landscape"));
        assertEquals(config, json.decodeFromString(GamepadConfigDto.$serializer.INSTANCE, text));
    }
}
