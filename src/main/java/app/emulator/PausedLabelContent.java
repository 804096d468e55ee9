package app.emulator;

import app.compose.Composer;

import app.functions.BinaryCallback;

import app.lang.Unit;

import app.material.TextComponents;

public final class PausedLabelContent implements BinaryCallback {
    public static final PausedLabelContent instance = new PausedLabelContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // "Paused" is drawn unless the low two changed bits equal 2 and the composer is skipping.
        // In that case the group is skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            TextComponents.text("Paused", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
