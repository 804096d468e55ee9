package app.ui.screens;

import I0.I_2;

import L2.m_2;

import M.f3_2;
import M.m3_2;
import M.n3_2;

import Q.p_2;

import o2.y_2;

/**
 * kind picks the label format; text is read on every full pass and must not be null for kinds 3
 * and above.
 */
public final class TitleText implements C2.e_2 {
    public final int kind;
    public final String text;

    public TitleText(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    // kind selects which title or label is drawn from text.
    @Override
    public final Object i(Object columnScope, Object changed) {
        switch (this.kind) {
            case 0: {
            p_2 composer = (p_2)columnScope;
            if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                composer.M();
            } else {
                String str = this.text;
                I_2 it = ((m3_2)composer.k(n3_2.a)).l;
                f3_2.b(str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, it, composer, 0, 0, 65534);
            }
            return y_2.a;
        }
            case 1: {
            p_2 composer = (p_2)columnScope;
            if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                composer.M();
            } else {
                String title = this.text;
                // When m_2.q0 holds for the title, only "Content" is shown; otherwise the title
                // follows a middle dot, e.g. "Content · Foo".
                String string = m_2.q0(title) ? "Content" : "Content \u00b7 " + title;
                f3_2.b(string, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
            }
            return y_2.a;
        }
            case 2: {
            p_2 composer = (p_2)columnScope;
            if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                composer.M();
            } else {
                f3_2.b(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return y_2.a;
        }
            case 3: {
            p_2 composer = (p_2)columnScope;
            if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                composer.M();
            } else {
                // String.concat throws on null, so text must be set for this kind.
                f3_2.b("Press a key for ".concat(this.text), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return y_2.a;
        }
            case 4: {
            p_2 composer = (p_2)columnScope;
            if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                composer.M();
            } else {
                String title = this.text;
                String string = m_2.q0(title) ? "Patches" : "Patches \u00b7 " + title;
                f3_2.b(string, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
            }
            return y_2.a;
        }
            case 5: {
            p_2 composer = (p_2)columnScope;
            if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                composer.M();
            } else {
                f3_2.b(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return y_2.a;
        }
            default: {
            p_2 composer = (p_2)columnScope;
            if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                composer.M();
            } else {
                // An empty string falls back to "Per-game settings"; "Foo" gives "Foo settings".
                String string = this.text.length() > 0 ? this.text + " settings" : "Per-game settings";
                f3_2.b(string, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return y_2.a;
        }
        }
    }
}
