/*
 * Composable label content for toolbar buttons, with one shared instance per label. Each instance
 * is a Function3 that takes the button's RowScope, the composer and the change flags, and invoke
 * switches on kind to emit one fixed Text. Kinds 0 to 6 map in order to Edit tools, Save & Quit,
 * Reset, Hide / Show, Globals, Collapse and Cancel.
 */
package app.gamepad.editor;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The null-check messages show where each instance fits: kind 1 checks the receiver of Button
 * content, and every other kind checks the receiver of TextButton content.
 */
public final class ToolbarButtonContent implements Function3 {
    public static final ToolbarButtonContent EditTools = new ToolbarButtonContent(0);

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // Any kind outside 0 to 5 falls to the default branch, so 6, any larger value and any
        // negative value all emit Cancel.
        switch (this.kind) {
            case 0:
                RowScope scope = (RowScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Fails at once with the receiver's name if the scope is null. The scope is not
                // otherwise used, because a single Text needs no row placement.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // The label is emitted unless changed & 17 equals 16 and composer.getSkipping() holds, in
                // which case composer.skipToGroupEnd() runs instead. For example, changed 16 reaches
                // the getSkipping() check, while 17 or 0 always emits. Every case below uses the same test.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The leading glyph and the two spaces are part of the label string, so they
                    // render inside the same Text as the words.
                    ValueClassCalls.Text("\u270e  Edit tools", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope scope2 = (RowScope) scopeObject;
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$Button");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    ValueClassCalls.Text("Save & Quit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope scope3 = (RowScope) scopeObject;
                Composer composer3 = (Composer) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    ValueClassCalls.Text("Reset", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope scope4 = (RowScope) scopeObject;
                Composer composer4 = (Composer) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope4, "$this$TextButton");
                if ((changed4 & 17) != 16 || !composer4.getSkipping()) {
                    ValueClassCalls.Text("Hide / Show", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope scope5 = (RowScope) scopeObject;
                Composer composer5 = (Composer) composerObject;
                int changed5 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope5, "$this$TextButton");
                if ((changed5 & 17) != 16 || !composer5.getSkipping()) {
                    ValueClassCalls.Text("Globals", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope scope6 = (RowScope) scopeObject;
                Composer composer6 = (Composer) composerObject;
                int changed6 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope6, "$this$TextButton");
                if ((changed6 & 17) != 16 || !composer6.getSkipping()) {
                    // The trailing glyph is part of this label string, so it renders inside the
                    // same Text.
                    ValueClassCalls.Text("Collapse \u25be", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope scope7 = (RowScope) scopeObject;
                Composer composer7 = (Composer) composerObject;
                int changed7 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope7, "$this$TextButton");
                if ((changed7 & 17) != 16 || !composer7.getSkipping()) {
                    ValueClassCalls.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * These constants come after invoke in the source, but as static fields they are all
     * initialised when the class loads, in the order written.
     */
    public static final ToolbarButtonContent SaveAndQuit = new ToolbarButtonContent(1);
    public static final ToolbarButtonContent Reset = new ToolbarButtonContent(2);
    public static final ToolbarButtonContent HideShow = new ToolbarButtonContent(3);
    public static final ToolbarButtonContent Globals = new ToolbarButtonContent(4);
    public static final ToolbarButtonContent Collapse = new ToolbarButtonContent(5);
    public static final ToolbarButtonContent Cancel = new ToolbarButtonContent(6);

    /**
     * Fixed at construction and read only by invoke, so the constants above never change label.
     */
    public final int kind;

    /**
     * The constructor is public, so callers can build an instance with any kind; a value other
     * than 0 to 5 renders Cancel.
     */
    public ToolbarButtonContent(int kind) {
        this.kind = kind;
    }
}
