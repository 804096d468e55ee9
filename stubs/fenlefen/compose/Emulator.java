/*
 * STAND-IN for the emulator's native core. In the real app this class is the JNI face of the
 * native Xbox 360 emulator library (load_library loads the .so). Here it is plain Java that lets
 * the app's code run: it keeps the setup the session hands it, keeps the requests the screens
 * poll (a test or run posts them with post_*), records what they answer, lists/installs/deletes
 * content as files under the folder it is given, creates profile folders, reads a title id from
 * an XEX/ISO header, reports progress and counts the frames it presents while a surface is
 * attached and it is not paused. Its Config hands on to jackson-dataformat-toml.
 */
package fenlefen.compose;

import android.content.Context;
import android.view.Surface;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.dataformat.toml.TomlMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Emulator {
    /** The process-wide core; null until load_library ran. */
    public static volatile Emulator get;

    public static synchronized void load_library() {
        if (get == null) get = new Emulator();
    }

    // --- session setup, as handed over by GameLaunchSetup ---
    public volatile Context context;
    public volatile String gamePath;
    public volatile String[] launchArgs;
    public volatile String uriInfoListFile;

    public void setup_context(Context context) { this.context = context; }
    public void setup_game_path(String path) { this.gamePath = path; }
    public void setup_launch_args(String[] args) { this.launchArgs = args.clone(); }
    public void setup_uri_info_list_file(String path) { this.uriInfoListFile = path; }

    // --- run state and frames ---
    private volatile boolean paused;
    private volatile Surface surface;
    private Thread presenter;
    private final long[] frameTimes = new long[120];
    private int frameCount;

    public boolean is_paused() { return paused; }
    public void pause() { paused = true; }
    public void resume() { paused = false; }

    /** The surface the core presents to (SurfaceHolder callbacks of the emulator activity). */
    public synchronized void surface_changed(Surface surface) {
        this.surface = surface;
        if (presenter == null) {
            presenter = new Thread(this::presentLoop, "emulator-present");
            presenter.setDaemon(true);
            presenter.start();
        }
    }

    public synchronized void surface_destroyed() {
        surface = null;
        if (presenter != null) presenter.interrupt();
        presenter = null;
    }

    private void presentLoop() {
        while (!Thread.currentThread().isInterrupted() && surface != null) {
            if (!paused && gamePath != null) present_frame();
            try {
                Thread.sleep(16L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Counts one presented frame. */
    public synchronized void present_frame() {
        frameTimes[frameCount % frameTimes.length] = System.nanoTime();
        frameCount++;
    }

    /** Frames per second over the frames of the last second kept. */
    public synchronized double average_fps() {
        int n = Math.min(frameCount, frameTimes.length);
        if (n < 2) return 0.0;
        long last = frameTimes[(frameCount - 1) % frameTimes.length];
        int counted = 1;
        long first = last;
        for (int i = 2; i <= n; i++) {
            long t = frameTimes[(frameCount - i) % frameTimes.length];
            if (last - t > 1_000_000_000L) break;
            first = t;
            counted++;
        }
        return counted < 2 ? 0.0 : (counted - 1) * 1e9 / (last - first);
    }

    public synchronized double last_frame_time_ms() {
        if (frameCount < 2) return 0.0;
        int len = frameTimes.length;
        return (frameTimes[(frameCount - 1) % len] - frameTimes[(frameCount - 2) % len]) / 1e6;
    }

    /** The core's Display.show_debug_overlay setting, read from the --config file it was given. */
    public boolean show_debug_overlay_enabled() {
        String path = launchArg("--config=");
        if (path == null) return false;
        try {
            return "true".equals(Config.open_config_file(path).load_config_entry("Display.show_debug_overlay"));
        } catch (Exception e) {
            return false;
        }
    }

    private String launchArg(String prefix) {
        String[] args = launchArgs;
        if (args != null) for (String a : args) if (a.startsWith(prefix)) return a.substring(prefix.length());
        return null;
    }

    // --- input ---
    public final List<int[]> keyEvents = new ArrayList<>();

    public synchronized void key_event(int keyCode, boolean down, int deviceId) {
        keyEvents.add(new int[]{keyCode, down ? 1 : 0, deviceId});
    }

    // --- requests the screens poll and answer ---
    public static final class KeyboardRequest {
        public final long id;
        public final String title;
        public final String description;
        public final String defaultText;
        public final int maxLength;

        public KeyboardRequest(long id, String title, String description, String defaultText, int maxLength) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.defaultText = defaultText;
            this.maxLength = maxLength;
        }
    }

    public static final class DiscSwapRequest {
        public final long id;

        public DiscSwapRequest(long id) { this.id = id; }
    }

    public static final class MessageBoxRequest {
        public final long id;
        public final String title;
        public final String message;
        public final String[] buttons;
        public final int activeButton;

        public MessageBoxRequest(long id, String title, String message, String[] buttons, int activeButton) {
            this.id = id;
            this.title = title;
            this.message = message;
            this.buttons = buttons;
            this.activeButton = activeButton;
        }
    }

    /** An answer the screens gave: request id, accepted (or button index for a message box), text/path. */
    public static final class Answer {
        public final long id;
        public final int result;
        public final String value;

        Answer(long id, int result, String value) {
            this.id = id;
            this.result = result;
            this.value = value;
        }
    }

    private long nextRequestId = 1;
    private final ArrayDeque<KeyboardRequest> keyboardRequests = new ArrayDeque<>();
    private final ArrayDeque<DiscSwapRequest> discRequests = new ArrayDeque<>();
    private final ArrayDeque<MessageBoxRequest> messageBoxRequests = new ArrayDeque<>();
    public final List<Answer> keyboardAnswers = new ArrayList<>();
    public final List<Answer> discAnswers = new ArrayList<>();
    public final List<Answer> messageBoxAnswers = new ArrayList<>();

    public synchronized KeyboardRequest post_keyboard_request(String title, String description, String defaultText, int maxLength) {
        KeyboardRequest r = new KeyboardRequest(nextRequestId++, title, description, defaultText, maxLength);
        keyboardRequests.add(r);
        return r;
    }

    public synchronized DiscSwapRequest post_disc_request() {
        DiscSwapRequest r = new DiscSwapRequest(nextRequestId++);
        discRequests.add(r);
        return r;
    }

    public synchronized MessageBoxRequest post_msgbox_request(String title, String message, String[] buttons, int activeButton) {
        MessageBoxRequest r = new MessageBoxRequest(nextRequestId++, title, message, buttons, activeButton);
        messageBoxRequests.add(r);
        return r;
    }

    /** Hands out the oldest pending request once; null = none. */
    public synchronized KeyboardRequest keyboard_request() { return keyboardRequests.poll(); }
    public synchronized DiscSwapRequest disc_request() { return discRequests.poll(); }
    public synchronized MessageBoxRequest msgbox_request() { return messageBoxRequests.poll(); }

    public synchronized void keyboard_submit(long requestId, boolean accepted, String text) {
        keyboardAnswers.add(new Answer(requestId, accepted ? 1 : 0, text));
    }

    /** An accepted swap also becomes the game path the core runs. */
    public synchronized void disc_submit(long requestId, boolean accepted, String path) {
        discAnswers.add(new Answer(requestId, accepted ? 1 : 0, path));
        if (accepted && path != null && !path.isEmpty()) gamePath = path;
    }

    public synchronized void msgbox_submit(long requestId, int button) {
        messageBoxAnswers.add(new Answer(requestId, button, null));
    }

    // --- content: <contentRoot>/0000000000000000/<titleId>/<contentType %08X>/<name> (all profiles' content) ---
    static final int STATUS_INVALID_PARAMETER = 0xC000000D, STATUS_ACCESS_DENIED = 0xC0000022, STATUS_NOT_FOUND = 0xC0000034;
    public static final class ContentItem {
        public final String name;
        public final String displayName;
        public final int contentType;
        public final String path;
        public final long size;

        public ContentItem(String name, String displayName, int contentType, String path, long size) {
            this.name = name;
            this.displayName = displayName;
            this.contentType = contentType;
            this.path = path;
            this.size = size;
        }
    }

    private volatile float installProgress;
    private volatile float compressProgress;

    public float installProgress() { return installProgress; }
    public float compressProgress() { return compressProgress; }

    private static File contentDir(String contentRoot, String titleId, int contentType) {
        return new File(new File(new File(contentRoot, "0000000000000000"), titleId.toUpperCase(Locale.ROOT)), String.format(Locale.ROOT, "%08X", contentType));
    }

    /** Copies an STFS package (CON/LIVE/PIRS) to its title's folder; 0 = done, else an NTSTATUS (not a package, I/O error). */
    public int install_content(String packagePath, String contentRoot) {
        File src = new File(packagePath);
        byte[] header = new byte[0x412 + 256];
        try (RandomAccessFile f = new RandomAccessFile(src, "r")) {
            if (f.length() < header.length) return STATUS_INVALID_PARAMETER;
            f.readFully(header);
        } catch (IOException e) {
            return STATUS_ACCESS_DENIED;
        }
        String magic = new String(header, 0, 4, StandardCharsets.US_ASCII);
        if (!magic.equals("CON ") && !magic.equals("LIVE") && !magic.equals("PIRS")) return STATUS_INVALID_PARAMETER;
        String titleId = String.format(Locale.ROOT, "%08X", be32(header, 0x360));
        File dir = contentDir(contentRoot, titleId, be32(header, 0x344));
        dir.mkdirs();
        installProgress = 0f;
        long total = Math.max(1L, src.length()), done = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(new File(dir, src.getName()))) {
            byte[] buf = new byte[1 << 16];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                done += n;
                installProgress = (float) done / total;
            }
        } catch (IOException e) {
            return STATUS_ACCESS_DENIED;
        }
        installProgress = 1f;
        return 0;
    }

    /** Installed items of one content type; null = the folder can't be read. */
    public ContentItem[] list_content(String contentRoot, String titleId, int contentType) {
        File dir = contentDir(contentRoot, titleId, contentType);
        if (!dir.exists()) return new ContentItem[0];
        File[] files = dir.listFiles();
        if (files == null) return null;
        ContentItem[] items = new ContentItem[files.length];
        for (int i = 0; i < files.length; i++) {
            File f = files[i];
            items[i] = new ContentItem(f.getName(), displayName(f), contentType, f.getAbsolutePath(), f.length());
        }
        return items;
    }

    /** 0 = deleted, else STATUS_NOT_FOUND. */
    public int delete_content(String contentRoot, String titleId, int contentType, String name) {
        File f = new File(contentDir(contentRoot, titleId, contentType), name);
        if (!f.exists()) return STATUS_NOT_FOUND;
        deleteTree(f);
        return 0;
    }

    /** Writes a deflate-compressed copy of an image; 0 = done, else an NTSTATUS. */
    public int compress_iso(String srcPath, String dstPath) {
        File src = new File(srcPath);
        compressProgress = 0f;
        long total = Math.max(1L, src.length()), done = 0;
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new java.util.zip.DeflaterOutputStream(new FileOutputStream(dstPath))) {
            byte[] buf = new byte[1 << 16];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                done += n;
                compressProgress = (float) done / total;
            }
        } catch (IOException e) {
            return src.exists() ? STATUS_ACCESS_DENIED : STATUS_NOT_FOUND;
        }
        compressProgress = 1f;
        return 0;
    }

    private static void deleteTree(File f) {
        File[] kids = f.listFiles();
        if (kids != null) for (File k : kids) deleteTree(k);
        f.delete();
    }

    /** The package's display name (UTF-16BE at 0x411), else the file name. */
    private static String displayName(File f) {
        byte[] b = new byte[256];
        try (RandomAccessFile r = new RandomAccessFile(f, "r")) {
            if (f.isFile() && r.length() >= 0x411 + b.length) {
                r.seek(0x411);
                r.readFully(b);
                String s = new String(b, StandardCharsets.UTF_16BE);
                int end = s.indexOf('\0');
                s = (end >= 0 ? s.substring(0, end) : s).trim();
                if (!s.isEmpty()) return s;
            }
        } catch (IOException ignored) {
        }
        return f.getName();
    }

    // --- profiles: <contentRoot>/<xuid>/FFFE07D1/00010000/<xuid> ---
    /** Creates the profile's folder and returns its xuid (an offline E0000... id); null on failure. */
    public String create_profile(String contentRoot, String gamertag, int slot, int avatar) {
        long low = new SecureRandom().nextLong() & 0xFFFFFFFFFFFL;
        String xuid = String.format(Locale.ROOT, "E0000%011X", low);
        // The profile's package: <contentRoot>/<xuid>/FFFE07D1/00010000/<xuid>.
        File account = new File(contentRoot, xuid + "/FFFE07D1/00010000/" + xuid);
        if (!account.getParentFile().mkdirs()) return null;
        try {
            Files.write(account.toPath(),
                    ("gamertag=" + gamertag + "\nslot=" + slot + "\navatar=" + avatar + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        }
        return xuid;
    }

    // --- title id: XEX header, XDVDFS image's default.xex, or a folder's default.xex ---
    public String title_id_from_path(String path, int nativeFormatId) {
        File f = new File(path);
        if (f.isDirectory()) f = new File(f, "default.xex");
        try (RandomAccessFile r = new RandomAccessFile(f, "r")) {
            long xex = 0;
            if (!"XEX2".equals(readAscii(r, 0, 4))) {
                xex = findDefaultXex(r);
                if (xex < 0) return null;
            }
            return xexTitleId(r, xex);
        } catch (IOException e) {
            return null;
        }
    }

    private static String xexTitleId(RandomAccessFile r, long base) throws IOException {
        if (!"XEX2".equals(readAscii(r, base, 4))) return null;
        r.seek(base + 20);
        int count = r.readInt();
        for (int i = 0; i < count; i++) {
            int key = r.readInt();
            int value = r.readInt();
            if (key == 0x00040006) {
                r.seek(base + (value & 0xFFFFFFFFL) + 12);
                return String.format(Locale.ROOT, "%08X", r.readInt());
            }
        }
        return null;
    }

    /** Offset of default.xex in an XDVDFS image (root directory scanned for its entry), or -1. */
    private static long findDefaultXex(RandomAccessFile r) throws IOException {
        for (long partition : new long[]{0L, 0xFD90000L, 0x2080000L, 0x18300000L}) {
            long vd = partition + 0x10000;
            if (!"MICROSOFT*XBOX*MEDIA".equals(readAscii(r, vd, 20))) continue;
            r.seek(vd + 20);
            long rootSector = Integer.reverseBytes(r.readInt()) & 0xFFFFFFFFL;
            int rootSize = Integer.reverseBytes(r.readInt());
            byte[] dir = new byte[Math.max(0, Math.min(rootSize, 1 << 20))];
            r.seek(partition + rootSector * 2048);
            r.readFully(dir);
            byte[] name = "default.xex".getBytes(StandardCharsets.US_ASCII);
            for (int i = 14; i + name.length <= dir.length; i++) {
                if ((dir[i - 1] & 0xFF) == name.length && regionEqualsIgnoreCase(dir, i, name)) {
                    long sector = le32(dir, i - 10) & 0xFFFFFFFFL;
                    return partition + sector * 2048;
                }
            }
        }
        return -1;
    }

    private static boolean regionEqualsIgnoreCase(byte[] a, int off, byte[] b) {
        for (int i = 0; i < b.length; i++) if (Character.toLowerCase(a[off + i]) != b[i]) return false;
        return true;
    }

    private static String readAscii(RandomAccessFile r, long at, int n) throws IOException {
        if (r.length() < at + n) return "";
        byte[] b = new byte[n];
        r.seek(at);
        r.readFully(b);
        return new String(b, StandardCharsets.US_ASCII);
    }

    private static int be32(byte[] b, int o) {
        return (b[o] & 0xFF) << 24 | (b[o + 1] & 0xFF) << 16 | (b[o + 2] & 0xFF) << 8 | (b[o + 3] & 0xFF);
    }

    private static int le32(byte[] b, int o) {
        return Integer.reverseBytes(be32(b, o));
    }

    // --- the core's TOML config files ---
    /** Checked, and (as from the native side) thrown without a throws clause: callers catch it with the compiler's trick. */
    public static class ConfigFileException extends Exception {
        public ConfigFileException(String message, Throwable cause) { super(message, cause); }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /** A config tree; entries are "Section.name" keys with string values. */
    public static final class Config {
        private static final TomlMapper TOML = new TomlMapper();
        private ObjectNode root;
        private final File file;

        private Config(ObjectNode root, File file) {
            this.root = root;
            this.file = file;
        }

        public static Config open_config_file(String path) {
            File f = new File(path);
            try {
                return new Config(parse(f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : ""), f);
            } catch (IOException e) {
                throw Emulator.<RuntimeException>sneaky(new ConfigFileException("Can't read config " + path + ": " + e.getMessage(), e));
            }
        }

        public static Config open_config_from_string(String toml) {
            return new Config(parse(toml), null);
        }

        private static ObjectNode parse(String toml) {
            if (toml.trim().isEmpty()) return TOML.createObjectNode();
            try {
                return (ObjectNode) TOML.readTree(toml);
            } catch (IOException e) {
                throw Emulator.<RuntimeException>sneaky(new ConfigFileException("Invalid config: " + e.getMessage(), e));
            }
        }

        /** The entry as text (strings unquoted); null when absent. */
        public String load_config_entry(String key) {
            int dot = key.lastIndexOf('.');
            JsonNode section = dot < 0 ? root : root.path(key.substring(0, dot));
            JsonNode value = section.get(key.substring(dot + 1));
            if (value == null || value.isContainerNode()) return null;
            return value.asText();
        }

        /** Sets the entry, keeping the type the entry has (or its text's look: bool, integer, number, string). */
        public void save_config_entry(String key, String value) {
            int dot = key.lastIndexOf('.');
            ObjectNode section = dot < 0 ? root : root.with(key.substring(0, dot));
            String name = key.substring(dot + 1);
            JsonNode old = section.get(name);
            boolean isBool = value.equals("true") || value.equals("false");
            boolean isInt = value.matches("-?\\d+");
            boolean isNum = value.matches("-?\\d+(\\.\\d+)?([eE][-+]?\\d+)?");
            if (old != null ? old.isBoolean() && isBool : isBool) section.put(name, Boolean.parseBoolean(value));
            else if (old != null ? old.isIntegralNumber() && isInt : isInt) section.put(name, Long.parseLong(value));
            else if (old != null ? old.isNumber() && isNum : false) section.put(name, Double.parseDouble(value));
            else section.put(name, value);
        }

        /** Writes the tree back to the file it was opened from (nothing for one opened from a string). */
        public void save_config_file() {
            if (file == null) return;
            try {
                Files.write(file.toPath(), TOML.writeValueAsBytes(root));
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        public void free_config() {
            root = TOML.createObjectNode();
        }
    }
}
