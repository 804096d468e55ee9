/*
 * Adapts the editor screen to a two-argument call. i takes the composer from its first argument
 * and passes it to ScreenContent.editorContent, along with the navigator, colors, typography, the
 * four EditorAction handlers and onSubmitAction stored at construction.
 */
package app.editor;

import I1.F_2;

import app.screens.ScreenContent;

public final class EditorContentFunction extends D2.m_2 implements C2.e_2 {
    public final F_2 navigator;
    public final c0.m_2 colors;
    public final c0.h_2 typography;
    public final EditorAction onPrimaryAction;
    public final EditorAction onSecondaryAction;
    public final EditorAction onFocusChange;
    public final EditorAction onDismissAction;
    public final C2.c_2 onSubmitAction;

    public EditorContentFunction(F_2 navigator, c0.m_2 colors, c0.h_2 typography, EditorAction onPrimaryAction, EditorAction onSecondaryAction, EditorAction onFocusChange, EditorAction onDismissAction, C2.c_2 onSubmitAction, int changedFlags) {
        super(2);
        this.navigator = navigator;
        this.colors = colors;
        this.typography = typography;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onFocusChange = onFocusChange;
        this.onDismissAction = onDismissAction;
        this.onSubmitAction = onSubmitAction;
    }

    @Override
    public final Object i(Object o, Object o1) {
        Q.p_2 composer = (Q.p_2) o;
        ((Number) o1).intValue();
        // The flags passed on always come from Q.d_2.V(49), so the second argument's value has no
        // effect on the call.
        int changed = Q.d_2.V(49);
        ScreenContent.editorContent(this.navigator, this.colors, this.typography, this.onPrimaryAction, this.onSecondaryAction, this.onFocusChange, this.onDismissAction, this.onSubmitAction, composer, changed);
        return o2.y_2.a;
    }
}
