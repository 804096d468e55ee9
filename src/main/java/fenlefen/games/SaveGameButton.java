package fenlefen.games;

/**
 * Edit block that stores one key code under the preference key for a single button slot.
 */
public final class SaveGameButton extends v2.i implements C2.e_2 {
    public final int code;
    public final GameRepository owner;
    public final int slot;
    public Object value;

    public SaveGameButton(GameRepository gameRepository, int i, int i2, t2.d_2 completion) {
        super(2, completion);
        owner = gameRepository;
        slot = i;
        code = i2;
    }

    @Override
    public final t2.d_2 l(Object obj, t2.d_2 completion) {
        // l copies slot and code and keeps the received preferences in value for n to use.
        int i = code;
        SaveGameButton saveGameButton = new SaveGameButton(owner, slot, i, completion);
        saveGameButton.value = obj;
        return saveGameButton;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        SaveGameButton saveGameButton = (SaveGameButton) l((y1.b_2) obj, (t2.d_2) obj2);
        o2.y_2 unit = o2.y_2.a;
        saveGameButton.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        // The write replaces whatever code was stored for this slot.
        o2.a_2.e(obj);
        ((y1.b_2) value).d(GameRepository.buttonKey(slot), new Integer(code));
        return o2.y_2.a;
    }
}
