/*
 * Tests PackageParser's header readers and GameRepository's folder scan on files that GameFiles
 * builds byte by byte in a temporary folder. headersAreRead calls each reader on STFS, XEX and
 * plain text files. The folder test builds a repository through repository(), which wires a
 * MetadataCache with its fields set by hand. It points the repository at a folder via
 * setGameFolder and reads loadGames through load(). It covers which files count as games, their
 * order, icons, cache reuse across a restart, and the results for no folder and a missing folder.
 */
package fenlefen.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.cache.IconCache;
import app.download.DownloadStore;
import app.emulator2.ContentMeta;
import app.emulator2.GodMeta;
import app.emulator2.PackageParser;
import app.emulator2.XexMeta;

import fenlefen.compose.Emulator;
import fenlefen.compose.data.Game;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The header readers and the library's folder scan: what counts as a game, titles, ids, order, the metadata cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GameLibraryRulesTest {
    /**
     * Each test gets a fresh folder, deleted afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void headersAreRead() throws Exception {
        // A package with content type 0x7000 reads as a GoD game; each id comes back as eight
        // uppercase hex digits, for example 0x4D5307E6 as "4D5307E6".
        File god = GameFiles.stfs(tmp.newFile("god"), 0x7000, 0x4D5307E6, 0x1A2B3C4D, 2, 3, "Halo 3");
        GodMeta godMeta = PackageParser.readGodMeta(god.getPath());
        assertEquals("Halo 3", godMeta.name);
        assertEquals("4D5307E6", godMeta.titleId);
        assertEquals("1A2B3C4D", godMeta.mediaId);
        assertEquals(2, godMeta.discNumber);
        assertEquals(3, godMeta.discCount);
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, godMeta.iconPng);

        File dlc = GameFiles.stfs(tmp.newFile("dlc"), 0x2, 0x58410A5D, 0, 0, 0, "Map Pack");
        // Content type 0x2 makes readGodMeta return null, while parse still returns the package's
        // content metadata.
        assertNull("a DLC package is no GoD game", PackageParser.readGodMeta(dlc.getPath()));
        ContentMeta content = PackageParser.parse(dlc.getPath());
        assertEquals("58410A5D", content.titleId);
        assertEquals(2, content.contentType);
        // GameFiles.stfs always writes 0x123456 as the content size.
        assertEquals(0x123456L, content.contentSize);
        assertEquals("Map Pack", content.displayName);

        File xex = GameFiles.write(new File(tmp.getRoot(), "Blue Dragon/default.xex"), GameFiles.xex(0x4D5307D1, 0x11223344, 1, 2));
        XexMeta xexMeta = PackageParser.readXexMeta(xex.getPath());
        // An XEX's name is taken from the folder that holds it.
        assertEquals("Blue Dragon", xexMeta.name);
        assertEquals("4D5307D1", xexMeta.titleId);
        assertEquals("11223344", xexMeta.mediaId);
        assertEquals(1, xexMeta.discNumber);
        assertEquals(2, xexMeta.discCount);

        File text = GameFiles.write(tmp.newFile("readme.txt"), "CON? no, just text".getBytes());
        // A file that is neither format yields null from both readers.
        assertNull(PackageParser.readContentMeta(text.getPath()));
        assertNull(PackageParser.readXexMeta(text.getPath()));
    }

    @Test
    public void folderIsListedWithTitlesSortedAndCached() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Emulator.load_library();
        File folder = tmp.newFolder("games");
        // Six entries on disk but four games: the content-type 0x1 package and the text file are
        // left out.
        GameFiles.stfs(new File(folder, "4D5307E6/00007000/AB12CD34"), 0x7000, 0x4D5307E6, 0x1A2B3C4D, 1, 2, "Halo 3");
        GameFiles.stfs(new File(folder, "4D5307E6/00007000/EF56AB78"), 0x7000, 0x4D5307E6, 0x1A2B3C4E, 2, 2, "Halo 3");
        GameFiles.write(new File(folder, "Blue Dragon/default.xex"), GameFiles.xex(0x4D5307D1, 0x11223344, 0, 0));
        GameFiles.iso(new File(folder, "alan wake.iso"), GameFiles.xex(0x4D5307F0, 0x55667788, 0, 0));
        GameFiles.stfs(new File(folder, "save"), 0x1, 0x4D5307E6, 0, 0, 0, "Saved game");
        GameFiles.write(new File(folder, "notes.txt"), "not a game".getBytes());

        File cacheFile = new File(tmp.getRoot(), "game_metadata_v4.json");
        GameRepository repository = repository(context, cacheFile);
        // The preferences DataStore lives as long as the process (other tests may have set a folder): no folder first.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GameRepositoryKt.setGameFolder("", repository, cont));
        assertEquals(NotFoundResult.INSTANCE, load(repository));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GameRepositoryKt.setGameFolder(folder.getPath(), repository, cont));

        List<Game> games = ((GamesLoaded) load(repository)).games;
        List<String> seen = new ArrayList<>();
        for (Game game : games) {
            seen.add(game.name + "|" + game.titleId + "|" + game.format + "|" + game.discNumber + "/" + game.discCount);
        }
        // Sorted by name ignoring case ("alan wake" before "Blue Dragon"), then by disc; the ISO's
        // title is its file name, and its ids come from the default.xex inside the image.
        assertEquals(List.of(
                "alan wake|4D5307F0|ISO|0/0",
                "Blue Dragon|4D5307D1|XEX|0/0",
                "Halo 3|4D5307E6|GOD|1/2",
                "Halo 3|4D5307E6|GOD|2/2"), seen);
        // Index 2 is the first Halo 3 disc.
        Game halo = games.get(2);
        assertEquals("1A2B3C4D", halo.mediaId);
        assertTrue("the GoD icon went to the icon cache", new IconCache(context.getCacheDir()).resolve(halo.iconName).isFile());
        // The scan writes the cache file, which the second load reads.
        assertTrue(cacheFile.isFile());

        // A second load (a new cache object, as after a restart) takes the names from game_metadata_v4.json while
        // size and modification time still match: the header rewritten behind its back is not read again.
        File header = new File(halo.path);
        long modified = header.lastModified();
        // GameFiles.stfs always writes a buffer of the same length, so only the name changes and
        // the file size still matches the cache.
        GameFiles.stfs(header, 0x7000, 0x4D5307E6, 0x1A2B3C4D, 1, 2, "Other 3");
        header.setLastModified(modified);
        List<Game> again = ((GamesLoaded) load(repository(context, cacheFile))).games;
        assertEquals("Halo 3", again.get(2).name);

        new File(folder, "Blue Dragon/default.xex").delete();
        folder.setReadable(false);
        File gone = new File(tmp.getRoot(), "gone");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GameRepositoryKt.setGameFolder(gone.getPath(), repository, cont));
        // A folder that does not exist gives UnavailableResult, unlike NotFoundResult for no
        // folder.
        assertEquals(UnavailableResult.INSTANCE, load(repository));
    }

    /**
     * A new MetadataCache with its fields set directly and no entries in memory, so whatever it
     * knows comes from cacheFile.
     */
    private static GameRepository repository(Context context, File cacheFile) {
        MetadataCache cache = new MetadataCache();
        cache.cacheFile = cacheFile;
        cache.parser = LazyKt.lazy(new MetadataFactory(0));
        cache.lock = new Object();
        cache.entries = new HashMap<>();
        return new GameRepository(context, new DownloadStore(context, 1), new PackageParser(), new IconCache(context.getCacheDir()), cache);
    }

    /**
     * Runs the suspending loadGames to completion; the result is NotFoundResult, GamesLoaded or
     * UnavailableResult, so it is typed Object.
     */
    private static Object load(GameRepository repository) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GameRepositoryKt.loadGames(repository, cont));
    }
}
