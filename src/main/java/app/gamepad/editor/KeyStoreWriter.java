/*
 * A two-argument suspend lambda that writes a single string into a mutable preferences object
 * under the key that keyHolder carries. invoke builds a fresh copy bound to the preferences and
 * runs its body at once; the body never suspends, so invoke always returns Unit.
 */
package app.gamepad.editor;

import base.Results;
import base.Unit;
import coroutines.Continuation;
import coroutinesjvm.SuspendLambda;
import functions.BinaryCallback;
import prefs.MutablePrefs;
import prefs.PrefKey;
import settings.PrefKeyHolder;

public final class KeyStoreWriter extends SuspendLambda implements BinaryCallback {

    public final PrefKeyHolder keyHolder;
    public final String value;
    /**
     * The constructor leaves this null; only create fills it, on the new copy, before
     * invokeSuspend casts and uses it.
     */
    public Object prefs;

    public KeyStoreWriter(PrefKeyHolder keyHolder, String value, Continuation continuation) {
        super(2, continuation);
        this.keyHolder = keyHolder;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call gives each run its own prefs and leaves this one unchanged.
        KeyStoreWriter keyStoreWriter = (KeyStoreWriter) create((MutablePrefs) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        keyStoreWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        KeyStoreWriter keyStoreWriter = new KeyStoreWriter(this.keyHolder, this.value, continuation);
        keyStoreWriter.prefs = obj;
        return keyStoreWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before any write happens.
        Results.throwOnFailure(obj);
        ((MutablePrefs) this.prefs).set((PrefKey) this.keyHolder.key, this.value);
        return Unit.INSTANCE;
    }
}
