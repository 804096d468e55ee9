/*
 * Drives the library view model through its states in one test. With All-Files access denied the
 * state is NoStorageState; after access is granted and refresh runs it becomes NoGameFolderState;
 * after a RefreshLibraryTask over a temporary folder it becomes LoadedState with three games, the
 * text file left out. The test then checks the launch intent's extras and how performAction turns
 * a title id into a GameResolved or GameError on the action flow. That includes falling back to
 * the file itself when the Game has no metadata. The two static helpers are shared with other
 * tests: allFilesAccess flips the storage app-op, and await pumps the main looper until a
 * condition holds.
 */
package app.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import androidx.test.core.app.ApplicationProvider;

import app.emulator.AppContainer;

import fenlefen.compose.Application;
import fenlefen.compose.data.Game;
import fenlefen.games.GameFiles;
import fenlefen.games.GameRepositoryKt;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's view model over the app's container: the All-Files gate, no folder, the picked folder stored and
 * loaded (titles, ids, disc sets), a launch intent with the discs of the title, the title id resolved for the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLaunchViewModelTest {
    /**
     * A fresh folder for each test that is deleted afterwards, so the game files written below
     * reach no other test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void folderGamesLaunchAndTitleId() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Access is denied before the container and view model exist, so the first state computed
        // is NoStorageState.
        allFilesAccess(context, false);
        AppContainer container = new AppContainer(context);
        // The preferences DataStore lives as long as the process (other tests may have set a folder): no folder first.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GameRepositoryKt.setGameFolder("", container.gameRepository, cont));
        // The state is read right after construction without awaiting, so the initial state is
        // already set once the constructor returns.
        GameLaunchViewModel viewModel = new GameLaunchViewModel(container.gameRepository, container.cacheStore, container.appContext);
        assertEquals(NoStorageState.INSTANCE, viewModel.state.getValue());

        allFilesAccess(context, true);
        // The new state is posted asynchronously, so the test polls with await instead of reading
        // it at once.
        viewModel.refresh();
        await(() -> viewModel.state.getValue() == NoGameFolderState.INSTANCE);

        File folder = tmp.newFolder("Games");
        // Two discs of one title in sibling folders, numbered 1 and 2 of 2, with different media
        // ids; disc2 is the file launched later.
        File disc1 = GameFiles.stfs(new File(folder, "4D5307E6/00007000/AB12CD34"), 0x7000, 0x4D5307E6, 0x1A2B3C4D, 1, 2, "Halo 3");
        File disc2 = GameFiles.stfs(new File(folder, "4D5307E6/00007000/EF56AB78"), 0x7000, 0x4D5307E6, 0x1A2B3C4E, 2, 2, "Halo 3");
        // The executable carries no name argument, yet the listed name matches its folder, as the
        // assertions below show.
        File xex = GameFiles.write(new File(folder, "Blue Dragon/default.xex"), GameFiles.xex(0x4D5307D1, 0x11223344, 0, 0));
        // Four files are written and three games are expected, so this file must be skipped by the
        // scan.
        GameFiles.write(new File(folder, "notes.txt"), "not a game".getBytes());
        // What the folder picker's "Use this folder" runs (NavigationLambda 6).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new RefreshLibraryTask(viewModel, folder.getPath()).run(cont));
        // The list is read only once the state is LoadedState and the loading flag is back to
        // false.
        await(() -> viewModel.state.getValue() instanceof LoadedState && !(Boolean) viewModel.loading.getValue());

        // The assertions pin the order: the single executable sorts first by name, then the two
        // discs in disc order, so index 2 is the second disc.
        List<Game> games = ((LoadedState) viewModel.state.getValue()).games;
        assertEquals(3, games.size());
        assertEquals("Blue Dragon", games.get(0).name);
        assertEquals("4D5307D1", games.get(0).titleId);
        assertEquals("Halo 3", games.get(1).name);
        assertEquals(2, games.get(2).discNumber);

        // The second disc's own path goes in game_uri, while disc_paths and disc_labels list every
        // disc of the title in disc order.
        Intent intent = viewModel.createLaunchIntent(games.get(2));
        assertEquals("fenlefen.intent.action.fenlefen", intent.getAction());
        assertEquals(context.getPackageName(), intent.getPackage());
        assertEquals(disc2.getAbsolutePath(), intent.getStringExtra("game_uri"));
        assertArrayEquals(new String[] {"Disc 1 of 2", "Disc 2 of 2"}, intent.getStringArrayExtra("disc_labels"));
        assertArrayEquals(new String[] {disc1.getAbsolutePath(), disc2.getAbsolutePath()}, intent.getStringArrayExtra("disc_paths"));
        // A one-file game still gets disc_paths, with exactly one entry.
        Intent single = viewModel.createLaunchIntent(games.get(0));
        assertArrayEquals(new String[] {xex.getAbsolutePath()}, single.getStringArrayExtra("disc_paths"));

        // The result arrives asynchronously on the action flow and carries both the resolved title
        // id and the requested action.
        viewModel.performAction(games.get(0), GameAction.PER_GAME_SETTINGS);
        await(() -> viewModel.action.getValue() instanceof GameResolved);
        GameResolved resolved = (GameResolved) viewModel.action.getValue();
        assertEquals("4D5307D1", resolved.titleId);
        assertEquals(GameAction.PER_GAME_SETTINGS, resolved.action);

        // The same file as a Game built without the metadata the scan filled in, so the id must
        // come from reading the file.
        Game unknown = new Game(xex.getAbsolutePath(), "Blue Dragon", null, null, games.get(0).format, 0, 0, null);
        viewModel.performAction(unknown, GameAction.GAME_PATCHES);
        await(() -> viewModel.action.getValue() instanceof GameResolved);
        assertEquals("the core reads the id from the XEX", "4D5307D1", ((GameResolved) viewModel.action.getValue()).titleId);
        // Once the file's bytes are no longer an executable, that read fails and performAction
        // posts GameError with the fixed message instead.
        GameFiles.write(xex, "broken".getBytes());
        viewModel.performAction(unknown, GameAction.MANAGE_CONTENT);
        await(() -> viewModel.action.getValue() instanceof GameError);
        assertEquals("Couldn't read this game's title id", ((GameError) viewModel.action.getValue()).message);
        // States built with no message or action yet hash like the others.
        assertEquals(2, new HashSet<>(Arrays.asList(new GameError(unknown, null), new GameLoading(unknown, null))).size());
    }

    /**
     * Sets MANAGE_EXTERNAL_STORAGE for this uid and package through the Robolectric AppOpsManager
     * shadow; MODE_ERRORED stands for denied. refreshStorageRoot then runs so the app acts on the
     * new mode.
     */
    static void allFilesAccess(Context context, boolean granted) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        Application.refreshStorageRoot();
    }

    /**
     * Up to 1000 rounds of idling the paused Robolectric main looper and sleeping 10 ms, about 10
     * s at most. Without the idle, work posted to the main thread would never run. The final
     * assert fails with "timed out" if the condition is still false.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
