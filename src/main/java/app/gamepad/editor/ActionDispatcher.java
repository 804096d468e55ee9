package app.gamepad.editor;

import java.util.List;

import app.console.ConsoleScreenKt;
import app.console.ProfileEntry;
import app.dialog.DialogState;
import app.install.InstallPlan;
import app.session.ui.FileUtils;
import app.settings.SettingsViewModel;
import app.state.StateKt;
import app.storage.GameFolderStore;
import app.ui.ItemCopiesKt;
import app.ui.UiHelpers;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * One class serves several callbacks. mode picks which one, and the meaning of target, primary and
 * secondary depends on the mode.
 */
public final class ActionDispatcher
        implements Function2 {

    public final int mode;
    public final Object target;
    public final Object primary;
    public final Object secondary;

    public ActionDispatcher(Object obj, Q.a0_2 mutableState, Q.a0_2 mutableState2, int mode) {
        this.mode = mode;
        this.target = obj;
        this.primary = mutableState;
        this.secondary = mutableState2;
    }

    public ActionDispatcher(Object obj, Object obj2, Function function, int changed, int mode) {
        this.mode = mode;
        this.target = obj;
        this.primary = obj2;
        this.secondary = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                GamepadButton gamepadButton = (GamepadButton) obj;
                float floatValue = ((Float) obj2).floatValue();
                Intrinsics.checkNotNullParameter(gamepadButton, "id");
                SelectedItemScaler action = new SelectedItemScaler(
                        gamepadButton,
                        floatValue,
                        1);
                Object obj3 = this.primary;
                Object obj4 = this.secondary;
                Object obj5 = this.target;
                // Scales the given button within the item list through the two state holders.
                FileUtils.updateItems(
                        (List) obj5,
                        (Q.a0_2) obj3,
                        (Q.a0_2) obj4,
                        action);
                return Unit.INSTANCE;
            }
            case 1: {
                // Cases 1 to 5 re-run a composable with the captured arguments. The getClass call
                // on the Integer only forces a null check on it.
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                FileUtils.composeItems((InstallPlan) this.target,
                        (Function0) this.primary,
                        (Function2) this.secondary,
                        composer,
                        Q.d_2.V(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                ItemCopiesKt.ItemCopy((String) this.target,
                        (Function1) this.primary,
                        (Function0) this.secondary,
                        composer,
                        Q.d_2.V(385));
                return Unit.INSTANCE;
            }
            case 3: {
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                UiHelpers.showDialog((DialogState) this.target,
                        (String) this.primary,
                        (ItemAction) this.secondary,
                        composer,
                        Q.d_2.V(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                ConsoleScreenKt.CountryToggle((ProfileEntry) this.target,
                        (Function1) this.primary,
                        (Function1) this.secondary,
                        composer,
                        Q.d_2.V(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                UiHelpers.showSetting(
                        (SettingsViewModel) this.target,
                        (String) this.primary,
                        (ItemAction) this.secondary,
                        composer,
                        Q.d_2.V(1));
                return Unit.INSTANCE;
            }
            default: {
                // Moves the dragged element, keeping it inside the available area
                t0.q_2 change = (t0.q_2) obj;
                i0.c_2 dragAmount = (i0.c_2) obj2;
                change.a();
                Q.S0_2 sizeState = (Q.a0_2) this.primary;
                // Sizes are packed with width in the upper 32 bits and height in the lower 32.
                float areaWidth = (float) ((int) (((U0.j_2) sizeState.getValue()).a >> 32));
                t0.B_2 layout = (t0.B_2) this.target;
                // The max with 0 pins an element larger than the area at 0. For example, an area
                // 1080 wide and an element 200 wide give x in 0..880.
                float maxX = Math.max(
                        0.0f,
                        areaWidth - ((float) ((int) (layout.y >> 32))));
                float maxY = Math.max(
                        0.0f,
                        (float) ((int) (((U0.j_2) sizeState.getValue()).a & 0xffffffffL)) - ((float) ((int) (layout.y & 0xffffffffL))));
                Q.a0_2 offsetState = (Q.a0_2) this.secondary;
                float currentX = i0.c_2.d(StateKt.readPacked(offsetState));
                // Each axis is current plus drag, clamped separately, so a drag past an edge stops
                // at that edge.
                float coercedX = RangesKt.coerceIn(i0.c_2.d(dragAmount.a) + currentX, 0.0f, maxX);
                float currentY = i0.c_2.e(((i0.c_2) offsetState.getValue()).a);
                float coercedY = RangesKt.coerceIn(i0.c_2.e(dragAmount.a) + currentY, 0.0f, maxY);
                long offsetPacked = GameFolderStore.pack(coercedX, coercedY);
                i0.c_2 offset = new i0.c_2(offsetPacked);

                offsetState.setValue(offset);

                return Unit.INSTANCE;
            }
        }
    }
}
