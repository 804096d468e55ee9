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
fun copy(control: GamepadControl, x: Float, y: Float, scale: Float, visible: Boolean, mask: Int): GamepadControl {
    val newX = if (mask and 1 != 0) control.xFraction else x
    val newY = if (mask and 2 != 0) control.yFraction else y
    val newScale = if (mask and 4 != 0) control.scale else scale
    val newVisible = if (mask and 8 != 0) control.isVisible else visible
    return copyWithLayout(control, newX, newY, newScale, newVisible)
}

/** The control with a saved position, scale and visibility. */
fun copyWithLayout(control: GamepadControl, x: Float, y: Float, scale: Float, visible: Boolean): GamepadControl = when (control) {
    is KeyButton -> KeyButton(control.controlId, control.keyCode, control.label, x, y, scale, visible, control.baseSizeDp)
    is DpadControl -> DpadControl(control.controlId, x, y, scale, visible, control.baseSizeDp)
    is AnalogStick -> AnalogStick(control.controlId, control.isLeft, x, y, scale, visible, control.baseSizeDp)
    else -> control
}

/** Kotlin form of [copy]: the control with the given position, scale and visibility (own values by default). */
fun GamepadControl.copyWith(
    x: Float = xFraction,
    y: Float = yFraction,
    scale: Float = this.scale,
    visible: Boolean = isVisible,
): GamepadControl = copyWithLayout(this, x, y, scale, visible)
