package app.settings;

/** The save plan for a game with no overrides left: its config file is deleted (beside Write, the plan that writes keys). */
public final class ReinstallPrompt {
    public static final ReinstallPrompt instance = new ReinstallPrompt();

    private ReinstallPrompt() {
    }

    @Override
    public String toString() {
        return "Delete";
    }
}
