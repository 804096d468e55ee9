/*
 * Draws a single auto-mirrored back-arrow icon, with the content description "Back", as composable
 * content. It takes a composer and change flags, and returns Unit.
 */
package app.patches.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;

import app.compose.ValueClassCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent implements Function2<Object, Object, Object> {
    /**
     * This is a shared stateless instance, which PatchComposables wraps in backButtonLambda.
     */
    public static final BackButtonContent instance = new BackButtonContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer0 = (Composer) composer;
        // Only when the low two bits equal 2 and skipping holds does skipToGroupEnd() replace drawing the icon.
        if ((((Number) changed).intValue() & 3) == 2 && composer0.getSkipping()) {
            composer0.skipToGroupEnd();
        } else {
            ValueClassCalls.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer0, 48, 12);
        }
        // Unit is returned on both the skip path and the drawing path.
        return Unit.INSTANCE;
    }
}
