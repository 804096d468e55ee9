package app.console;

import Q.a0_2;

import java.util.List;

/**
 * Menu item action. It sets expanded to false and then passes the profile to the callback. Both
 * kinds behave the same way.
 */
public final class DismissMenuAction implements C2.a_2 {

    public final int kind;

    public final C2.c_2 callback;

    public final Profile profile;
    public final a0_2 expanded;

    public DismissMenuAction(C2.c_2 callback, Profile profile, a0_2 expanded, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.profile = profile;
        this.expanded = expanded;
    }

    @Override
    public final Object b() {
        o2.y_2 unit = o2.y_2.a;
        C2.c_2 callback = this.callback;
        Profile profile = this.profile;
        a0_2 expanded = this.expanded;
        switch (this.kind) {
            case 0:
                List list = ConsoleScreenKt.languages;
                // The menu is closed before the callback runs, so it is already hidden if the
                // callback opens a dialog or throws.
                expanded.setValue(Boolean.FALSE);
                callback.k(profile);
                break;
            default:
                List list2 = ConsoleScreenKt.languages;
                expanded.setValue(Boolean.FALSE);
                callback.k(profile);
                break;
        }
        return unit;
    }
}
