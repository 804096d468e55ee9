package app.gamepad.editor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation

/** The pointer-input block of [DpadControls.layoutControls]: the layout editor in edit mode, the touch controls otherwise. */
class GamepadPointerInputCoroutine(
    private val enabled: Boolean,
    private val controlsState: State<List<GamepadControl>>,
    private val density: Density,
    private val sizeState: State<IntSize>,
    private val onSelect: State<(GamepadButton?) -> Unit>,
    private val onMove: State<(GamepadButton, Float, Float) -> Unit>,
    private val onResize: State<(GamepadButton, Float) -> Unit>,
    private val onRelease: State<(GamepadButton) -> Unit>,
    private val onTouch: () -> Unit,
    private val pressedMap: SnapshotStateMap<Long, GamepadButton>,
    private val positionMap: SnapshotStateMap<Long, Offset>,
    private val controller: AxisKeyMapper,
    private val tracked: MutableMap<GamepadButton, Set<Int>>,
    continuation: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // Edit mode runs the layout editor. Otherwise pointer input drives the controls.
        if (enabled) {
            // The editor's results go back through the latest callbacks.
            @Suppress("UNCHECKED_CAST")
            scope.editControlLayout(
                controlsState as MutableState<List<GamepadControl>>,
                { id -> onSelect.value(id) },
                { id, x, y -> onMove.value(id, x, y) },
                { id, scale -> onResize.value(id, scale) },
                { id -> onRelease.value(id) },
            )
        } else {
            scope.awaitPointerEventScope {
                // The tracking loop never returns by itself, so this branch lasts until the pointer
                // input is cancelled. onTouch runs on every pointer event.
                gamepadPointerTrackingCoroutine(
                    onTouch,
                    controlsState,
                    this@GamepadPointerInputCoroutine.density,
                    pressedMap,
                    positionMap,
                    controller,
                    tracked,
                    sizeState,
                )
            }
        }
    }
}
