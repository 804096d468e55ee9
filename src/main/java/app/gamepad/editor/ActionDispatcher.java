/*
 * Bundles several two-argument callbacks into one Function2 and picks the behaviour by mode. Mode
 * 0 builds a SelectedItemScaler from a gamepad button and a float. It then hands that, together
 * with the captured list and two states, to FileUtils.updateItems. Modes 3 to 5 re-run a screen or
 * row composable with the three captured values. Every other mode clamps a pointer drag inside a
 * measured area and writes the new offset into a state. target, primary and secondary hold
 * different types in each mode, so each case casts them, and a mismatched constructor and mode
 * fails with ClassCastException when invoke runs.
 */
package app.gamepad.editor;

import java.util.List;

import app.console.ConsoleScreenKt;
import app.console.ProfileEntry;
import app.patches.PatchViewModel;
import app.session.ui.FileUtils;
import app.settings.SettingsViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.compose.ValueClassCalls;
import app.titles.TitleScreens;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ActionDispatcher
        implements Function2 {

    /**
     * Chosen once at construction and never changed, so one instance always takes the same branch
     * of invoke.
     */
    public final int mode;
    public final Object target;
    public final Object primary;
    public final Object secondary;

    /**
     * Used where both extra values are states. The fields are typed Object, so they can also hold
     * the ViewModel, string and callback values that the other constructor passes.
     */
    public ActionDispatcher(Object target, MutableState primary, MutableState secondary, int mode) {
        this.mode = mode;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * changed is accepted but not stored. secondary comes in as a Kotlin Function for the screens
     * that take callbacks.
     */
    public ActionDispatcher(Object target, Object primary, Function secondary, int changed, int mode) {
        this.mode = mode;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Modes 1 and 2 have no case of their own, so they run the default drag branch, as does
        // any other unlisted value.
        switch (this.mode) {
            case 0: {
                GamepadButton gamepadButton = (GamepadButton) obj;
                float floatValue = ((Float) obj2).floatValue();
                // This runs after the casts. A null id throws NullPointerException naming id
                // before any item is touched.
                Intrinsics.checkNotNullParameter(gamepadButton, "id");
                SelectedItemScaler action = new SelectedItemScaler(
                        gamepadButton,
                        floatValue,
                        1);
                // The captured list and the two states go through unchanged; only the action
                // object carries the button and the float.
                FileUtils.updateItems(
                        (List) this.target,
                        (MutableState) this.primary,
                        (MutableState) this.secondary,
                        action);
                return Unit.INSTANCE;
            }
            // Cases 3 to 5 re-run a composable with the captured arguments. The getClass call
            // on the Integer only forces a null check on it.
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TitleScreens.PatchesScreen((PatchViewModel) this.target,
                        (String) this.primary,
                        (Function0) this.secondary,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ConsoleScreenKt.ProfileRowMenu((ProfileEntry) this.target,
                        (Function1) this.primary,
                        (Function1) this.secondary,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TitleScreens.SettingsScreen(
                        (SettingsViewModel) this.target,
                        (String) this.primary,
                        (Function0) this.secondary,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Expects a PointerInputChange and a boxed Offset; the target must be the
            // PointerInputScope, primary the area-size state and secondary the offset state.
            default: {
                // Moves the dragged element, keeping it inside the available area
                PointerInputChange change = (PointerInputChange) obj;
                long dragAmount = ValueClassCalls.unboxOffset(obj2);
                // Consuming the change keeps other pointer handlers from acting on the same drag
                // event.
                change.consume();
                State sizeState = (MutableState) this.primary;
                // IntSize keeps the width in the high 32 bits and the height in the low 32 bits,
                // so >> 32 yields the width and & 0xffffffff yields the height.
                float areaWidth = (float) ((int) (ValueClassCalls.unboxIntSize(sizeState.getValue()) >> 32));
                PointerInputScope layout = (PointerInputScope) this.target;
                // The free room is the area width minus the element's own width, floored at 0. For
                // example, an area of 1080 and an element of 200 give maxX 880, and an element
                // wider than the area pins to x 0.
                float maxX = Math.max(
                        0.0f,
                        areaWidth - ((float) ((int) (ValueClassCalls.getSize(layout) >> 32))));
                float maxY = Math.max(
                        0.0f,
                        (float) ((int) (ValueClassCalls.unboxIntSize(sizeState.getValue()) & 0xffffffffL)) - ((float) ((int) (ValueClassCalls.getSize(layout) & 0xffffffffL))));
                MutableState offsetState = (MutableState) this.secondary;
                float currentX = ValueClassCalls.getX(ValueClassCalls.unboxOffset(offsetState.getValue()));
                // With current x 870, a drag of 30 and maxX 880, the sum 900 is clamped to 880, so
                // the element stops at the right edge.
                float coercedX = RangesKt.coerceIn(ValueClassCalls.getX(dragAmount) + currentX, 0.0f, maxX);
                float currentY = ValueClassCalls.getY(ValueClassCalls.unboxOffset(offsetState.getValue()));
                float coercedY = RangesKt.coerceIn(ValueClassCalls.getY(dragAmount) + currentY, 0.0f, maxY);
                long offsetPacked = OffsetKt.Offset(coercedX, coercedY);
                Object offset = ValueClassCalls.boxOffset(offsetPacked);

                // Writing the offset back matters because the next drag event reads its current x
                // and y from this same state.
                offsetState.setValue(offset);

                return Unit.INSTANCE;
            }
        }
    }
}
