package app.patches.ui;

import app.patches.PatchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import fenlefen.compose.patches.PatchEntry;
import fenlefen.compose.patches.PatchFile;

// Function reference to PatchViewModel.toggle, launched on the view model's scope
public final class PatchToggleReference extends FunctionReferenceImpl implements Function3 {
    @Override
    public final Object invoke(Object file, Object entry, Object enabled) {
        PatchFile patchFile = (PatchFile) file;
        PatchEntry patchEntry = (PatchEntry) entry;
        boolean isEnabled = ((Boolean) enabled).booleanValue();
        Intrinsics.checkNotNullParameter(patchFile, "p0");
        Intrinsics.checkNotNullParameter(patchEntry, "p1");
        PatchViewModel patchController = (PatchViewModel) this.receiver;
        // getClass() throws on a null receiver before anything is launched.
        patchController.getClass();
        // The toggle runs on the view model's scope (IO), and the file, entry and boolean are
        // passed unchanged.
        patchController.toggle(patchFile, patchEntry, isEnabled);
        return Unit.INSTANCE;
    }

    /**
     * Arguments are forwarded unchanged; the screen passes arity 3, the toggle name and its JVM
     * signature.
     */
    public PatchToggleReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
