package app.patches.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Single-argument lambda whose behaviour is selected by kind
public final class PatchDispatchLambda extends Lambda implements Function1 {
    /**
     * kind picks the branch in invoke, and target and argument are cast per branch. A pair built for
     * another kind fails with ClassCastException.
     */
    public final int kind;
    public final Object argument;
    public final Object target;

    public PatchDispatchLambda(Object target, int kind, Object argument) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 0:
                // index points into argument, and the element there goes to target, so an index
                // out of range throws. Kinds 5 to 12 follow the same pattern.
                return ((Function1) this.target).invoke(((ArrayList) this.argument).get(((Number) index).intValue()));
            case 5:
                return ((Function1) this.target).invoke(((List) this.argument).get(((Number) index).intValue()));
            case 6:
                return ((Function1) this.target).invoke(((List) this.argument).get(((Number) index).intValue()));
            case 8:
                return ((Function1) this.target).invoke(((List) this.argument).get(((Number) index).intValue()));
            case 9:
                return ((Function1) this.target).invoke(((List) this.argument).get(((Number) index).intValue()));
            case 10:
                return ((Function1) this.target).invoke(((ArrayList) this.argument).get(((Number) index).intValue()));
            case 11:
                return ((Function1) this.target).invoke(((List) this.argument).get(((Number) index).intValue()));
            case 12:
            default:
                return ((Function1) this.target).invoke(((List) this.argument).get(((Number) index).intValue()));
        }
    }
}
