@file:JvmMultifileClass
@file:JvmName("FileUtils")

package app.session.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.gamepad.controls.copy
import app.gamepad.editor.ButtonPresets
import app.gamepad.editor.DpadControls
import app.gamepad.editor.DragHandler
import app.gamepad.editor.EditorCallbacks
import app.gamepad.editor.EditorScreen
import app.gamepad.editor.GamepadButton
import app.gamepad.editor.GamepadConfigLoader
import app.gamepad.editor.GamepadControl
import app.gamepad.editor.OrientationLockEffect
import app.gamepad.editor.SelectedItemScaler
import app.gamepad.editor.SnapToGridHandler
import app.gamepad.editor.ValueForwarder
import app.gamepad.editor.WindowFlagsEffect
import app.gamepad.editor.saveGamepadConfigCoroutine
import fenlefen.compose.gamepad.ControlLayoutDto
import fenlefen.compose.gamepad.GamepadConfigDto
import fenlefen.compose.gamepad.GamepadGlobalsDto
import fenlefen.compose.gamepad.OrientationLayoutDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
    val layout = toLayoutDto(transform.invoke(items) as List<GamepadControl>)
    config.value = if (isLandscape.value) {
        GamepadConfigDto.copy(config.value, null, null, layout, 7)
    } else {
        GamepadConfigDto.copy(config.value, null, layout, null, 11)
    }
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Route `gamepad_editor`: the on-screen gamepad in edit mode over the whole screen (drag to move, pinch to resize,
 * drop snaps to the grid when Snap is on) and the editor panel; "Save & Quit" stores the layout and goes back.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GamepadConfigScreen(loader: GamepadConfigLoader, onBack: () -> Unit) {
    val activity = LocalContext.current.findActivity()
    val view = LocalView.current
    val config = remember { mutableStateOf(GamepadConfigDto()) }
    LaunchedEffect(loader) { config.value = (loader.controller as Flow<GamepadConfigDto>).first() }
    val isLandscape = remember { mutableStateOf(true) }
    val snap = remember { mutableStateOf(true) }
    val selected = remember { mutableStateOf<GamepadButton?>(null) }
    val drag = remember { mutableStateOf<Pair<GamepadButton, Any>?>(null) }
    val expanded = remember { mutableStateOf(true) }
    val showGlobals = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(isLandscape.value) { OrientationLockEffect(activity, isLandscape, null).invoke(this, null) }
    DisposableEffect(Unit) {
        WindowFlagsEffect(activity, view, activity?.requestedOrientation ?: -1).invoke(this) as DisposableEffectResult
    }

    val controls = GamepadConfigLoader.buildControls(config.value, isLandscape.value) as List<GamepadControl>
    val columns = if (isLandscape.value) 16 else 9
    val rows = if (isLandscape.value) 9 else 16
    val current = selected.value
    Box(Modifier.fillMaxSize()) {
        DpadControls.layoutControls(
            controls, 1f, { _: Any?, _: Any?, _: Any? -> }, Modifier.fillMaxSize(), null, null, true, columns, rows, current,
            { b: Any? -> selected.value = b as GamepadButton? },
            DragHandler(drag, isLandscape, config, controls),
            { b: Any?, f: Any? -> updateItems(controls, isLandscape, config, SelectedItemScaler(b as GamepadButton, f as Float, 1) as Function1<Any?, Any?>) },
            SnapToGridHandler(columns, rows, drag, snap, controls, isLandscape, config),
            currentComposer, 0, 0, 48,
        )
        GamepadOverlay(
            Modifier.align(Alignment.BottomCenter),
            expanded.value, { expanded.value = !expanded.value },
            isLandscape.value, { landscape -> isLandscape.value = landscape; selected.value = null },
            snap.value, { snap.value = !snap.value },
            current != null, controls.firstOrNull { it.id == current }?.scale,
            { value -> if (current != null) updateItems(controls, isLandscape, config, SelectedItemScaler(current, value, 0) as Function1<Any?, Any?>) },
            {
                val layout = toLayoutDto(UiHelpers.defaultControls(isLandscape.value))
                config.value = if (isLandscape.value) GamepadConfigDto.copy(config.value, null, null, layout, 7)
                else GamepadConfigDto.copy(config.value, null, layout, null, 11)
            },
            {
                if (current != null) updateItems(controls, isLandscape, config) { list ->
                    (list as List<GamepadControl>).map { if (it.id == current) copy(it, 0f, 0f, 0f, !it.isVisible, 7) else it }
                }
            },
            showGlobals.value, { showGlobals.value = !showGlobals.value },
            config.value.globals, EditorCallbacks(config) as (Function1<GamepadGlobalsDto, GamepadGlobalsDto>) -> Unit,
            onBack,
            { scope.launch { loader.saveGamepadConfigCoroutine(onBack, config) } },
        )
    }
}

/**
 * The editor panel: collapsed, the "Edit tools" button; open, [EditorScreen] (orientation and Snap chips, Reset,
 * Hide / Show, Globals, Collapse, the size slider of the selected control, the globals, Cancel and Save & Quit).
 */
@Composable
fun GamepadOverlay(
    modifier: Modifier,
    enabled: Boolean,
    onToggleEnabled: () -> Unit,
    editing: Boolean,
    onEditingChange: (Boolean) -> Unit,
    locked: Boolean,
    onToggleLocked: () -> Unit,
    sliderShown: Boolean,
    sliderValue: Float?,
    onSliderValueChange: (Float) -> Unit,
    onReset: () -> Unit,
    onDismiss: () -> Unit,
    saving: Boolean,
    onSave: () -> Unit,
    globals: GamepadGlobalsDto,
    onGlobalsChange: (Function1<GamepadGlobalsDto, GamepadGlobalsDto>) -> Unit,
    action: () -> Unit,
    onClose: () -> Unit,
) {
    Box(modifier) {
        if (!enabled) {
            Button(onToggleEnabled, Modifier.padding(horizontal = 4.dp)) {
                ButtonPresets.paddedButtonLabel.invoke(this, currentComposer, 0)
            }
        } else {
            Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.surface.copy(alpha = 0.92f)) {
                EditorScreen(
                    sliderValue, saving, globals, onGlobalsChange, editing, onEditingChange, locked, onToggleLocked,
                    onReset, onDismiss, sliderShown, onSave, onToggleEnabled, onSliderValueChange, action, onClose,
                ).invoke(currentComposer, 0)
            }
        }
    }
}

/** The gamepad's global settings: shown, opacity, auto-hide delay (seconds), haptics. */
@Suppress("UNCHECKED_CAST")
@Composable
fun GamepadGlobalsEditor(globals: GamepadGlobalsDto, onChange: (Function1<GamepadGlobalsDto, GamepadGlobalsDto>) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Show gamepad", Modifier.weight(1f))
            Switch(globals.enabled, ValueForwarder(onChange, 0) as (Boolean) -> Unit)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Opacity", Modifier.padding(end = 8.dp))
            Slider(globals.opacity, ValueForwarder(onChange, 1) as (Float) -> Unit, Modifier.weight(1f), valueRange = 0.1f..1f)
            Text("${(globals.opacity * 100).roundToInt()}%", Modifier.padding(start = 8.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Auto-hide", Modifier.padding(end = 8.dp))
            Slider(globals.autoHideSeconds, ValueForwarder(onChange, 2) as (Float) -> Unit, Modifier.weight(1f), valueRange = 0f..30f, steps = 29)
            Text("${globals.autoHideSeconds.roundToInt()} s", Modifier.padding(start = 8.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Haptics", Modifier.weight(1f))
            Switch(globals.hapticsEnabled, ValueForwarder(onChange, 3) as (Boolean) -> Unit)
        }
    }
}
