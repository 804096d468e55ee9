/*
 * Draws a toolbar as FlowRow content: two orientation chips wired to one callback, a snap chip and
 * four text buttons. The orientation chips get remembered wrappers, NavigationClick kinds 0 and 1,
 * that call onOrientationChange with true or false. The other controls receive the stored handlers
 * directly. All fields are final and captured at construction, so drawing a changed state needs a
 * new instance.
 */
package app.gamepad.editor;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row of two paired orientation chips, a snap-to-grid chip and four buttons. Each Function0 is the click
 * handler of the control it is passed to.
 */
public final class FlowRowContent implements Function3 {
    /**
     * Selects the first chip. The second chip shows the negation, so exactly one of the two is
     * selected.
     */
    public final boolean isLandscape;
    /**
     * Receives true from the first chip and false from the second. It is also what
     * composer.changed compares on each pass to decide whether both remembered handlers are
     * rebuilt.
     */
    public final Function1 onOrientationChange;
    public final boolean snapToGrid;
    public final Function0 onSnapToggle;
    public final Function0 onReset;
    public final Function0 onHideShow;
    /**
     * Passed only to the hide/show button. The other three TextButtons get a literal false in that
     * position.
     */
    public final boolean hideShowEnabled;
    public final Function0 onGlobals;
    public final Function0 onCollapse;

    public FlowRowContent(boolean isLandscape, Function1 onOrientationChange, boolean snapToGrid, Function0 onSnapToggle,
                          Function0 onReset, Function0 onHideShow, boolean hideShowEnabled,
                          Function0 onGlobals, Function0 onCollapse) {
        this.isLandscape = isLandscape;
        this.onOrientationChange = onOrientationChange;
        this.snapToGrid = snapToGrid;
        this.onSnapToggle = onSnapToggle;
        this.onReset = onReset;
        this.onHideShow = onHideShow;
        this.hideShowEnabled = hideShowEnabled;
        this.onGlobals = onGlobals;
        this.onCollapse = onCollapse;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        FlowRowScope row = (FlowRowScope) rowScope;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Throws if the FlowRow receiver is null. The scope is not used after this check.
        Intrinsics.checkNotNullParameter(row, "$this$FlowRow");
        // Skips drawing only when changedFlags masked with 0x11 equals 16 and the composer reports
        // skipping. For example, 16 while skipping skips, while 17 or 0 redraws.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered click handler that reports true.
            composer.startReplaceGroup(978519576);
            Function1 onOrientationChange = this.onOrientationChange;
            boolean changed = composer.changed(onOrientationChange);
            Object cached = composer.rememberedValue();
            // The empty marker is read once here and reused by the second group's check.
            Object empty = Composer.Companion.getEmpty();
            // The handler is rebuilt only when onOrientationChange changed or the slot is still empty.
            // Otherwise recompositions keep the same instance, and FilterChip receives a stable
            // lambda.
            if (changed || cached == empty) {
                cached = new NavigationClick(onOrientationChange, 0);
                composer.updateRememberedValue(cached);
            }
            Function0 onCheckedChange = (Function0) cached;
            composer.endReplaceGroup();
            Function2 landscapeLabel = ButtonPresets.landscapeLabel;
            ChipKt.FilterChip(this.isLandscape, onCheckedChange, landscapeLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            // Example: with isLandscape true, the landscape chip is selected and the portrait chip
            // is not, and tapping the portrait chip calls onOrientationChange(false) through the
            // kind 1 handler.
            boolean isPortrait = !this.isLandscape;
            // Remembered click handler that reports false.
            composer.startReplaceGroup(978523961);
            // The second handler is remembered in its own replace group with a different key, so
            // its cached value stays apart from the first one even though both depend on the same
            // callback.
            boolean changed2 = composer.changed(onOrientationChange);
            Object cached2 = composer.rememberedValue();
            if (changed2 || cached2 == empty) {
                cached2 = new NavigationClick(onOrientationChange, 1);
                composer.updateRememberedValue(cached2);
            }
            Function0 onUncheckedChange = (Function0) cached2;
            composer.endReplaceGroup();
            ChipKt.FilterChip(isPortrait, onUncheckedChange, (Function2) ButtonPresets.portraitLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            Function2 snapLabel = ButtonPresets.snapLabel;
            // The snap chip's handler is passed without being remembered, so its identity across
            // passes is whatever the caller supplies as onSnapToggle.
            ChipKt.FilterChip(this.snapToGrid, this.onSnapToggle, snapLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            Function3 resetLabel = ButtonPresets.resetLabel;
            ButtonKt.TextButton(this.onReset, null, false, null, null, null, null, null, null, resetLabel, composer, 805306368, 510);
            Function3 hideShowLabel = ButtonPresets.hideShowLabel;
            // Only the center button passes a value of its own, hideShowEnabled, in the third argument.
            // Its last argument, 506 rather than 510, goes with that, so edit both together.
            ButtonKt.TextButton(this.onHideShow, null, this.hideShowEnabled, null, null, null, null, null, null, hideShowLabel, composer, 805306368, 506);
            Function3 globalsLabel = ButtonPresets.globalsLabel;
            ButtonKt.TextButton(this.onGlobals, null, false, null, null, null, null, null, null, globalsLabel, composer, 805306368, 510);
            Function3 collapseLabel = ButtonPresets.collapseLabel;
            ButtonKt.TextButton(this.onCollapse, null, false, null, null, null, null, null, null, collapseLabel, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
