package app.install;

import C2.Function2;
import D2.Intrinsics;
import o2.Unit;

/**
 * this.d holds the receiver, and its type must match kind. Kind 0 expects a PackageViewModel; any
 * other kind expects a GameInstallViewModel.
 */
public final class StringPairHandler extends D2.a_2 implements Function2 {

    public final int kind;

    public StringPairHandler(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int kind) {
        // The superclass takes flags, ownerClass and receiver in a different order from this
        // constructor's parameters.
        super(arity, flags, ownerClass, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                String first = (String) o;
                String second = (String) o1;
                // Both strings must be non-null; a null throws here, before any job is launched.
                Intrinsics.checkNotNullParameter(first, "p0");
                Intrinsics.checkNotNullParameter(second, "p1");
                PackageViewModel viewModel = (PackageViewModel) this.d;
                // Launches CopyPackageJob with the two strings in the order received.
                O2.z_2.o(androidx.lifecycle.O_2.i(viewModel), null, null, new CopyPackageJob(viewModel, first, second, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                String first = (String) o;
                String second = (String) o1;
                Intrinsics.checkNotNullParameter(first, "p0");
                Intrinsics.checkNotNullParameter(second, "p1");
                GameInstallViewModel repository = (GameInstallViewModel) this.d;
                // Launches GameInstallAction with the two strings in the order received.
                O2.z_2.o(androidx.lifecycle.O_2.i(repository), null, null, new GameInstallAction(repository, first, second, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
