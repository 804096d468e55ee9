package app.install;

import M.J0_2;

import x.g0_2;
import C2.Function0;
import C2.Function3;
import D2.Intrinsics;
import Q.a0_2;
import Q.l_2;
import Q.p_2;
import app.gamepad.editor.ToggleLambda;
import o2.Unit;
import app.console.ProfileComposableSingletons;

/**
 * Top-bar action content. Kind 0 pairs ToggleLambda kind 8 with TopBarIconLambda; any other kind
 * pairs kind 26 with CreateProfileLambda.
 */
public final class TopBarContent implements Function3 {

    public final a0_2 state;
    public final int kind;

    public TopBarContent(int kind, a0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o3) {
        switch (this.kind) {
            case 0: {
                g0_2 barScope = (g0_2) o;
                p_2 scope = (p_2) o1;
                int flags = ((Number) o3).intValue();
                // Throws if the bar scope is null, before anything renders.
                Intrinsics.checkNotNullParameter(barScope, "$this$TopAppBar");
                // Skips only when bit 16 is set, bit 1 is clear, and scope.z() is true.
                if ((flags & 17) == 16 && scope.z()) {
                    scope.M();
                } else {
                    scope.R(-1293646544);
                    Object value = scope.I();
                    // Built only when the slot holds l_2.a, so the cached action keeps the state
                    // captured on the first pass.
                    if (value == l_2.a) {
                        value = new ToggleLambda(8, state);
                        scope.b0(value);
                    }
                    Function0 action = (Function0) value;
                    scope.q(false);
                    J0_2.d(action, null, false, null, ActionComposables.TopBarIconLambda, scope, 196614);
                }
                return Unit.INSTANCE;
            }
            default: {
                g0_2 barScope = (g0_2) o;
                p_2 scope = (p_2) o1;
                int flags = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(barScope, "$this$TopAppBar");
                if ((flags & 17) == 16 && scope.z()) {
                    scope.M();
                } else {
                    scope.R(-1158627648);
                    Object value = scope.I();
                    // Same caching rule as kind 0: state is not compared, so the first captured
                    // state stays.
                    if (value == l_2.a) {
                        value = new ToggleLambda(26, state);
                        scope.b0(value);
                    }
                    Function0 action = (Function0) value;
                    scope.q(false);
                    J0_2.d(action, null, false, null, ProfileComposableSingletons.CreateProfileLambda, scope, 196614);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
