/*
 * Continuation frame for SettingsStore.update. On resume it keeps the result, flags the state and
 * calls update again with itself, so the suspended call continues from its saved point.
 */
package app.gamepad.editor;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;
import settings.SettingsStore;

public final class StoreContinuation extends ContinuationImpl {
    public final SettingsStore owner;
    public Object result;
    public int state;

    public StoreContinuation(SettingsStore settingsStore, Continuation continuation) {
        super(continuation);
        this.owner = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
