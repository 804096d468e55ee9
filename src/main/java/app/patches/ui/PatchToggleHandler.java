package app.patches.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import fenlefen.compose.patches.PatchEntry;
import fenlefen.compose.patches.PatchFile;

public final class PatchToggleHandler implements Function1<Object, Object> {
    public final Function3 onToggle;
    public final PatchFile patchFile;
    public final PatchEntry patchEntry;

    public PatchToggleHandler(Function3 onToggle, PatchFile patchFile, PatchEntry patchEntry) {
        this.onToggle = onToggle;
        this.patchFile = patchFile;
        this.patchEntry = patchEntry;
    }

    /**
     * enabled must be a Boolean, since unboxing fails otherwise. It is passed on boxed, with the file
     * and entry fixed at construction.
     */
    @Override
    public final Object invoke(Object enabled) {
        ((Boolean) enabled).booleanValue();
        this.onToggle.invoke(this.patchFile, this.patchEntry, enabled);
        return Unit.INSTANCE;
    }
}
