/*
 * Coroutine body that asks the owning view model's repository to save its overrides;
 * SettingsViewModel.saveSettings launches it on the IO dispatcher. It never suspends, so a single
 * invokeSuspend call runs the save to completion.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSettingsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public SaveSettingsLambda(SettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create and runs it with Unit as the resumed
        // result, then returns Unit.
        SaveSettingsLambda lambda = (SaveSettingsLambda) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveSettingsLambda(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure, before any save happens.
        ResultKt.throwOnFailure(result);
        this.owner.store.saveOverrides();
        return Unit.INSTANCE;
    }

    public final SettingsViewModel owner;
}
