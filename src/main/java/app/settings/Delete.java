package app.settings;

/** The save plan for a game with no overrides left: its config file is deleted (beside Write, the plan that writes keys). */
public final class Delete {
    public static final Delete instance = new Delete();

    private Delete() {
    }

    @Override
    public String toString() {
        return "Delete";
    }
}
