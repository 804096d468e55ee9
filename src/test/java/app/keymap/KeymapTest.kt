package app.keymap

import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import app.emulator.AppContainer
import fenlefen.games.GameButtons
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J14 keymap: a pressed key is stored for a button (DataStore), read back by a new view model, and reset restores the defaults. */
@RunWith(RobolectricTestRunner::class)
class KeymapTest {

    private fun viewModel() = KeymapViewModel(AppContainer(ApplicationProvider.getApplicationContext()).repository)

    private fun eventually(what: String, check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError(what)
    }

    @Test
    fun pressedKeyIsStoredAndResetRestoresDefaults() {
        val a = GameButtons.all.first { it.label == "A" }
        val vm = viewModel()
        eventually("rows start at the defaults") { vm.rows.value.all { it.keyCode == it.button.defaultAndroidKey } }
        assertEquals(KeyEvent.KEYCODE_BUTTON_A, vm.rows.value.first { it.button == a }.keyCode)

        vm.assign(a, KeyEvent.KEYCODE_SPACE)
        eventually("A is stored as Space") { runBlocking { vm.repository.store.first()[a.index] } == KeyEvent.KEYCODE_SPACE }

        val again = viewModel()
        eventually("a new view model reads it back") { again.rows.value.first { it.button == a }.keyCode == KeyEvent.KEYCODE_SPACE }
        assertTrue(again.rows.value.filter { it.button != a }.all { it.keyCode == it.button.defaultAndroidKey })

        again.resetAll()
        eventually("reset restores every default") { again.rows.value.all { it.keyCode == it.button.defaultAndroidKey } }
        assertEquals(KeyEvent.KEYCODE_BUTTON_A, runBlocking { again.repository.store.first()[a.index] })
    }
}
