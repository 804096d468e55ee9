package fenlefen.games

import android.view.KeyEvent

/**
 * The Xbox 360 controller's buttons as the keymap shows them: slot index, the core's button code, the Android key
 * a controller sends for it by default, and the label.
 */
object GameButtons {
    @JvmField
    val all: List<GameButton> = listOf(
        GameButton(0, 4, KeyEvent.KEYCODE_BUTTON_A, "A"),
        GameButton(1, 5, KeyEvent.KEYCODE_BUTTON_B, "B"),
        GameButton(2, 6, KeyEvent.KEYCODE_BUTTON_X, "X"),
        GameButton(3, 7, KeyEvent.KEYCODE_BUTTON_Y, "Y"),
        GameButton(4, 8, KeyEvent.KEYCODE_BUTTON_SELECT, "Back"),
        GameButton(5, 9, KeyEvent.KEYCODE_BUTTON_START, "Start"),
        GameButton(6, 10, KeyEvent.KEYCODE_BUTTON_L1, "LB"),
        GameButton(7, 11, KeyEvent.KEYCODE_BUTTON_R1, "RB"),
        GameButton(8, 12, KeyEvent.KEYCODE_BUTTON_THUMBL, "Left stick click"),
        GameButton(9, 13, KeyEvent.KEYCODE_BUTTON_THUMBR, "Right stick click"),
        GameButton(10, 14, KeyEvent.KEYCODE_BUTTON_L2, "LT"),
        GameButton(11, 15, KeyEvent.KEYCODE_BUTTON_R2, "RT"),
        GameButton(12, 0, KeyEvent.KEYCODE_DPAD_LEFT, "D-pad left"),
        GameButton(13, 1, KeyEvent.KEYCODE_DPAD_UP, "D-pad up"),
        GameButton(14, 2, KeyEvent.KEYCODE_DPAD_RIGHT, "D-pad right"),
        GameButton(15, 3, KeyEvent.KEYCODE_DPAD_DOWN, "D-pad down"),
    )
}
