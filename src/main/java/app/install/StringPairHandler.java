package app.install;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * this.receiver holds the receiver, and its type must match kind. Kind 0 expects an InstallViewModel; any
 * other kind expects a InstallContentViewModel.
 */
public final class StringPairHandler extends FunctionReferenceImpl implements Function2 {

    public final int kind;

    public StringPairHandler(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int kind) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pathArg, Object nameArg) {
        switch (this.kind) {
            case 0: {
                String path = (String) pathArg;
                String name = (String) nameArg;
                // Both strings must be non-null; a null throws here, before any job is launched.
                Intrinsics.checkNotNullParameter(path, "p0");
                Intrinsics.checkNotNullParameter(name, "p1");
                InstallViewModel viewModel = (InstallViewModel) this.receiver;
                // Launches CopyPackageJob with the path and the name in the order received.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CopyPackageJob(viewModel, path, name, null));
                return Unit.INSTANCE;
            }
            default: {
                String path = (String) pathArg;
                String name = (String) nameArg;
                Intrinsics.checkNotNullParameter(path, "p0");
                Intrinsics.checkNotNullParameter(name, "p1");
                InstallContentViewModel loader = (InstallContentViewModel) this.receiver;
                // Launches GameInstallAction with the path and the name in the order received.
                BuildersKt.launch(ViewModelKt.getViewModelScope(loader), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameInstallAction(loader, path, name, null));
                return Unit.INSTANCE;
            }
        }
    }
}
