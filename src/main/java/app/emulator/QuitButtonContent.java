package app.emulator;

import app.compose.Composer;

import app.compose.layout.RowScope;

import app.functions.TernaryCallback;

import app.lang.Unit;

import app.material.TextComponents;

import app.util.Intrinsics;

public final class QuitButtonContent implements TernaryCallback {
    public static final QuitButtonContent instance = new QuitButtonContent();

    /**
     * This is the body of the quit button: a single "Quit" text.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws if the button's row scope is null.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // The text is drawn unless the changed bits under mask 17 equal 16 and the composer is
        // skipping. In that case the group is skipped.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            TextComponents.text("Quit", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
