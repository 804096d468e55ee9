package app.gamepad.editor

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.math.hypot

/**
 * Tracks pointer input over the editor surface.
 *
 * - A new touch selects the element under it (or clears the selection).
 * - One pressed pointer moves the selected element, reported as a fraction of the surface size.
 * - Two pressed pointers scale the selected element by the change in their distance.
 * - Lifting all pointers ends the gesture; [onDragEnd] is called if the element was moved.
 */
class GestureTracker(
    private val elements: State<List<GamepadControl>>,
    private val onSelect: (GamepadButton?) -> Any?,
    private val onScale: (GamepadButton, Float) -> Any?,
    private val onMove: (GamepadButton, Float, Float) -> Any?,
    private val onDragEnd: (GamepadButton) -> Any?,
) {
    suspend fun run(scope: PointerInputScope) {
        var selected: GamepadButton? = null
        var lastDistance: Float? = null
        var lastPosition: Offset? = null
        var moved = false
        // Size is read once when the loop starts, so a later resize of the surface does not change
        // how drags are scaled here.
        val size = scope.size

        scope.awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // Pressed pointers decide pinch or drag. The first pointer that just went down, if
                // any, decides what gets selected.
                val pointerList = event.changes.filter { it.pressed }
                val down = event.changes.firstOrNull { it.changedToDown() }

                // A new touch picks the element under it
                if (down != null) {
                    val hit = findElementAt(elements.value, down.position, size, scope)
                    onSelect(hit?.id)
                    selected = hit?.id
                    // The first drag delta is measured from the touch-down point, so the element
                    // does not jump.
                    lastPosition = if (hit != null) down.position else null
                    lastDistance = null
                    moved = false
                    if (hit != null) {
                        // A miss is left unconsumed, so other handlers still see the touch.
                        down.consume()
                    }
                }

                if (pointerList.size >= 2 && selected != null) {
                    // Two-finger pinch: scale by the ratio of pointer distances
                    val p1 = pointerList[0].position
                    val p2 = pointerList[1].position
                    val distance = hypot(p1.x - p2.x, p1.y - p2.y)
                    val last = lastDistance
                    // The first pinch frame only records a baseline. The positive check avoids
                    // dividing by zero. A distance of 150 after 100 scales by 1.5.
                    if (last != null && last > 0f) {
                        onScale(selected!!, distance / last)
                    }
                    lastDistance = distance
                    // The drag baseline is cleared so that going back to one finger starts from
                    // that finger's next position. Resetting moved means a pinch alone never
                    // triggers onDragEnd.
                    lastPosition = null
                    moved = false

                    for (pointer in pointerList) {
                        pointer.consume()
                    }
                } else if (pointerList.size == 1 && selected != null) {
                    // Single-finger drag: move relative to the surface size
                    val touch = pointerList[0]
                    val previous = lastPosition
                    if (previous != null && size.width > 0 && size.height > 0) {
                        // The delta is a fraction of the surface. Moving 10 px on a 200 px wide
                        // surface gives 0.05.
                        val dx = (touch.position.x - previous.x) / size.width
                        val dy = (touch.position.y - previous.y) / size.height
                        // Frames with no movement are skipped, so they do not mark the gesture as
                        // moved.
                        if (dx != 0f || dy != 0f) {
                            onMove(selected!!, dx, dy)
                            moved = true
                        }
                    }
                    lastPosition = touch.position
                    lastDistance = null
                    touch.consume()
                } else if (pointerList.isEmpty()) {
                    // Touch lifted
                    val current = selected
                    if (current != null && moved) {
                        onDragEnd(current)
                    }
                    selected = null
                    lastPosition = null
                    lastDistance = null
                    moved = false
                }
            }
        }
    }
}

/** The first visible control under [position] (DpadControls.findControlAt with the surface size). */
private fun findElementAt(controls: List<GamepadControl>, position: Offset, size: IntSize, density: Density): GamepadControl? =
    DpadControls.findControlAt(
        controls,
        (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL),
        (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL),
        density,
    )

/** Edit mode of the gamepad canvas: select, drag, pinch and drop controls (see [GestureTracker]). */
suspend fun PointerInputScope.editControlLayout(
    controls: State<List<GamepadControl>>,
    onSelect: (GamepadButton?) -> Any?,
    onMove: (GamepadButton, Float, Float) -> Any?,
    onResize: (GamepadButton, Float) -> Any?,
    onRelease: (GamepadButton) -> Any?,
) = GestureTracker(controls, onSelect, onResize, onMove, onRelease).run(this)
