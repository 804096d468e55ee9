/*
 * Hosts the gamepad layout editor. It finds the hosting Activity, reads the stored config once
 * from the loader's flow, then draws the controls built from that config with the editor panel on
 * top. Every edit replaces the config state, and the controls, grid and panel are rebuilt from it
 * on each recomposition, so that state is the one source both halves share. Orientation and window
 * effects run while the editor is open, and nothing is drawn until loading finishes.
 */
@file:JvmMultifileClass
@file:JvmName("FileUtils")

package app.session.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.gamepad.editor.ActionDispatcher
import app.gamepad.editor.ActionLambda
import app.gamepad.editor.DpadControls
import app.gamepad.editor.DragHandler
import app.gamepad.editor.EditorCallbacks
import app.gamepad.editor.GamepadButton
import app.gamepad.editor.GamepadConfigLoader
import app.gamepad.editor.GamepadControl
import app.gamepad.editor.OrientationLockEffect
import app.gamepad.editor.SelectedItemScaler
import app.gamepad.editor.SettingsJob
import app.gamepad.editor.SnapToGridHandler
import app.gamepad.editor.WindowFlagsEffect
import fenlefen.compose.gamepad.GamepadConfigDto
import fenlefen.compose.gamepad.GamepadGlobalsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Unwraps ContextWrapper layers until an Activity turns up. It returns null if the chain ends
 * without one, and the effects below then get null.
 */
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
    val loaded = remember { mutableStateOf(false) }
    // Keyed on loader, this takes only the first emitted config, so later emissions of the flow
    // are not followed.
    LaunchedEffect(loader) {
        config.value = (loader.controller as Flow<GamepadConfigDto>).first()
        loaded.value = true
    }
    val isLandscape = remember { mutableStateOf(true) }
    val snap = remember { mutableStateOf(true) }
    val selected = remember { mutableStateOf<GamepadButton?>(null) }
    val drag = remember { mutableStateOf<Pair<GamepadButton, Any>?>(null) }
    val expanded = remember { mutableStateOf(true) }
    val showGlobals = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Restarts on every orientation toggle, handing the new value to OrientationLockEffect.
    LaunchedEffect(isLandscape.value) { OrientationLockEffect(activity, isLandscape, null).invoke(this, null) }
    // The Unit key means this is set up once on entry and disposed when the screen leaves. The
    // requested orientation is read at the moment this runs.
    DisposableEffect(Unit) {
        WindowFlagsEffect(activity, view, activity?.requestedOrientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).invoke(this) as DisposableEffectResult
    }

    // Nothing to edit until the stored layout is read.
    if (!loaded.value) return
    // Rebuilt from config on every recomposition, so any edit that replaces config.value shows at
    // once.
    val controls = GamepadConfigLoader.buildControls(config.value, isLandscape.value) as List<GamepadControl>
    // The grid swaps with orientation: 16 columns by 9 rows in landscape, 9 by 16 in portrait. The
    // layout and SnapToGridHandler get the same pair, so drawn cells and snapping agree.
    val columns = if (isLandscape.value) 16 else 9
    val rows = if (isLandscape.value) 9 else 16
    val current = selected.value
    Box(Modifier.fillMaxSize()) {
        // DragHandler and SnapToGridHandler share the drag state. Tapping a control stores its id
        // as the selection, which the overlay reads for the size slider.
        DpadControls.layoutControls(
            controls, 1f, { _: Any?, _: Any?, _: Any? -> }, Modifier.fillMaxSize(), null, null, true, columns, rows, current,
            { b: Any? -> selected.value = b as GamepadButton? },
            DragHandler(drag, isLandscape, config, controls),
            ActionDispatcher(controls, isLandscape, config, 0),
            SnapToGridHandler(columns, rows, drag, snap, controls, isLandscape, config),
            currentComposer, 0, 0, 48,
        )
        // Cancel is onBack itself, so it leaves without going through SettingsJob kind 1, the Save
        // & Quit path. Switching orientation also clears the selection.
        GamepadOverlay(
            Modifier.align(Alignment.BottomCenter),
            expanded.value, { expanded.value = !expanded.value },
            isLandscape.value, { landscape -> isLandscape.value = landscape; selected.value = null },
            snap.value, { snap.value = !snap.value },
            current != null, controls.firstOrNull { it.id == current }?.scale,
            { value -> if (current != null) updateItems(controls, isLandscape, config, SelectedItemScaler(current, value, 0) as Function1<Any?, Any?>) },
            ActionLambda(isLandscape, config),
            SettingsJob(selected, isLandscape, config, controls),
            showGlobals.value, { showGlobals.value = !showGlobals.value },
            config.value.globals, EditorCallbacks(config) as (Function1<GamepadGlobalsDto, GamepadGlobalsDto>) -> Unit,
            onBack,
            SettingsJob(scope, loader, onBack, config, 1),
        )
    }
}

