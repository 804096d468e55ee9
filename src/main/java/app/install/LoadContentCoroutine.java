package app.install;

import app.emulator2.EmulatorRuntime;
import app.emulator2.PackageParser;

/**
 * The body runs ensureLoaded before parse and returns whatever parse gives for this.path.
 */
public final class LoadContentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final InstallContentViewModel owner;
    public final String path;

    public LoadContentCoroutine(InstallContentViewModel owner, String path, kotlin.coroutines.Continuation continuation) {
        // The 2 matches the two arguments that invoke receives.
        super(2, continuation);
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadContentCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // A fresh instance is built per call, copying owner and path; invoke then runs invokeSuspend on that copy,
        // not on itself.
        return new LoadContentCoroutine(this.owner, this.path, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        EmulatorRuntime.INSTANCE.ensureLoaded();
        return PackageParser.parse(this.path);
    }
}
