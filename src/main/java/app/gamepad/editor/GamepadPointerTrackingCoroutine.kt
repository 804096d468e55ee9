package app.gamepad.editor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

internal suspend fun AwaitPointerEventScope.gamepadPointerTrackingCoroutine(
    onEvent: () -> Unit,
    controls: MutableState<List<GamepadControl>>,
    density: Density,
    pressedMap: SnapshotStateMap<Long, ButtonKey>,
    releasedMap: SnapshotStateMap<Long, Offset>,
    controller: AxisKeyMapper,
    tracked: MutableMap<ButtonKey, Set<Int>>,
    sizeState: MutableState<IntSize>,
) {
    // The loop ends only when the coroutine is cancelled.
    while (true) {
        val event: PointerEvent = awaitPointerEvent(PointerEventPass.Main)
        // Runs for every event, including ones that hit no control.
        onEvent()

        event.changes.forEach { change ->
            val id = change.id.value

            if (change.changedToDown()) {

                // Only pointers that go down on a control are tracked. Touches that miss are left
                // unconsumed and pass through.
                val hit = hitTest(controls.value, change.position, sizeState.value, density)

                if (hit != null) {
                    // Both maps are keyed by pointer id, so several fingers can hold different
                    // controls at once.
                    pressedMap[id] = hit.key
                    releasedMap[id] = change.position
                    val size = sizeState.value

                    when (hit) {
                        is ButtonControl -> controller.sendKey(hit.keyCode, true, -1)
                        is StickControl -> updateStick(controller, hit, change.position, size, density, tracked)
                        is DpadControl -> updateDpad(controller, hit, change.position, size, density)
                    }
                    change.consume()
                }

            } else if (!change.pressed) {
                releasedMap.remove(id)
                val released = pressedMap.remove(id)
                if (released != null) {
                    // Another pointer may still hold the same control.
                    if (!pressedMap.any { it.value === released }) {
                        val hit = controls.value.firstOrNull { it.key === released }
                        if (hit != null) {
                            when (hit) {
                                is ButtonControl -> controller.sendKey(hit.keyCode, false, -1)
                                is StickControl -> {
                                    // Releasing a stick clears every key it set and resets its
                                    // tracked set. The next press then starts from empty.
                                    val previous = tracked[hit.key] ?: emptySet()
                                    controller.updateKeys(previous, emptySet())
                                    for (code in listOf(0, 1, 2, 3)) {
                                        controller.sendKey(code, false, -1)
                                    }
                                    tracked[hit.key] = emptySet()
                                }
                                is DpadControl -> {
                                    // The key codes released depend on whether the pad is primary.
                                    val codes = if (hit.primary) {
                                        intArrayOf(16, 17, 18, 19)
                                    } else {
                                        intArrayOf(20, 21, 22, 23)
                                    }
                                    for (code in codes) {
                                        controller.sendKey(code, false, 0)
                                    }
                                }
                            }
                        }
                    }
                    change.consume()
                }
            } else {
                // Movement matters only for pointers that went down on a control.
                val held = pressedMap[id]
                if (held != null) {
                    releasedMap[id] = change.position
                    val hit = controls.value.firstOrNull { it.key === held }
                    if (hit != null) {
                        val size = sizeState.value
                        when (hit) {
                            is ButtonControl -> Unit
                            is StickControl -> updateStick(controller, hit, change.position, size, density, tracked)
                            is DpadControl -> updateDpad(controller, hit, change.position, size, density)
                        }
                        change.consume()
                    }
                }
            }
        }
    }
}
