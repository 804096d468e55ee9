/*
 * Exercises content handling through its screens and view models. It installs, lists and removes
 * DLC in ContentManagerScreen, installs a title update and refuses a non-package in
 * InstallContentScreen, compresses an ISO in CompressDialogs, and polls the core's install
 * progress. Before each test, storage is rooted in a new temp folder and the external storage
 * directory is created; after each test, the core is cleared. Packages are built byte by byte by
 * stfs, and results are checked both in the dialogs' text and in the paths of the installed files.
 */
package app.install

import android.os.Environment
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import fenlefen.compose.data.Game
import fenlefen.games.GameFormat
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import storage.StorageResult
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.emulator2.EmulatorRuntime
import fenlefen.compose.Emulator
import androidx.test.core.app.ApplicationProvider
import app.compose.ContentManagerScreen
import app.compress.CompressDialogs
import app.compress.CompressViewModel
import app.download.DownloadStore
import app.emulator2.PackageParser
import app.session.ui.checkSpace
import fenlefen.compose.Application
import app.tools.InstallContentScreen
import content.ContentTypes
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.CleanupPrompt

/** The content manager, installing a package, compressing an ISO, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class ContentJobsTest {
    @get:Rule val compose = createComposeRule()

    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    private lateinit var games: File
    private lateinit var shared: File

    @Before
    fun folders() {
        // Each test gets a new temp root; games is the storage dir under it, where the install
        // paths checked below are found.
        Application.storageRoot = Files.createTempDirectory("base").toFile()
        games = Application.getStorageDir()
        shared = Environment.getExternalStorageDirectory().apply { mkdirs() }
    }

    @After
    fun unloadCore() {
        // Clears the loaded core so the next test starts without one.
        Emulator.get = null
    }

    /** An STFS package as the core reads it: magic, content type, size, title id, display name. */
    private fun stfs(name: String, type: Int, display: String, title: Int = 0x4D5307E6): File {
        val b = ByteArray(0x9800)
        "CON ".toByteArray().copyInto(b)
        // Writes v big-endian at four bytes from at; for 4096 the bytes are 00 00 10 00.
        fun u32(at: Int, v: Int) { for (i in 0..3) b[at + i] = (v ushr (24 - 8 * i)).toByte() }
        u32(0x344, type)
        u32(0x350, 4096)
        u32(0x360, title)
        // The display name is written as UTF-16BE, two bytes per character, starting at 0x411.
        display.toByteArray(Charsets.UTF_16BE).copyInto(b, 0x411)
        return File(shared, name).apply { writeBytes(b) }
    }

    /**
     * Waits up to 5000 ms for the file name to appear, then taps it.
     */
    private fun pick(name: String) {
        compose.waitUntil(5000) { compose.onAllNodes(androidx.compose.ui.test.hasText(name)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(name).performClick()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10000) { compose.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun contentManagerInstallsListsAndRemovesDlc() {
        stfs("dlc_pack", 2, "Map Pack")
        // The view model is given the same title id that stfs writes by default, and the installed
        // file lands under that id's folder.
        val vm = InstallViewModel(context, PackageParser(), "4D5307E6")
        val seen = mutableListOf<InstallState>()
        // Collects every emitted state, so the short-lived Installing… busy state can still be
        // checked after it has passed.
        vm.viewModelScope.launch { vm.state.collect { seen += it } }
        compose.setContent { ContentManagerScreen(vm, "Halo 3", {}) }
        waitForText("No DLC installed.")
        compose.onNodeWithText("Content · Halo 3").assertExists()

        compose.onNodeWithContentDescription("Install content").performClick()
        pick("dlc_pack")
        waitForText("Done")
        compose.onNodeWithText("Installed “Map Pack”.").assertExists()
        assertTrue(seen.any { it is BusyState && it.message == "Installing…" })
        // Content type 2 installs under the folder 00000002, which is the type written as eight
        // hex digits.
        assertTrue(File(games, "content/0000000000000000/4D5307E6/00000002/dlc_pack").isFile)
        compose.onNodeWithText("OK").performClick()
        waitForText("Map Pack")
        compose.onNodeWithText("Updates").performClick()
        waitForText("No title updates installed.")
        compose.onNodeWithText("DLC").performClick()

        // Installing the same file again asks to overwrite instead of failing, and confirming
        // leads to Done again.
        compose.onNodeWithContentDescription("Install content").performClick()
        pick("dlc_pack")
        waitForText("“Map Pack” is already installed. Overwrite it?")
        compose.onNodeWithText("Overwrite").performClick()
        waitForText("Done")
        compose.onNodeWithText("OK").performClick()

        // The remove confirmation names the file, dlc_pack, not the display name.
        compose.onNodeWithContentDescription("Remove").performClick()
        compose.onNodeWithText("Remove “dlc_pack”? This deletes its files for this game.").assertExists()
        compose.onNodeWithText("Remove").performClick()
        waitForText("Removed “dlc_pack”.")
        compose.onNodeWithText("OK").performClick()
        waitForText("No DLC installed.")
    }

    @Test
    fun installContentRouteInstallsUpdateAndRefusesOtherFiles() {
        // The text file is later refused because it is not a CON, LIVE or PIRS package; the title
        // update uses type 0xB0000.
        File(shared, "notes.txt").writeText("not a package")
        stfs("tu_pack", 0xB0000, "Title Update 5")
        val loader = InstallContentViewModel(context, PackageParser(), DownloadStore(context, 1))
        compose.setContent { InstallContentScreen(loader, {}) }

        compose.onNodeWithText("Choose package").performClick()
        pick("notes.txt")
        waitForText("Couldn't complete")
        compose.onNodeWithText("Not a recognized content package (need CON/LIVE/PIRS).").assertExists()
        compose.onNodeWithText("OK").performClick()

        compose.onNodeWithText("Choose package").performClick()
        pick("tu_pack")
        waitForText("Done")
        assertTrue(File(games, "content/0000000000000000/4D5307E6/000B0000/tu_pack").isFile)
    }

    @Test
    fun compressingAnIsoLeavesTheNewFileAndTheSaving() {
        // A one-megabyte ISO of zeros; the expected message says that deleting it frees 1.0 MB.
        val iso = File(games.apply { mkdirs() }, "game.iso").apply { writeBytes(ByteArray(1 shl 20)) }
        val vm = CompressViewModel(context)
        val target = mutableStateOf<Game?>(Game(iso.path, "Game", null, null, GameFormat.ISO, 1, 1, null))
        compose.setContent { CompressDialogs(vm, target, onDone = vm::clearResult) }
        compose.onNodeWithText("Compress").performClick()
        // Each turn steps the main looper by 200 ms and sleeps 50 ms, for at most 100 turns, and
        // stops once the state holds a CleanupPrompt or a StorageResult.
        for (i in 0 until 100) {
            if (vm.compressState.value.let { it is CleanupPrompt || it is StorageResult }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        waitForText("“game.zar” was created and verified. Deleting “game.iso” frees 1.0 MB.")
        // The .zar file must be non-empty and smaller than the 1 << 20 bytes of the ISO.
        assertTrue(File(games, "game.zar").length() in 1 until (1L shl 20))
        compose.onNodeWithText("OK").performClick()
        // OK calls clearResult, and the wait expects the state to go back to null.
        compose.waitUntil(5000) { vm.compressState.value == null }
    }

    @Test
    fun installProgressOfTheCoreIsPolledIntoTheDialog() = runBlocking {
        val pkg = stfs("progress_pack", 2, "Progress")
        EmulatorRuntime.INSTANCE.ensureLoaded()
        // The core installs the package directly and returns 0, so the poll below is expected to
        // read a progress of 1.
        assertEquals(0, Emulator.get!!.install_content(pkg.path, File(games, "content").path))
        val loader = InstallContentViewModel(context, PackageParser(), DownloadStore(context, 1))
        // Seeds a busy state at 0 so that the poll has a BusyState to update.
        loader.state.value = BusyState("Installing…", 0f)
        val poller = launch { pollInstallProgress(loader) }
        // The poll runs for about 100 ms in runBlocking's scope and is then cancelled before the
        // progress is read.
        delay(100)
        poller.cancel()
        assertEquals(1f, (loader.state.value as BusyState).progress)
    }

    @Test
    fun contentTypesAndFreeSpace() {
        // Types 0x7000 and 0xD0000 count as game content; type 2 and the update type 0xB0000 do
        // not.
        assertTrue(ContentTypes.isGameContent(0x7000))
        assertTrue(ContentTypes.isGameContent(0xD0000))
        assertFalse(ContentTypes.isGameContent(2))
        assertFalse(ContentTypes.isGameContent(0xB0000))
        assertEquals("000B0000", ContentTypes.installSubdir(0xB0000))
        // checkSpace returns null for one byte in a folder that does not exist yet, and a non-null
        // result for Long.MAX_VALUE bytes.
        assertNull(checkSpace(File(games, "content/not/yet/there"), 1))
        assertNotNull(checkSpace(games, Long.MAX_VALUE))
    }
}
