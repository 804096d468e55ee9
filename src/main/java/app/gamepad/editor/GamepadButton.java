package app.gamepad.editor;

/**
 * Identifies every control that can appear in the gamepad overlay. Its name is the key of a control in a saved layout.
 */
public enum GamepadButton {
    /**
     * Renaming a constant orphans its saved entries, because layouts are looked up by name().
     */
    DPAD,
    A,
    B,
    X,
    Y,
    BACK,
    START,
    LB,
    RB,
    LT,
    RT,
    LS_CLICK,
    RS_CLICK,
    LEFT_STICK,
    RIGHT_STICK;
}
