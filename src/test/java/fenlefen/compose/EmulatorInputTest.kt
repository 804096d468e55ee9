package fenlefen.compose

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J21 input and the answers to the game's requests: EmulatorHostActivity's rules on the core stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmulatorInputTest {
    private fun activity(): Pair<EmulatorHostActivity, Emulator> {
        Emulator.get = null
        Emulator.load_library()
        val activity = Robolectric.buildActivity(EmulatorHostActivity::class.java).setup().get()
        activity.session.active = true
        return activity to Emulator.get!!
    }

    @Test
    fun messageBoxAnswerAndDiscSwapCancelGoBackToTheCoreAndClearTheRequest() {
        val (activity, core) = activity()
        val box = core.post_msgbox_request("Save", "Overwrite?", arrayOf("Yes", "No"), 1)
        activity.messageBoxRequest.value = core.msgbox_request()
        activity.answerMessageBox(0)
        assertEquals(listOf(box.id to 0), core.messageBoxAnswers.map { it.id to it.result })
        assertNull(activity.messageBoxRequest.value)

        val disc = core.post_disc_request()
        activity.discSwapRequest.value = core.disc_request()
        activity.cancelDiscSwap()
        assertEquals(listOf(Triple(disc.id, 0, "")), core.discAnswers.map { Triple(it.id, it.result, it.value) })
        assertNull(activity.discSwapRequest.value)
    }
}
