package app.gamepad.editor;

import M.f3_2;

/**
 * Each instance renders one fixed button label chosen by kind: 0 edit tools, 1 save and quit, 2
 * reset, 3 hide/show, 4 globals, 5 collapse. Kind 6 and any other value fall through to the cancel
 * label.
 */
public final class ToolbarButtonContent implements C2.f_2 {
    public static final ToolbarButtonContent EditTools = new ToolbarButtonContent(0);

    @Override
    public final Object h(Object scopeObject, Object composerObject, Object changedObject) {
        // All cases share one shape and differ only in the label string and the name checked on
        // the scope, so a new kind needs its own case placed before default.
        switch (this.kind) {
            case 0:
                x.g0_2 scope = (x.g0_2) scopeObject;
                Q.p_2 composer = (Q.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                D2.l_2.f(scope, "$this$TextButton");
                // The label is emitted unless changed & 17 equals 16 and composer.z() holds, in
                // which case composer.M() runs instead. For example, changed 16 reaches the z()
                // check, while 17 or 0 always emits. Every case below uses the same test.
                if ((changed & 17) != 16 || !composer.z()) {
                    f3_2.b("\u270e  Edit tools", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.M();
                }
                return o2.y_2.a;
            case 1:
                x.g0_2 scope2 = (x.g0_2) scopeObject;
                Q.p_2 composer2 = (Q.p_2) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                D2.l_2.f(scope2, "$this$Button");
                if ((changed2 & 17) != 16 || !composer2.z()) {
                    f3_2.b("Save & Quit", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.M();
                }
                return o2.y_2.a;
            case 2:
                x.g0_2 scope3 = (x.g0_2) scopeObject;
                Q.p_2 composer3 = (Q.p_2) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                D2.l_2.f(scope3, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.z()) {
                    f3_2.b("Reset", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.M();
                }
                return o2.y_2.a;
            case 3:
                x.g0_2 scope4 = (x.g0_2) scopeObject;
                Q.p_2 composer4 = (Q.p_2) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                D2.l_2.f(scope4, "$this$TextButton");
                if ((changed4 & 17) != 16 || !composer4.z()) {
                    f3_2.b("Hide / Show", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.M();
                }
                return o2.y_2.a;
            case 4:
                x.g0_2 scope5 = (x.g0_2) scopeObject;
                Q.p_2 composer5 = (Q.p_2) composerObject;
                int changed5 = ((Number) changedObject).intValue();
                D2.l_2.f(scope5, "$this$TextButton");
                if ((changed5 & 17) != 16 || !composer5.z()) {
                    f3_2.b("Globals", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.M();
                }
                return o2.y_2.a;
            case 5:
                x.g0_2 scope6 = (x.g0_2) scopeObject;
                Q.p_2 composer6 = (Q.p_2) composerObject;
                int changed6 = ((Number) changedObject).intValue();
                D2.l_2.f(scope6, "$this$TextButton");
                if ((changed6 & 17) != 16 || !composer6.z()) {
                    f3_2.b("Collapse \u25be", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.M();
                }
                return o2.y_2.a;
            default:
                x.g0_2 scope7 = (x.g0_2) scopeObject;
                Q.p_2 composer7 = (Q.p_2) composerObject;
                int changed7 = ((Number) changedObject).intValue();
                D2.l_2.f(scope7, "$this$TextButton");
                if ((changed7 & 17) != 16 || !composer7.z()) {
                    f3_2.b("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    composer7.M();
                }
                return o2.y_2.a;
        }
    }

    public static final ToolbarButtonContent SaveAndQuit = new ToolbarButtonContent(1);
    public static final ToolbarButtonContent Reset = new ToolbarButtonContent(2);
    public static final ToolbarButtonContent HideShow = new ToolbarButtonContent(3);
    public static final ToolbarButtonContent Globals = new ToolbarButtonContent(4);
    public static final ToolbarButtonContent Collapse = new ToolbarButtonContent(5);
    public static final ToolbarButtonContent Cancel = new ToolbarButtonContent(6);

    /**
     * Fixed at construction and read only by h, so the constants above never change label.
     */
    public final int kind;

    public ToolbarButtonContent(int kind) {
        this.kind = kind;
    }
}
