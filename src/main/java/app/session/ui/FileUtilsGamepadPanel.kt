/*
 * Turns edited controls back into the saved config and draws the editor panel. updateItems is the
 * write path: it maps a transform over the shown controls, converts them to the stored layout form
 * and replaces only the current orientation's layout in the config state. GamepadOverlay switches
 * between a single button and the full EditorScreen. GamepadGlobalsEditor edits the global
 * settings by passing each change to onChange through ValueForwarder.
 */
@file:JvmMultifileClass
@file:JvmName("FileUtils")

package app.session.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.gamepad.controls.copy
import app.gamepad.editor.ButtonPresets
import app.gamepad.editor.EditorScreen
import app.gamepad.editor.GamepadControl
import app.gamepad.editor.ValueForwarder
import fenlefen.compose.gamepad.ControlLayoutDto
import fenlefen.compose.gamepad.GamepadConfigDto
import fenlefen.compose.gamepad.GamepadGlobalsDto
import fenlefen.compose.gamepad.OrientationLayoutDto
import kotlin.math.roundToInt

/** The saved form of one orientation's controls. */
fun toLayoutDto(controls: List<GamepadControl>): OrientationLayoutDto =
    OrientationLayoutDto(controls.map { ControlLayoutDto(it.id.name, it.xFraction, it.yFraction, it.scale, it.isVisible) })

/**
 * Applies [transform] to the shown controls and stores the result as the layout of the current orientation in
 * [config] (the canvas shows what [config] holds).
 */
@Suppress("UNCHECKED_CAST")
fun updateItems(
    items: List<*>,
    isLandscape: MutableState<Boolean>,
    config: MutableState<GamepadConfigDto>,
    transform: Function1<Any?, Any?>,
) {
    // The transform gets the whole list and must return a list of GamepadControl, or the cast
    // fails.
    val layout = toLayoutDto(transform.invoke(items) as List<GamepadControl>)
    // Landscape fills the copy's third slot, portrait its second. For example, resizing in
    // portrait leaves the landscape layout as it was.
    config.value = if (isLandscape.value) {
        GamepadConfigDto.copy(config.value, null, null, layout, 7)
    } else {
        GamepadConfigDto.copy(config.value, null, layout, null, 11)
    }
}

/**
 * The editor panel: collapsed, the "Edit tools" button; open, [EditorScreen] (orientation and Snap chips, Reset,
 * Hide / Show, Globals, Collapse, the size slider of the selected control, the globals, Cancel and Save & Quit).
 */
@Composable
fun GamepadOverlay(
    modifier: Modifier,
    expanded: Boolean,
    onToggleExpanded: () -> Unit,
    isLandscape: Boolean,
    onOrientationChange: (Boolean) -> Unit,
    snapToGrid: Boolean,
    onSnapToggle: () -> Unit,
    hasSelection: Boolean,
    selectedScale: Float?,
    onScaleChange: (Float) -> Unit,
    onReset: () -> Any?,
    onHideShow: () -> Any?,
    showGlobals: Boolean,
    onToggleGlobals: () -> Unit,
    globals: GamepadGlobalsDto,
    onGlobalsChange: (Function1<GamepadGlobalsDto, GamepadGlobalsDto>) -> Unit,
    onCancel: () -> Unit,
    onSaveAndQuit: () -> Any?,
) {
    // The caller places the panel through modifier; the gamepad screen aligns it to the bottom
    // centre.
    Box(modifier) {
        // Collapsed, only the button shows. EditorScreen also receives onToggleExpanded, so the
        // open panel can close itself through the same flag.
        if (!expanded) {
            Button(onToggleExpanded, Modifier.padding(horizontal = 4.dp)) {
                ButtonPresets.editToolsLabel.invoke(this, currentComposer, 0)
            }
        } else {
            // The surface is 92% opaque, so the controls behind the panel stay faintly visible.
            Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.surface.copy(alpha = 0.92f)) {
                EditorScreen(
                    selectedScale, showGlobals, globals, onGlobalsChange, isLandscape, onOrientationChange, snapToGrid, onSnapToggle,
                    onReset, onHideShow, hasSelection, onToggleGlobals, onToggleExpanded, onScaleChange, onCancel, onSaveAndQuit,
                ).invoke(currentComposer, 0)
            }
        }
    }
}

/** The gamepad's global settings: shown, opacity, auto-hide delay (seconds), haptics. */
@Suppress("UNCHECKED_CAST")
@Composable
fun GamepadGlobalsEditor(globals: GamepadGlobalsDto, onChange: (Function1<GamepadGlobalsDto, GamepadGlobalsDto>) -> Unit) {
    // Each row hands its control's new value to onChange through ValueForwarder, with indexes 0 to
    // 3 in row order.
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Show gamepad", Modifier.weight(1f))
            Switch(globals.enabled, ValueForwarder(onChange, 0) as (Boolean) -> Unit)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Opacity", Modifier.padding(end = 8.dp))
            // Opacity is limited to 10–100%. The label rounds, e.g. 0.25 shows as "25%".
            Slider(globals.opacity, ValueForwarder(onChange, 1) as (Float) -> Unit, Modifier.weight(1f), valueRange = 0.1f..1f)
            Text("${(globals.opacity * 100).roundToInt()}%", Modifier.padding(start = 8.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Auto-hide", Modifier.padding(end = 8.dp))
            // 29 inner steps on 0–30 give 31 stops, one per whole second, so the label shows
            // values such as "12 s".
            Slider(globals.autoHideSeconds, ValueForwarder(onChange, 2) as (Float) -> Unit, Modifier.weight(1f), valueRange = 0f..30f, steps = 29)
            Text("${globals.autoHideSeconds.roundToInt()} s", Modifier.padding(start = 8.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Haptics", Modifier.weight(1f))
            Switch(globals.hapticsEnabled, ValueForwarder(onChange, 3) as (Boolean) -> Unit)
        }
    }
}
