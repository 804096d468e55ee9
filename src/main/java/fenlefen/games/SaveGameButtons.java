/*
 * Preferences edit block that resets each button binding to its default: for each GameButton in
 * GameButtons.all it writes defaultAndroidKey under GameRepository.buttonKey of that button's
 * index.
 */
package fenlefen.games;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;

public final class SaveGameButtons extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameRepository owner;
    public Object value;

    public SaveGameButtons(GameRepository gameRepository, Continuation completion) {
        super(2, completion);
        owner = gameRepository;
    }

    @Override
    public final Continuation create(Object preferences, Continuation completion) {
        SaveGameButtons saveGameButtons = new SaveGameButtons(owner, completion);
        saveGameButtons.value = preferences;
        return saveGameButtons;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // create stores the preferences object passed in as value, and invokeSuspend reads it from there.
        SaveGameButtons saveGameButtons = (SaveGameButtons) create((MutablePreferences) preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveGameButtons.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) value;
        // Buttons are written in list order, so if two share an index, the later one's default is
        // what remains.
        Iterator it = GameButtons.all.iterator();
        while (it.hasNext()) {
            GameButton gameButton = (GameButton) it.next();
            int slot = gameButton.index;
            owner.getClass();
            // Earlier bindings for these slots are overwritten, while slots that belong to no
            // listed button keep their values. A button with index 2 and default key 99 stores 99
            // under buttonKey(2).
            preferences.set(GameRepository.buttonKey(slot), Integer.valueOf(gameButton.defaultAndroidKey));
        }
        return Unit.INSTANCE;
    }
}
