/*
 * Keeps every argument of one layoutControls call in final fields so that Compose can replay that
 * call when its scope is invalidated. Each replay passes the fields back in the same order.
 */
package app.gamepad.editor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposition entry point. It repeats the DpadControls.layoutControls call with the captured
 * arguments and the composer it is given. The second argument is not used.
 */
public final class ContentInvoker implements Function2 {
    public final Function0 tintProgress;
    public final boolean editMode;
    public final Function0 onTouch;
    public final List controls;
    public final Function3 onMove;
    public final androidx.compose.ui.Modifier modifier;
    public final int gridColumns;
    /**
     * The defaults mask is passed through unchanged on every replay.
     */
    public final int defaults;
    public final Function2 onResize;
    public final int gridRows;
    public final Function1 onRelease;
    public final float opacity;
    public final int changed1;
    public final GamepadButton selectedButton;
    public final Function3 onKeyEvent;
    /**
     * changed and changed1 are the change-flag words from the original call.
     */
    public final int changed;
    public final Function1 onSelect;

    public ContentInvoker(List controls, float opacity, Function3 onKeyEvent, androidx.compose.ui.Modifier modifier, Function0 tintProgress,
            Function0 onTouch, boolean editMode, int gridColumns, int gridRows, GamepadButton selectedButton,
            Function1 onSelect, Function3 onMove, Function2 onResize, Function1 onRelease, int changed,
            int changed1, int defaults) {
        this.controls = controls;
        this.opacity = opacity;
        this.onKeyEvent = onKeyEvent;
        this.modifier = modifier;
        this.tintProgress = tintProgress;
        this.onTouch = onTouch;
        this.editMode = editMode;
        this.gridColumns = gridColumns;
        this.gridRows = gridRows;
        this.selectedButton = selectedButton;
        this.onSelect = onSelect;
        this.onMove = onMove;
        this.onResize = onResize;
        this.onRelease = onRelease;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        // Bit 0 of changed is set before it goes through updateChangedFlags. changed1 goes through updateChangedFlags
        // unchanged.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The arguments are positional, so they must match the order of the layoutControls
        // parameter list exactly.
        DpadControls.layoutControls(this.controls, this.opacity, this.onKeyEvent, this.modifier, this.tintProgress,
                this.onTouch, this.editMode, this.gridColumns, this.gridRows, this.selectedButton, this.onSelect,
                this.onMove, this.onResize, this.onRelease, currentComposer, updatedChanged,
                updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
