/*
 * Handles each text edit by passing the new text and digits through InfoMessage.format and storing
 * only the result in setting, so the typed text itself is not stored.
 */
package app.dialog;

import D2.l_2;

import Q.a0_2;

import o2.y_2;

public final class TextChangeHandler implements C2.c_2 {
    public final int digits;
    public final a0_2 setting;

    public TextChangeHandler(int digits, a0_2 setting) {
        this.digits = digits;
        this.setting = setting;
    }

    @Override
    public final Object k(Object o) {
        String text = (String) o;
        l_2.f(text, "it");
        String formatted = InfoMessage.format(text, this.digits);
        this.setting.setValue(formatted);
        return y_2.a;
    }
}
