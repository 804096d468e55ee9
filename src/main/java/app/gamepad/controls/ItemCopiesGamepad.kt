@file:JvmMultifileClass
@file:JvmName("ItemCopiesKt")

package app.gamepad.controls

import app.gamepad.editor.AnalogStick
import app.gamepad.editor.DpadControl
import app.gamepad.editor.GamepadControl
import app.gamepad.editor.KeyButton

/**
 * Data-class copy of a gamepad control (KeyButton, DpadControl or AnalogStick). Bits of [mask] keep the
 * control's own value: 1 x, 2 y, 4 scale, 8 visible.
 */
fun copy(c: GamepadControl, x: Float, y: Float, scale: Float, visible: Boolean, mask: Int): GamepadControl {
    val nx = if (mask and 1 != 0) c.xFraction else x
    val ny = if (mask and 2 != 0) c.yFraction else y
    val ns = if (mask and 4 != 0) c.scale else scale
    val nv = if (mask and 8 != 0) c.isVisible else visible
    return copyWithLayout(c, nx, ny, ns, nv)
}

/** The control with a saved position, scale and visibility. */
fun copyWithLayout(c: GamepadControl, x: Float, y: Float, scale: Float, visible: Boolean): GamepadControl = when (c) {
    is KeyButton -> KeyButton(c.controlId, c.keyCode, c.label, x, y, scale, visible, c.baseSizeDp)
    is DpadControl -> DpadControl(c.controlId, x, y, scale, visible, c.baseSizeDp)
    is AnalogStick -> AnalogStick(c.controlId, c.isLeft, x, y, scale, visible, c.baseSizeDp)
    else -> c
}

/** Kotlin form of [copy]: the control with the given position, scale and visibility (own values by default). */
fun GamepadControl.copyWith(
    x: Float = xFraction,
    y: Float = yFraction,
    scale: Float = this.scale,
    visible: Boolean = isVisible,
): GamepadControl = copyWithLayout(this, x, y, scale, visible)
