package fenlefen.games;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Game files as the library reads them, built from their header layouts (test data). */
public final class GameFiles {
    private GameFiles() {}

    /** An STFS package header (CON) of the given content type, ids, discs, display name and a 4-byte "icon". */
    public static File stfs(File file, int contentType, int titleId, int mediaId, int disc, int discs, String name) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(0x971A);
        b.put(0, "CON ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(0x344, contentType);
        b.putLong(0x34C, 0x123456L);
        b.putInt(0x354, mediaId);
        b.putInt(0x360, titleId);
        b.put(0x366, (byte) disc);
        b.put(0x367, (byte) discs);
        byte[] utf16 = name.getBytes(StandardCharsets.UTF_16BE);
        b.put(0x411, utf16);
        b.putInt(0x1712, 4);
        b.put(0x171A, new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        return write(file, b.array());
    }

    /** An XEX2 header whose execution-info optional header holds the ids and discs. */
    public static byte[] xex(int titleId, int mediaId, int disc, int discs) {
        ByteBuffer b = ByteBuffer.allocate(0x100);
        b.put(0, "XEX2".getBytes(StandardCharsets.US_ASCII));
        b.putInt(0x14, 2);
        b.putInt(0x18, 0x00010100); // another optional header first
        b.putInt(0x1C, 0);
        b.putInt(0x20, 0x00040006);
        b.putInt(0x24, 0x40);
        b.putInt(0x40, mediaId);
        b.putInt(0x4C, titleId);
        b.put(0x52, (byte) disc);
        b.put(0x53, (byte) discs);
        return b.array();
    }

    /** An XDVDFS image whose root directory holds default.xex with the given header. */
    public static File iso(File file, byte[] xex) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(35 * 2048).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put(0x10000, "MICROSOFT*XBOX*MEDIA".getBytes(StandardCharsets.US_ASCII));
        b.putInt(0x10014, 33);
        b.putInt(0x10018, 2048);
        int dir = 33 * 2048;
        b.putInt(dir + 4, 34);
        b.putInt(dir + 8, xex.length);
        b.put(dir + 13, (byte) 11);
        b.put(dir + 14, "default.xex".getBytes(StandardCharsets.US_ASCII));
        b.put(34 * 2048, xex, 0, Math.min(xex.length, 2048));
        return write(file, b.array());
    }

    public static File write(File file, byte[] bytes) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }
}
