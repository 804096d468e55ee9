package fenlefen.games;

import java.util.Iterator;

/**
 * Edit block that writes every button's default Android key into preferences, resetting all
 * mappings.
 */
public final class SaveGameButtons extends v2.i implements C2.e_2 {
    public final GameRepository owner;
    public Object value;

    public SaveGameButtons(GameRepository gameRepository, t2.d_2 completion) {
        super(2, completion);
        owner = gameRepository;
    }

    @Override
    public final t2.d_2 l(Object obj, t2.d_2 completion) {
        SaveGameButtons saveGameButtons = new SaveGameButtons(owner, completion);
        saveGameButtons.value = obj;
        return saveGameButtons;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // l stores the preferences object passed in as value, and n reads it from there.
        SaveGameButtons saveGameButtons = (SaveGameButtons) l((y1.b_2) obj, (t2.d_2) obj2);
        o2.y_2 unit = o2.y_2.a;
        saveGameButtons.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        o2.a_2.e(obj);
        y1.b_2 preferences = (y1.b_2) value;
        Iterator it = GameButtons.all.iterator();
        while (it.hasNext()) {
            GameButton gameButton = (GameButton) it.next();
            int i = gameButton.index;
            owner.getClass();
            // Entries are keyed by button index, so buttons that share an index overwrite each
            // other and the last in GameButtons.all wins.
            preferences.d(GameRepository.buttonKey(i), new Integer(gameButton.defaultAndroidKey));
        }
        return o2.y_2.a;
    }
}
