/*
 * Renders AboutScreen with a back callback and checks the version line built from
 * BuildConfig.GIT_COMMIT and the tagline. It then opens the licenses page and reads the bundled
 * licenses.html asset.
 */
package app.session.ui

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import fenlefen.compose.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The about route shows the version and opens the licenses page. */
@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsVersionAndOpensLicenses() {
        var back = 0
        compose.setContent { AboutScreen { back++ } }
        compose.onNodeWithText("Version ${BuildConfig.GIT_COMMIT}").assertExists()
        compose.onNodeWithText("Fenlefen — Xbox 360 emulation on Android.").assertExists()
        compose.onNodeWithText("Licenses").performClick()
        compose.waitForIdle()
        // After the click "Licenses" appears twice: on the entry and on what it opened.
        assertEquals(2, compose.onAllNodesWithText("Licenses").fetchSemanticsNodes().size)
        // The page text is read straight from the licenses.html asset rather than from the
        // composed screen.
        val page = ApplicationProvider.getApplicationContext<Context>().assets.open("licenses.html").bufferedReader().readText()
        assertTrue(page.contains("Open source licenses"))
    }
}
