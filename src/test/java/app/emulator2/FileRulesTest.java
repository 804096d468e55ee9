/*
 * Checks rules that need no UI: the names GamertagValidator accepts and refuses, the uppercase
 * title-id pattern and the folder path ContentPaths builds, the three modes of SessionFileFilter
 * and two orders of FileAgeComparator over real files, and SortComparator's name order for games.
 * Only the session test touches the disk, where it creates five files under baseDir/logs.
 */
package app.emulator2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fenlefen.compose.Application;
import fenlefen.compose.data.Game;
import fenlefen.games.GameFormat;
import fenlefen.games.SortComparator;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gamertag rule, the content layout, and the file filters and orders of the library and the session logs. */
@RunWith(RobolectricTestRunner.class)
public class FileRulesTest {
    @Test
    public void gamertagRule() {
        // The accepted names show that single inner spaces are allowed and that exactly 15
        // characters still passes.
        for (String ok : new String[] {"A", "Master Chief", "Player1 Two 3", "Abcdefghijklmno"}) {
            assertTrue(ok, GamertagValidator.isValid(ok));
        }
        // Refused names: empty, a leading digit, a leading space, a double space, a trailing
        // space, 16 characters, and an underscore.
        for (String bad : new String[] {"", "1Player", " Chief", "Master  Chief", "Chief ", "Abcdefghijklmnop", "Chief_117"}) {
            assertFalse(bad, GamertagValidator.isValid(bad));
        }
    }

    @Test
    public void contentPathOfTitle() {
        assertTrue(ContentPaths.TITLE_ID_PATTERN.matches("E0000123456789AB"));
        assertFalse(ContentPaths.TITLE_ID_PATTERN.matches("e0000123456789ab"));
        // A lowercase title id is uppercased and repeated as the last path element: 4d5307e6
        // becomes content/4D5307E6/FFFE07D1/00010000/4D5307E6 under the data folder.
        assertEquals(new File(Application.dataDir(), "content/4D5307E6/FFFE07D1/00010000/4D5307E6"),
                ContentPaths.contentFile("4d5307e6"));
    }

    @Test
    public void sessionFilesAndOrders() throws Exception {
        File dir = new File(Application.baseDir(), "logs");
        dir.mkdirs();
        String[] names = {"session_2.zip", "session_1-xe.log", "session_1-logcat.txt", "other.zip", "12345"};
        // Each file's modification time is 1000 ms later than the one before, so session_2.zip is
        // the oldest and 12345 the newest; mode 1 of the comparator then puts 12345 first and mode
        // 0 puts session_2.zip first.
        long time = 1_000_000_000_000L;
        for (String name : names) {
            File file = new File(dir, name);
            file.createNewFile();
            file.setLastModified(time += 1000);
        }
        // Mode 0 keeps only session_2.zip, mode 1 keeps only the bare name 12345, and mode 2 keeps
        // the two session_1 text files.
        assertArrayEquals(new String[] {"session_2.zip"}, namesOf(dir.listFiles(new SessionFileFilter(0))));
        assertArrayEquals(new String[] {"12345"}, namesOf(dir.listFiles(new SessionFileFilter(1))));
        assertArrayEquals(new String[] {"session_1-logcat.txt", "session_1-xe.log"}, namesOf(dir.listFiles(new SessionFileFilter(2))));

        List<File> files = new ArrayList<>(Arrays.asList(dir.listFiles()));
        files.sort(new FileAgeComparator(1));
        assertEquals("12345", files.get(0).getName());
        files.sort(new FileAgeComparator(0));
        assertEquals("session_2.zip", files.get(0).getName());

        List<Game> games = new ArrayList<>(Arrays.asList(game("zeta"), game("Alpha"), game("beta")));
        // SortComparator(0) puts the three names in alphabetical order.
        games.sort(new SortComparator(0));
        assertEquals(Arrays.asList("Alpha", "beta", "zeta"), Arrays.asList(games.get(0).name, games.get(1).name, games.get(2).name));
    }

    private static Game game(String name) {
        // Builds a minimal ISO game whose path is /games/<name>.iso; its other fields are zero or
        // null.
        return new Game("/games/" + name + ".iso", name, null, null, GameFormat.ISO, 0, 0, null);
    }

    /**
     * Sorting the names makes the comparison independent of the order in which listFiles returns
     * files.
     */
    private static String[] namesOf(File[] files) {
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = files[i].getName();
        }
        Arrays.sort(names);
        return names;
    }
}
