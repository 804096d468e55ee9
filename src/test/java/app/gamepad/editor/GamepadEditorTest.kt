/*
 * Tests the gamepad layout editor at two levels. The first test drives GamepadConfigScreen with
 * touch input and semantics actions. Each time Save & Quit fires the back callback, it reads the
 * saved layout back through a new GamepadConfigLoader. The other tests call the editor's handler
 * classes directly over the two-button controls list: DragHandler writes a moved position into a
 * GamepadConfigDto state, SnapToGridHandler rounds it on drop and clears the drag state,
 * SelectedItemScaler limits the scale, and EditorCallbacks sets globals. The JSON test round-trips
 * a changed config through the DTO serializer and decodes an empty object to check the defaults.
 */
package app.gamepad.editor

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.session.ui.GamepadConfigScreen
import app.session.ui.UiHelpers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import fenlefen.compose.gamepad.ControlLayoutDto
import fenlefen.compose.gamepad.GamepadConfigDto
import fenlefen.compose.gamepad.GamepadGlobalsDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gamepad layout editor, and the rules it rests on (drag, snap to grid, scale limits, the layout's JSON). */
@RunWith(RobolectricTestRunner::class)
class GamepadEditorTest {

    @get:Rule val compose = createComposeRule()

    @Test
    fun editorMovesResizesHidesSavesAndResets() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        var back = 0
        compose.setContent { GamepadConfigScreen(GamepadConfigLoader(context)) { back++ } }
        // The Save & Quit button appearing shows that the screen has loaded.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Save & Quit").fetchSemanticsNodes().isNotEmpty() }
        // A's default landscape position is the reference for both the drag and the reset check.
        val a = UiHelpers.defaultControls(true).first { it.id == GamepadButton.A }

        // Collapsed panel: the whole canvas is free. Drag A by 7% of the width; on release it snaps to the 16 x 9 grid.
        compose.onNodeWithText("Collapse \u25be").performClick()
        // The touch starts at A's centre in canvas pixels (width * xFraction), and moving by 0.07
        // * width shifts it right by 0.07 as a fraction of the width.
        compose.onRoot().performTouchInput {
            down(Offset(width * a.xFraction, height * a.yFraction))
            moveBy(Offset(width * 0.07f, 0f))
            up()
        }
        compose.onNodeWithText("\u270e  Edit tools").performClick()

        // A stays selected: the size slider scales it, Hide / Show hides it.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        compose.onNodeWithText("200%").assertExists()
        compose.onNodeWithText("Hide / Show").performClick()
        compose.onNodeWithText("Save & Quit").performClick()
        // back counts exits, so waiting for 1 ties the following read to the first Save & Quit.
        compose.waitUntil(10_000) { back == 1 }

        // A new loader reads the stored config, so the checks see what was saved rather than the
        // screen's state.
        var saved = runBlocking { GamepadConfigLoader(context).controller.first() }
        var savedA = saved.landscape.controls.map { it as ControlLayoutDto }.first { it.id == "A" }
        // Snapping to the 16 x 9 grid rounds x to the nearest sixteenth and y to the nearest
        // ninth; for example, a start at 0.5 plus 0.07 gives 0.57, and 0.57 * 16 = 9.12 rounds to
        // 9, so x = 0.5625.
        assertEquals(Math.round((a.xFraction + 0.07f) * 16) / 16f, savedA.x, 1e-4f)
        assertEquals(Math.round(a.yFraction * 9) / 9f, savedA.y, 1e-4f)
        assertEquals(2f, savedA.scale, 1e-4f)
        assertFalse(savedA.visible)

        // Reset puts the landscape layout back to the defaults.
        compose.onNodeWithText("Reset").performClick()
        compose.onNodeWithText("Save & Quit").performClick()
        compose.waitUntil(10_000) { back == 2 }
        saved = runBlocking { GamepadConfigLoader(context).controller.first() }
        savedA = saved.landscape.controls.map { it as ControlLayoutDto }.first { it.id == "A" }
        // After Reset, the saved x equals A's default exactly, and the hidden A is visible again.
        assertEquals(a.xFraction, savedA.x, 1e-6f)
        assertTrue(savedA.visible)
    }

    /**
     * Two landscape buttons for the handler tests: A at the centre with scale 1, and B at (0.9,
     * 0.5) with scale 2.
     */
    private val controls: List<GamepadControl> = listOf(
        KeyButton(GamepadButton.A, 4, "A", 0.5f, 0.5f, 1f, true, 64f),
        KeyButton(GamepadButton.B, 5, "B", 0.9f, 0.5f, 2f, true, 64f),
    )

    /**
     * Finds a control's saved entry in the landscape list by matching the enum's name.
     */
    private fun MutableState<GamepadConfigDto>.saved(id: GamepadButton): ControlLayoutDto =
        value.landscape.controls.map { it as ControlLayoutDto }.first { it.id == id.name }

    @Test
    fun dragMovesAndDropSnapsToTheGrid() {
        val config = mutableStateOf(GamepadConfigDto())
        val landscape = mutableStateOf(true)
        val drag = mutableStateOf<Pair<GamepadButton, Any>?>(null)
        val snap = mutableStateOf(true)

        // Dragging A by (0.07, -0.03) from (0.5, 0.5) gives (0.57, 0.47), written only to
        // landscape, so portrait stays empty.
        DragHandler(drag, landscape, config, controls).invoke(GamepadButton.A, 0.07f, -0.03f)
        assertEquals(0.57f, config.saved(GamepadButton.A).x, 1e-5f)
        assertEquals(0.47f, config.saved(GamepadButton.A).y, 1e-5f)
        assertTrue(config.value.portrait.controls.isEmpty())

        // A 10 x 10 grid rounds 0.57 to 0.6 and 0.47 to 0.5, and the drop clears the drag state.
        SnapToGridHandler(10, 10, drag, snap, controls, landscape, config).invoke(GamepadButton.A)
        assertEquals(0.6f, config.saved(GamepadButton.A).x, 1e-5f)
        assertEquals(0.5f, config.saved(GamepadButton.A).y, 1e-5f)
        assertNull(drag.value)

        // A drag stops 2% inside the edge; the grid keeps a control one cell away from it.
        DragHandler(drag, landscape, config, controls).invoke(GamepadButton.B, 0.5f, 0f)
        assertEquals(0.98f, config.saved(GamepadButton.B).x, 1e-5f)
        SnapToGridHandler(10, 10, drag, snap, controls, landscape, config).invoke(GamepadButton.B)
        assertEquals(0.9f, config.saved(GamepadButton.B).x, 1e-5f)

        // A grid with no inner cells keeps the dropped position.
        DragHandler(drag, landscape, config, controls).invoke(GamepadButton.B, -0.05f, 0f)
        SnapToGridHandler(1, 0, drag, snap, controls, landscape, config).invoke(GamepadButton.B)
        assertEquals(1f, config.saved(GamepadButton.B).x, 1e-5f)
        assertEquals(0.5f, config.saved(GamepadButton.B).y, 1e-5f)

        // Snap off: the dropped position stays.
        snap.value = false
        // With snap off and portrait chosen, the result 0.53 is A's 0.5 plus the 0.03 drag, now
        // stored in the portrait list.
        landscape.value = false
        DragHandler(drag, landscape, config, controls).invoke(GamepadButton.A, 0.03f, 0f)
        SnapToGridHandler(10, 10, drag, snap, controls, landscape, config).invoke(GamepadButton.A)
        val portraitA = config.value.portrait.controls.map { it as ControlLayoutDto }.first { it.id == "A" }
        assertEquals(0.53f, portraitA.x, 1e-5f)
    }

    @Test
    fun scaleStaysWithinHalfAndThreeTimes() {
        // The scaler is a function from the control list to a new list; this helper applies it to
        // controls and maps each id to its scale.
        @Suppress("UNCHECKED_CAST")
        fun scale(f: Function1<Any?, Any?>) = (f.invoke(controls) as List<GamepadControl>).associate { it.id to it.scale }
        // For A at scale 1, both 5 and 0.1 fall outside the limits and end at 3 and 0.5.
        assertEquals(3f, scale(SelectedItemScaler(GamepadButton.A, 5f, 0) as Function1<Any?, Any?>)[GamepadButton.A])
        assertEquals(0.5f, scale(SelectedItemScaler(GamepadButton.A, 0.1f, 0) as Function1<Any?, Any?>)[GamepadButton.A])
        // In mode 1 the factor multiplies the current scale: B's 2 times 1.25 gives 2.5, while 2
        // times 2 would be 4 and is held to 3; A is left at 1.
        val pinched = scale(SelectedItemScaler(GamepadButton.B, 1.25f, 1) as Function1<Any?, Any?>)
        assertEquals(2.5f, pinched[GamepadButton.B])
        assertEquals(1f, pinched[GamepadButton.A])
        assertEquals(3f, scale(SelectedItemScaler(GamepadButton.B, 2f, 1) as Function1<Any?, Any?>)[GamepadButton.B])
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun layoutJsonRoundTripsAndFillsDefaults() {
        // encodeDefaults writes every field, so the globals appear in the text; ignoreUnknownKeys
        // lets decoding skip fields that the DTO lacks.
        val serializer = GamepadConfigDto.Companion.serializer() as KSerializer<GamepadConfigDto>
        val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
        val config = mutableStateOf(GamepadConfigDto())
        DragHandler(mutableStateOf(null), mutableStateOf(true), config, controls).invoke(GamepadButton.A, 0.1f, 0.1f)
        // Index 1 sets haptics on for the boolean update and auto-hide to 3 seconds for the float
        // update, as the text check below confirms.
        EditorCallbacks(config).invoke(GamepadBooleanUpdate(1, true))
        EditorCallbacks(config).invoke(GamepadFloatUpdate(1, 3f))

        val text = json.encodeToString(serializer, config.value)
        assertTrue(text, text.contains("\"autoHideSeconds\":3.0") && text.contains("\"hapticsEnabled\":true"))
        // Decoding the encoded text gives back an equal config, so the round trip loses nothing.
        assertEquals(config.value, json.decodeFromString(serializer, text))

        // An empty object decodes to the defaults: opacity 0.65, auto-hide after 8 seconds,
        // enabled, haptics off, and no landscape controls.
        val empty = json.decodeFromString(serializer, "{}")
        assertEquals(GamepadGlobalsDto(), empty.globals)
        assertEquals(0.65f, empty.globals.opacity, 1e-6f)
        assertEquals(8f, empty.globals.autoHideSeconds, 1e-6f)
        assertTrue(empty.globals.enabled)
        assertFalse(empty.globals.hapticsEnabled)
        assertTrue(empty.landscape.controls.isEmpty())
    }
}
