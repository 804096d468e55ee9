/*
 * Preferences edit block that stores one button binding: the key code is written under the key
 * that GameRepository.buttonKey gives for the slot.
 */
package fenlefen.games;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveGameButton extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int code;
    public final GameRepository owner;
    public final int slot;
    public Object value;

    public SaveGameButton(GameRepository gameRepository, int slot, int code, Continuation completion) {
        super(2, completion);
        owner = gameRepository;
        this.slot = slot;
        this.code = code;
    }

    @Override
    public final Continuation create(Object preferences, Continuation completion) {
        // Copies slot and code and keeps the received preferences in value for invokeSuspend to use.
        SaveGameButton saveGameButton = new SaveGameButton(owner, slot, code, completion);
        saveGameButton.value = preferences;
        return saveGameButton;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Each call makes a new instance and runs it straight away, so the same original object
        // can serve many edits.
        SaveGameButton saveGameButton = (SaveGameButton) create((MutablePreferences) preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveGameButton.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows a failed incoming result before anything is written; the write
        // that follows replaces any earlier value for the slot, so slot 3 with code 96 leaves 96
        // under buttonKey(3).
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) value).set(GameRepository.buttonKey(slot), Integer.valueOf(code));
        return Unit.INSTANCE;
    }
}
