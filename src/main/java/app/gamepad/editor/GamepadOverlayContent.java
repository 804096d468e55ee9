/*
 * Captures every argument of the gamepad overlay composable and, when i is called with a composer
 * and an Integer, calls FileUtils.GamepadOverlay again with those same captured values. Both
 * variants make the identical call, so variant has no effect on what is drawn. The captured fields
 * are final and are not changed after construction.
 */
package app.gamepad.editor;

import app.session.ui.FileUtils;
import fenlefen.compose.gamepad.GamepadGlobalsDto;

public final class GamepadOverlayContent implements C2.e_2 {
    public final int variant;
    public final c0.p_2 modifier;
    public final boolean enabled;
    public final C2.a_2 onToggleEnabled;
    public final boolean editing;
    public final C2.c_2 onEditingChange;
    public final boolean locked;
    public final C2.a_2 onToggleLocked;
    public final boolean sliderShown;
    /**
     * Boxed, so a null slider value can be stored and passed along as it is.
     */
    public final Float sliderValue;
    public final C2.c_2 onSliderValueChange;
    public final C2.a_2 onReset;
    public final C2.a_2 onDismiss;
    public final boolean saving;
    public final C2.a_2 onSave;
    public final GamepadGlobalsDto globals;
    public final C2.c_2 onGlobalsChange;
    public final ActionLambda action;
    public final C2.a_2 onClose;
    /**
     * Fed through Q.d_2.V as the last argument of each GamepadOverlay call, beside the fixed
     * 1597825.
     */
    public final int changed1;

    /**
     * The composer arrives as obj and an Integer as obj2; obj2.getClass() serves only as a null
     * check, which throws NullPointerException on null, and the value is otherwise ignored. The
     * result is always o2.y_2.a.
     */
    @Override
    public final Object i(final Object obj, final Object obj2) {
        switch (variant) {
            case 0:
                {
                    final Q.p_2 composer = (Q.p_2) obj;
                    ((Integer) obj2).getClass();
                    // Passes the eighteen captured values in the order the constructor took them,
                    // then the composer and the two values from Q.d_2.V.
                    FileUtils.GamepadOverlay(this.modifier, this.enabled, this.onToggleEnabled, this.editing, this.onEditingChange, this.locked, this.onToggleLocked, this.sliderShown, this.sliderValue, this.onSliderValueChange, this.onReset, this.onDismiss, this.saving, this.onSave, this.globals, this.onGlobalsChange, this.action, this.onClose, composer, Q.d_2.V(1597825), Q.d_2.V(this.changed1));
                    return o2.y_2.a;
                }
            // Same body as case 0, so any variant other than 0 renders identically.
            default:
                {
                    final Q.p_2 composer = (Q.p_2) obj;
                    ((Integer) obj2).getClass();
                    FileUtils.GamepadOverlay(this.modifier, this.enabled, this.onToggleEnabled, this.editing, this.onEditingChange, this.locked, this.onToggleLocked, this.sliderShown, this.sliderValue, this.onSliderValueChange, this.onReset, this.onDismiss, this.saving, this.onSave, this.globals, this.onGlobalsChange, this.action, this.onClose, composer, Q.d_2.V(1597825), Q.d_2.V(this.changed1));
                    return o2.y_2.a;
                }
        }
    }

    /**
     * Copies the arguments it keeps into the matching final fields; variant picks the branch in i.
     */
    public GamepadOverlayContent(final c0.p_2 modifier, final boolean enabled, final C2.a_2 onToggleEnabled, final boolean editing, final C2.c_2 onEditingChange, final boolean locked, final C2.a_2 onToggleLocked, final boolean sliderShown, final Float sliderValue, final C2.c_2 onSliderValueChange, final C2.a_2 onReset, final C2.a_2 onDismiss, final boolean saving, final C2.a_2 onSave, final GamepadGlobalsDto globals, final C2.c_2 onGlobalsChange, final ActionLambda action, final C2.a_2 onClose, final int changed, final int changed1, final int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onToggleEnabled = onToggleEnabled;
        this.editing = editing;
        this.onEditingChange = onEditingChange;
        this.locked = locked;
        this.onToggleLocked = onToggleLocked;
        this.sliderShown = sliderShown;
        this.sliderValue = sliderValue;
        this.onSliderValueChange = onSliderValueChange;
        this.onReset = onReset;
        this.onDismiss = onDismiss;
        this.saving = saving;
        this.onSave = onSave;
        this.globals = globals;
        this.onGlobalsChange = onGlobalsChange;
        this.action = action;
        this.onClose = onClose;
        this.changed1 = changed1;
    }
}
