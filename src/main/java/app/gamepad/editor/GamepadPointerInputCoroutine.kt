package app.gamepad.editor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

internal suspend fun PointerInputScope.gamepadPointerInputCoroutine(
    enabled: Boolean,
    positionState: MutableState<List<GamepadControl>>,
    density: Density,
    pressedState: MutableState<IntSize>,
    releasedState: MutableState<Long>,
    hitsState: MutableState<Int>,
    sizeState: MutableState<Long>,
    visibilityState: MutableState<Boolean>,
    onDismiss: () -> Unit,
    pressedMap: SnapshotStateMap<Long, ButtonKey>,
    releasedMap: SnapshotStateMap<Long, Offset>,
    controller: AxisKeyMapper,
    tracked: MutableMap<ButtonKey, Set<Int>>,
) {
    // Edit mode runs the layout editor. Otherwise pointer input drives the controls.
    if (enabled) {
        // The value is read once, when the coroutine starts; later changes are not seen until it
        // restarts.
        val size = pressedState.value
        // These lambdas write the editor's results back into their states.
        val onReleasedChange = { value: Long -> releasedState.value = value }
        val onHitsChange = { value: Int -> hitsState.value = value }
        val onSizeChange = { value: Long -> sizeState.value = value }
        val onVisibilityChange = { value: Boolean -> visibilityState.value = value }

        awaitPointerEventScope {
            editControlLayout(
                onSizeChange,
                size,
                onHitsChange,
                onVisibilityChange,
                positionState,
                density,
                onReleasedChange,
            )
        }
    } else {
        awaitPointerEventScope {
            // The tracking loop never returns by itself, so this branch lasts until the pointer
            // input is cancelled. onDismiss runs on every pointer event.
            gamepadPointerTrackingCoroutine(
                onDismiss,
                positionState,
                density,
                pressedMap,
                releasedMap,
                controller,
                tracked,
                pressedState,
            )
        }
    }
}
