package app.settings;

import app.continuation.Continuation;
import app.core.ErrorHolder;
import app.core.Unit;
import app.coroutines.SuspendLambda;
import app.functions.BinaryCallback;
import app.launch.CoroutineScope;

/** Coroutine body that writes the per-game overrides of the owning view model. */
public final class SaveOverridesAction extends SuspendLambda implements BinaryCallback {
    public final SettingsViewModel owner;

    public SaveOverridesAction(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh instance to completion and returns Unit.
        SaveOverridesAction saveOverridesAction = (SaveOverridesAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveOverridesAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveOverridesAction(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before anything is saved.
        ErrorHolder.throwOnFailure(obj);
        // Runs synchronously on the coroutine's thread with no suspension point.
        this.owner.store.saveOverrides();
        return Unit.INSTANCE;
    }
}
