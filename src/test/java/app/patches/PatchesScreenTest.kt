/*
 * Tests the patches screen and its store against the patch file bundled for one title id. The
 * first test swaps the composed view model through an int state. The lower-case id lists the
 * bundled patches, and toggling one writes a writable copy into patchesDir. A view model for the
 * upper-case id then shows that copy's state, and an id with no patches shows the empty message.
 * The second test seeds a copy in a cache folder and checks how the store parses it and fills in a
 * missing is_enabled.
 */
package app.patches

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.pipeline.transform.ComponentHolder
import app.titles.PatchesScreen
import fenlefen.compose.Application
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A game's patches screen, as the game_patches route shows it, over the shipped asset. */
@RunWith(RobolectricTestRunner::class)
class PatchesScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so the folder is derived from Application's storage dir each time it is read.
     */
    private val patchesDir get() = File(Application.getStorageDir().parentFile, "patches")

    /** As KeyedViewModelFactory makes it. */
    private fun viewModel(titleId: String) = PatchViewModel(titleId, ComponentHolder(PatchStore(context, 0), 4, patchesDir))

    /**
     * Substring match with a 10 s limit, because patches load asynchronously after composition.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun patchesAreListedAndToggledIntoTheWritableCopy() {
        // One composition switches view models through this index, since the compose rule allows
        // setContent only once.
        val screen = mutableIntStateOf(0)
        val first = viewModel("4d5307e6")
        // Lazy, so these view models are built only when their screen is shown, after the first
        // one has written the copy.
        val second = lazy { viewModel("4D5307E6") }
        val none = lazy { viewModel("FFFF0000") }
        compose.setContent {
            when (screen.intValue) {
                0 -> PatchesScreen(first, "Example Game") {}
                1 -> PatchesScreen(second.value, "Example Game") {}
                else -> PatchesScreen(none.value, "Other") {}
            }
        }
        waitFor("Unlock frame rate")
        compose.onNodeWithText("Patches · Example Game").assertExists()
        compose.onNodeWithText("Lets the game run above 30 FPS.\nby fenlefen").assertExists()
        // The second toggle starts off and the click turns it on; the copy is written
        // asynchronously, hence the wait for the file.
        compose.onAllNodes(isToggleable())[1].assertIsOff().performClick()
        val copy = File(patchesDir, "4D5307E6 - Example.patch.toml")
        compose.waitUntil(10_000) { copy.exists() }
        // Splitting on the block header leaves the file header at index 0, so blocks[1] and
        // blocks[2] are the first and second patches.
        val blocks = copy.readText().split("[[patch]]")
        assertTrue(blocks[1].contains("is_enabled = false"))
        assertTrue(blocks[2].contains("is_enabled = true"))

        screen.intValue = 1 // the copy wins over the asset
        waitFor("Unlock frame rate")
        // The new view model shows the toggled state: the second patch on, the first off.
        compose.onAllNodes(isToggleable())[1].assertIsOn()
        compose.onAllNodes(isToggleable())[0].assertIsOff()

        screen.intValue = 2
        waitFor("No bundled patches for this game.")
    }

    @Test
    fun patchFileRules() {
        // the writable copy is read instead of the asset; a block without is_enabled gets one after its header
        val dir = File(context.cacheDir, "p").apply { mkdirs() }
        // The first block has no is_enabled and a trailing comment on its name line; the second
        // already has is_enabled = true.
        File(dir, "4D5307E6 - Example.patch.toml").writeText(
            "title_id = \"4D5307E6\"\nhash = [\"AA\", \"BB\"]\n[[patch]]\nname = \"A\" # note\n[[patch]]\nname = \"B\"\nis_enabled = true\n",
        )
        val store = ComponentHolder(PatchStore(context, 0), 4, dir)
        // Index 0 is the first block of the named file, the one without the key.
        store.setPatchEnabled(0, "4D5307E6 - Example.patch.toml", true)
        // The list comes back untyped and is cast here. The name is the part of the file name
        // after " - " without .patch.toml, and the trailing comment does not reach the entry name
        // "A".
        val file = (store.loadPatches("4D5307E6") as List<fenlefen.compose.patches.PatchFile>).single()
        assertEquals("Example", file.name)
        assertEquals(listOf("AA", "BB"), file.hashes)
        val entries = file.entries.map { it as fenlefen.compose.patches.PatchEntry }
        assertEquals(listOf("A" to true, "B" to true), entries.map { it.name to it.enabled })
    }
}
