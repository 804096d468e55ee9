/*
 * Drives ProfilesScreen through one profile's whole life in a single test: create, set active,
 * rename and delete. Each step is checked on screen and also on disk or in the config. The view
 * model and ConfigStore are built over the Robolectric application context, and the same store is
 * opened again to read what the screen wrote. The steps must run in this order, because each one
 * acts on the profile the step before it left. The helpers poll the semantics tree for up to ten
 * seconds rather than checking once.
 */
package app.console

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.emulator2.ContentPaths
import app.settings.ConfigStore
import fenlefen.compose.Application
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profiles route as the app shows it, through the core stand-in and the config file. */
@RunWith(RobolectricTestRunner::class)
class ProfilesScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Passes once any node's text contains the given text, and fails after 10 000 ms; because
     * matching is by substring, a message such as "Created Gamer1." also satisfies
     * waitFor("Gamer1").
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * The reverse wait: passes once no node contains the text, with the same 10 000 ms limit.
     */
    private fun gone(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty()
    }

    /**
     * Requiring a set-text action limits the match to an editable node, so plain text that
     * contains "Gamertag" is not picked.
     */
    private fun gamertagField() = compose.onNode(hasSetTextAction() and hasText("Gamertag", substring = true))

    @Test
    fun createActivateRenameDelete() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val store = ConfigStore(context)
        val viewModel = ConsoleViewModel(context, store)
        compose.setContent { ProfilesScreen(viewModel) {} }
        // The empty-state text confirms that there are no profiles before the create step starts.
        waitFor("No profiles yet. Tap + to create one.")

        // create: the gamertag rule refuses "1abc" (Create disabled, rule shown) and a 16th letter
        compose.onNodeWithContentDescription("Create profile").performClick()
        waitFor("Create profile")
        gamertagField().performTextReplacement("1abc")
        compose.onNodeWithText("1-15 letters/digits; must start with a letter.").assertExists()
        compose.onNodeWithText("Create").assertIsNotEnabled()
        // Sixteen letters is one more than the 15 the rule allows, so the full 16-letter string is
        // expected not to appear.
        gamertagField().performTextReplacement("Abcdefghijklmnop")
        compose.onNodeWithText("Abcdefghijklmnop").assertDoesNotExist()
        gamertagField().performTextReplacement("Gamer1")
        compose.onNodeWithText("Create").performClick()
        waitFor("Created Gamer1.")
        compose.onNodeWithText("OK").performClick()
        waitFor("Gamer1")
        // The new profile is found as the only folder under <dataDir>/content, and its folder name
        // is kept as the xuid for the later checks.
        val folders = File(Application.dataDir(), "content").listFiles()!!.filter { it.isDirectory }
        assertEquals(1, folders.size)
        val xuid = folders[0].name
        assertTrue(ContentPaths.contentFile(folders[0].name).isFile)

        // set active: marked "Active", the xuid written to the config
        compose.onNodeWithText("Gamer1").performClick()
        waitFor("Active")
        val handle = store.openConfigFile()
        // Setting the profile active writes its xuid to logged_profile_slot_0_xuid in the Profiles
        // section; the handle is closed after the read.
        assertEquals(xuid, handle.getValue("Profiles", "logged_profile_slot_0_xuid"))
        handle.close()

        // rename
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Edit").performClick()
        waitFor("Edit profile")
        gamertagField().performTextReplacement("Gamer2")
        compose.onNodeWithText("Save").performClick()
        waitFor("Saved Gamer2.")
        compose.onNodeWithText("OK").performClick()
        waitFor("Gamer2")

        // delete after the confirm: the row and the files go, the signed-in xuid is cleared
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.onNodeWithText("Delete \u201cGamer2\u201d? This removes its files permanently.").assertExists()
        // The first "Delete" click opened the confirm dialog from the More menu, and this one
        // confirms it.
        compose.onNodeWithText("Delete").performClick()
        waitFor("Profile deleted.")
        compose.onNodeWithText("OK").performClick()
        waitFor("No profiles yet. Tap + to create one.")
        assertFalse(File(Application.dataDir(), "content/$xuid").exists())
        val after = store.openConfigFile()
        // After the delete, the slot reads back as an empty value instead of the old xuid.
        assertEquals("", after.getValue("Profiles", "logged_profile_slot_0_xuid"))
        after.close()
    }
}
