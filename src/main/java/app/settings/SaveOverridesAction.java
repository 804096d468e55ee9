/*
 * Coroutine body that, when run, calls saveOverrides on the owning view model's store.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that writes the per-game overrides of the owning view model. */
public final class SaveOverridesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed on to every fresh copy that create builds.
     */
    public final SettingsViewModel owner;

    public SaveOverridesAction(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a new instance through create and runs its body directly with Unit.
        // There is no suspension point, so the save finishes before invoke returns.
        SaveOverridesAction saveOverridesAction = (SaveOverridesAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveOverridesAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveOverridesAction(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here before any file work starts.
        ResultKt.throwOnFailure(result);
        // saveOverrides is synchronized blocking file I/O and runs on whichever thread executes
        // this body.
        this.owner.store.saveOverrides();
        return Unit.INSTANCE;
    }
}
