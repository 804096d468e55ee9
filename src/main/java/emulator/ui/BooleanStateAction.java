/*
 * Applies one fixed update to a single MutableState, chosen by the kind given at construction.
 * Kind 0 is the only branch that returns a value, the current Boolean. Every other branch writes
 * to the state and returns Unit. Several kinds share the same effect, for example toggling,
 * forcing true or false, clearing to null, or writing a marker object. Any kind outside 0 to 28,
 * negatives included, reaches the default branch and clears the state to null.
 */
package emulator.ui;

import Q.MutableState;

import Q3.NoArg;
import Q3.NullValue;
import Q3.ResetHelper;

import L3.ShortcutToggle;

import java.util.List;

import C2.Function0;

import o2.Unit;

public final class BooleanStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public BooleanStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        NullValue nullValue = NullValue.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // kind selects which state update runs
        switch (this.kind) {
            case 0:
                // The state must hold a Boolean: a null value throws when it is unboxed.
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                return Boolean.valueOf(booleanValue);
            case 1:
                // Kinds 1, 2 and 3 all flip the Boolean. They need a non-null Boolean in the
                // state, otherwise unboxing throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 2:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 3:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 4:
                // Kinds 4, 6, 7, 10 and 23 force false, while 5, 8 and 22 force true.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                // Kinds 9, 11 to 16, 25 and 28 clear the state to a plain null.
                mutableState.setValue(null);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(null);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(null);
                return unit;
            case 14:
                mutableState.setValue(null);
                return unit;
            case 15:
                mutableState.setValue(null);
                return unit;
            case 16:
                mutableState.setValue(null);
                return unit;
            case 17:
                // Kinds 17 and 18 go through ShortcutToggle rather than writing the state
                // directly.
                ShortcutToggle.setEnabled(mutableState, true);
                return unit;
            case 18:
                ShortcutToggle.setEnabled(mutableState, false);
                return unit;
            case 19:
                // Kinds 19 and 24 store the NullValue.INSTANCE object, which is a real value and
                // so differs from the plain null written by other kinds.
                mutableState.setValue(nullValue);
                return unit;
            case 20:
                // Kinds 20, 21 and 26 go through ResetHelper.setFlag, with 21 and 26 doing the
                // same thing.
                ResetHelper.setFlag(mutableState, true);
                return unit;
            case 21:
                ResetHelper.setFlag(mutableState, false);
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(nullValue);
                return unit;
            case 25:
                mutableState.setValue(null);
                return unit;
            case 26:
                ResetHelper.setFlag(mutableState, false);
                return unit;
            case 27:
                NoArg noArg = NoArg.INSTANCE;
                List list = ResetHelper.NONE;
                // Kind 27 stores the NoArg.INSTANCE marker object.
                mutableState.setValue(noArg);
                return unit;
            case 28:
                List list2 = ResetHelper.NONE;
                mutableState.setValue(null);
                return unit;
            default:
                mutableState.setValue(null);
                return unit;
        }
    }
}
