package app.gamepad.editor;

import base.Unit;
import app.console.ConsoleScreenKt;
import defaults.AlphaDefault;
import defaults.BetaDefault;
import defaults.DeltaDefault;
import defaults.EpsilonDefault;
import defaults.GammaDefault;
import functions.Function0;
import games.ControllerHolder;
import games.ControllerOptions;
import runtime.RuntimeUtils;
import runtime.StatePolicies;

import java.util.List;
import java.util.Set;

/**
 * Gives an initial value picked by kind: either a fixed value, a shared instance, or a new object
 * on each call.
 */
public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Reading this static field initialises DpadControls before the value is returned.
                Set set = DpadControls.bottomButtons;
                return Float.valueOf(0.0f);
            case 1:
                Set set2 = DpadControls.bottomButtons;
                return unit;
            case 2:
                return unit;
            case 3:
                // A new state starting at 0 on every call.
                return RuntimeUtils.mutableStateOf(0, StatePolicies.defaultPolicy);
            case 4:
                List list = ConsoleScreenKt.languages;
                return unit;
            case 5:
                // A new holder with default options on every call, not shared.
                return new ControllerHolder(new ControllerOptions());
            case 6:
                // Kind 6 yields null.
                return null;
            case 7:
                return AlphaDefault.instance;
            case 8:
                return BetaDefault.instance;
            case 9:
                return GammaDefault.instance;
            case 10:
                return DeltaDefault.instance;
            // Any kind outside 0 to 10, negatives included, yields EpsilonDefault.
            default:
                return EpsilonDefault.instance;
        }
    }
}
