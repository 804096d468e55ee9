/*
 * Fills the actions area of a TopAppBar with one IconButton: both kinds verify the RowScope
 * receiver, skip when Compose reports no change, and otherwise show a button whose click runs a
 * ToggleLambda over the captured state. That toggle is remembered inside a replace group, so it is
 * allocated only when the slot is empty. Kind 0 pairs ToggleLambda kind 8 with
 * ActionComposables.installContentIcon; any other kind pairs kind 26 with CreateProfileLambda.
 */
package app.install;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.gamepad.editor.ToggleLambda;
import kotlin.Unit;
import app.console.ProfileComposableSingletons;

public final class TopBarContent implements Function3 {

    public final MutableState state;
    public final int kind;

    /**
     * Takes kind before state, the order ScreenContent kind 0 uses.
     */
    public TopBarContent(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                RowScope barScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // A null receiver throws here before any composition work.
                Intrinsics.checkNotNullParameter(barScope, "$this$TopAppBar");
                // Skips only when bit 16 is set, bit 1 is clear, and composer.getSkipping() is true.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1293646544);
                    Object value = composer.rememberedValue();
                    // Built only when the slot is empty, so the cached action keeps the state
                    // captured on the first pass.
                    if (value == Composer.Companion.getEmpty()) {
                        value = new ToggleLambda(8, state);
                        composer.updateRememberedValue(value);
                    }
                    // Later passes read the cached toggle back from the slot instead of allocating
                    // one.
                    Function0 action = (Function0) value;
                    composer.endReplaceGroup();
                    // The cached toggle is the click handler; installContentIcon is drawn as the
                    // icon content.
                    IconButtonKt.IconButton(action, null, false, null, null, (kotlin.jvm.functions.Function2) ActionComposables.installContentIcon, composer, 196614, 30);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope barScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(barScope, "$this$TopAppBar");
                // Same skip mask as kind 0.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1158627648);
                    Object value = composer.rememberedValue();
                    // As in kind 0, the toggle is created only when the slot is empty.
                    if (value == Composer.Companion.getEmpty()) {
                        value = new ToggleLambda(26, state);
                        composer.updateRememberedValue(value);
                    }
                    Function0 action = (Function0) value;
                    composer.endReplaceGroup();
                    // Same IconButton layout, showing CreateProfileLambda as its content.
                    IconButtonKt.IconButton(action, null, false, null, null, (kotlin.jvm.functions.Function2) ProfileComposableSingletons.CreateProfileLambda, composer, 196614, 30);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
