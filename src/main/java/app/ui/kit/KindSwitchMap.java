/*
 * Holds a lookup table sized to the number of Kind constants, built once at class initialisation,
 * for switches over Kind.
 */
package app.ui.kit;

import common.Kind;

public abstract class KindSwitchMap {
    public static final int[] $SwitchMap$common$Kind;

    // Maps Kind ordinals to switch case labels.
    static {
        int[] map = new int[Kind.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$common$Kind = map;
    }
}
