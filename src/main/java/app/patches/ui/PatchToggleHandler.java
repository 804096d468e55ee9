package app.patches.ui;

import o2.y_2;

import fenlefen.compose.patches.PatchEntry;
import fenlefen.compose.patches.PatchFile;

public final class PatchToggleHandler implements C2.c_2 {
    public final C2.f_2 onToggle;
    public final PatchFile patchFile;
    public final PatchEntry patchEntry;

    public PatchToggleHandler(C2.f_2 onToggle, PatchFile patchFile, PatchEntry patchEntry) {
        this.onToggle = onToggle;
        this.patchFile = patchFile;
        this.patchEntry = patchEntry;
    }

    /**
     * p0 must be a Boolean, since unboxing fails otherwise. It is passed on boxed, with the file
     * and entry fixed at construction.
     */
    @Override
    public final Object k(Object p0) {
        ((Boolean) p0).booleanValue();
        this.onToggle.h(this.patchFile, this.patchEntry, p0);
        return y_2.a;
    }
}
