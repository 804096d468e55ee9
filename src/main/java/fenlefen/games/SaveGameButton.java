package fenlefen.games;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Edit block that stores one key code under the preference key for a single button slot.
 */
public final class SaveGameButton extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int code;
    public final GameRepository owner;
    public final int slot;
    public Object value;

    public SaveGameButton(GameRepository gameRepository, int i, int i2, Continuation completion) {
        super(2, completion);
        owner = gameRepository;
        slot = i;
        code = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // l copies slot and code and keeps the received preferences in value for n to use.
        int i = code;
        SaveGameButton saveGameButton = new SaveGameButton(owner, slot, i, completion);
        saveGameButton.value = obj;
        return saveGameButton;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveGameButton saveGameButton = (SaveGameButton) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveGameButton.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The write replaces whatever code was stored for this slot.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) value).set(GameRepository.buttonKey(slot), Integer.valueOf(code));
        return Unit.INSTANCE;
    }
}
