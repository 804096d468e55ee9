package app.console;

import M.f3_2;

/**
 * Header pieces are chosen by kind: 0 is the dialog title, 1 the profile name, 2 the avatar, and
 * any other value the delete confirmation text. Kinds other than 0 dereference profile, so only
 * kind 0 tolerates null.
 */
public final class ProfileHeaderContent implements C2.e_2 {

    public final int kind;

    public final Profile profile;

    public ProfileHeaderContent(Profile profile, int kind) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
                    // A null profile means a new profile is being created.
                    f3_2.b(this.profile == null ? "Create profile" : "Edit profile", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return o2.y_2.a;
                }
                composer.M();
                return o2.y_2.a;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
                    Profile profile = this.profile;
                    String name = profile.name;
                    // A blank name falls back to the profile id
                    f3_2.b(L2.m_2.q0(name) ? profile.id : name, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
                    return o2.y_2.a;
                }
                composer.M();
                return o2.y_2.a;
            }
            case 2: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
                    ConsoleScreenKt.ProfileAvatar(this.profile, composer, 0);
                    return o2.y_2.a;
                }
                composer.M();
                return o2.y_2.a;
            }
            default: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
                    // The name is inserted between curly quotes. An empty name shows an empty pair
                    // of quotes.
                    f3_2.b("Delete \u201c" + this.profile.name + "\u201d? This removes its files permanently.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return o2.y_2.a;
                }
                composer.M();
                return o2.y_2.a;
            }
        }
    }
}
