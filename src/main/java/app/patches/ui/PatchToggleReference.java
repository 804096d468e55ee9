package app.patches.ui;

import D2.j_2;
import D2.l_2;

import O2.F_2;
import O2.z_2;

import androidx.lifecycle.O_2;

import o2.y_2;

import fenlefen.compose.patches.PatchController;
import fenlefen.compose.patches.PatchController$toggle$1;
import fenlefen.compose.patches.PatchEntry;
import fenlefen.compose.patches.PatchFile;

// Function reference to PatchController.toggle, launched on the controller's scope
public final class PatchToggleReference extends j_2 implements C2.f_2 {
    @Override
    public final Object h(Object p0, Object p1, Object p2) {
        PatchFile patchFile = (PatchFile) p0;
        PatchEntry patchEntry = (PatchEntry) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        l_2.f(patchFile, "p0");
        l_2.f(patchEntry, "p1");
        PatchController patchController = (PatchController) this.e;
        // getClass() throws on a null receiver before anything is launched.
        patchController.getClass();
        // The toggle runs in a PatchController$toggle$1 block started by z_2.o with F_2.b, and the
        // file, entry and boolean are passed unchanged.
        z_2.o(O_2.i(patchController), F_2.b, null, new PatchController$toggle$1(patchController, patchFile, patchEntry, booleanValue, null), 2);
        return y_2.a;
    }

    /**
     * Arguments are forwarded unchanged; the screen passes arity 3, the toggle name and its JVM
     * signature.
     */
    public PatchToggleReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
