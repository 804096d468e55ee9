/*
 * Runs an endless loop that turns main-pass pointer events into gamepad input. A new touch is
 * hit-tested against the controls, and a hit records the control in pressedMap and the position in
 * positionMap under the pointer id, then sends a key, pad direction or stick value to controller.
 * Later moves of a held pointer update its position and feed pads and sticks again. A lift removes
 * both entries and releases the control's keys only once no other pointer still holds it, while
 * tracked keeps each pad's set codes between events.
 */
package app.gamepad.editor

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * Returns only through cancellation of the awaiting scope, and onEvent runs once per event before
 * any of its changes are handled.
 */
internal suspend fun AwaitPointerEventScope.gamepadPointerTrackingCoroutine(
    onEvent: () -> Unit,
    controls: State<List<GamepadControl>>,
    density: Density,
    pressedMap: SnapshotStateMap<Long, GamepadButton>,
    positionMap: SnapshotStateMap<Long, Offset>,
    controller: AxisKeyMapper,
    tracked: MutableMap<GamepadButton, Set<Int>>,
    sizeState: State<IntSize>,
) {
    while (true) {
        val event: PointerEvent = awaitPointerEvent(PointerEventPass.Main)
        onEvent()

        event.changes.forEach { change ->
            val id = change.id.value

            // changedToDown is true only on the event where the pointer first goes down, so a held
            // or moving pointer falls to the later branches.
            if (change.changedToDown()) {

                // A null result means the touch missed every control: nothing is stored or
                // consumed, so this pointer's later moves find no pressedMap entry and its lift
                // finds nothing to release.
                val hit = DpadControls.findControlAt(controls.value, change.position.packed(), sizeState.value.packed(), density)

                if (hit != null) {
                    pressedMap[id] = hit.id
                    positionMap[id] = change.position
                    val size = sizeState.value.packed()

                    // Keys are pressed with a true flag and -1, and pads and sticks work out their
                    // value from where the touch lies within the control.
                    when (hit) {
                        is KeyButton -> controller.store.invoke(hit.keyCode, true, -1)
                        is DpadControl -> DpadControls.recordDirection(controller, hit, change.position.packed(), size, density, tracked)
                        is AnalogStick -> DpadControls.recordStick(controller, hit, change.position.packed(), size, density)
                    }
                    // Only touches that hit a control are consumed, so misses stay available to
                    // other handlers.
                    change.consume()
                }

            } else if (!change.pressed) {
                // The position is dropped for every lifted pointer, including ones that never hit
                // a control.
                positionMap.remove(id)
                val released = pressedMap.remove(id)
                // Example: pointers 1 and 2 both hold the same key, and lifting 1 leaves 2's
                // entry, so nothing is released; lifting 2 then sends the key with false.
                if (released != null) {
                    // Another pointer may still hold the same control.
                    if (!pressedMap.any { it.value === released }) {
                        // Matching is by identity of the control's id, and a control no longer in
                        // the list is skipped without releasing anything.
                        val hit = controls.value.firstOrNull { it.id === released }
                        if (hit != null) {
                            when (hit) {
                                is KeyButton -> controller.store.invoke(hit.keyCode, false, -1)
                                is DpadControl -> {
                                    // Releasing a pad clears every key it set and resets its
                                    // tracked set. The next press then starts from empty.
                                    val previous = tracked[hit.id] ?: emptySet()
                                    // The pad's tracked codes go from the old set to empty through
                                    // updateKeys, then codes 0 to 3 are also sent as released.
                                    controller.updateKeys(previous, emptySet<Int>())
                                    for (code in listOf(0, 1, 2, 3)) {
                                        controller.store.invoke(code, false, -1)
                                    }
                                    tracked[hit.id] = emptySet()
                                }
                                is AnalogStick -> {
                                    // The axis codes released depend on whether the stick is the left one.
                                    val codes = if (hit.isLeft) {
                                        intArrayOf(16, 17, 18, 19)
                                    } else {
                                        intArrayOf(20, 21, 22, 23)
                                    }
                                    for (code in codes) {
                                        // Stick codes are released with 0 as the last argument,
                                        // where key and pad releases pass -1.
                                        controller.store.invoke(code, false, 0)
                                    }
                                }
                            }
                        }
                    }
                    // A lift is consumed whenever the pointer held a control, even when another
                    // pointer keeps that control pressed.
                    change.consume()
                }
            } else {
                // Reached for a pointer that is still down but not newly down, such as a move.
                val held = pressedMap[id]
                if (held != null) {
                    positionMap[id] = change.position
                    // If the held control has left the list, the position is still updated but the
                    // change is not consumed.
                    val hit = controls.value.firstOrNull { it.id === held }
                    if (hit != null) {
                        val size = sizeState.value.packed()
                        // A held key needs nothing more, while pads and sticks are recomputed from
                        // the new position so sliding the finger changes their output.
                        when (hit) {
                            is KeyButton -> Unit
                            is DpadControl -> DpadControls.recordDirection(controller, hit, change.position.packed(), size, density, tracked)
                            is AnalogStick -> DpadControls.recordStick(controller, hit, change.position.packed(), size, density)
                        }
                        change.consume()
                    }
                }
            }
        }
    }
}

/** The packed x/y of an Offset, as the Java helpers take it. */
private fun Offset.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** The packed width/height of an IntSize, as the Java helpers take it. */
private fun IntSize.packed(): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
