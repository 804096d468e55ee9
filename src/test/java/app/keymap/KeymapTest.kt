package app.keymap

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyPress
import androidx.test.core.app.ApplicationProvider
import app.emulator.AppContainer
import app.emulator.AppViewModelFactory
import app.tools.KeymapScreen
import fenlefen.games.GameButtons
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The keymap route: tap a button's row, press a key, the key is stored (DataStore) and shown; "Reset all" restores the defaults. */
@RunWith(RobolectricTestRunner::class)
class KeymapTest {
    @get:Rule
    val compose = createComposeRule()

    /** The view model as the keymap route makes it (AppViewModelFactory kind 2). */
    private fun viewModel() = AppViewModelFactory(AppContainer(ApplicationProvider.getApplicationContext()), 2)
        .create(KeymapViewModel::class.java) as KeymapViewModel

    private fun waitFor(text: String, present: Boolean = true) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() == present
    }

    @Test
    fun pressedKeyIsStoredShownAndReset() {
        val a = GameButtons.all.first { it.label == "A" }
        val vm = viewModel()
        val defaultShown = KeyEvent.keyCodeToString(KeyEvent.KEYCODE_BUTTON_A)
        val spaceShown = KeyEvent.keyCodeToString(KeyEvent.KEYCODE_SPACE)
        var back = 0
        compose.setContent { KeymapScreen(vm) { back++ } }
        waitFor(defaultShown)

        // Tap the A row: the capture dialog waits for a key; a key press binds it and closes the dialog.
        compose.onNodeWithText("A").performClick()
        waitFor("Press a key for A")
        compose.onNodeWithText("Waiting for a controller/keyboard button\u2026")
            .performKeyPress(androidx.compose.ui.input.key.KeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE)))
        waitFor("Press a key for A", present = false)
        waitFor(spaceShown)
        assertEquals(KeyEvent.KEYCODE_SPACE, runBlocking { vm.repository.store.first()[a.index] })

        // A new view model reads the binding back; the other buttons keep their defaults.
        val again = viewModel()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); again.rows.value.first { it.button == a }.keyCode == KeyEvent.KEYCODE_SPACE }
        assertTrue(again.rows.value.filter { it.button != a }.all { it.keyCode == it.button.defaultAndroidKey })

        // "Reset all" puts every button back to its default key; the back arrow leaves the route.
        compose.onNodeWithText("Reset all").performClick()
        waitFor(spaceShown, present = false)
        waitFor(defaultShown)
        assertEquals(KeyEvent.KEYCODE_BUTTON_A, runBlocking { vm.repository.store.first()[a.index] })
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, back)
    }
}
