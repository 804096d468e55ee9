/*
 * Draws one fixed navigation element per instance through the Compose Function2 call, which
 * receives a composer and changed flags. Kind 0 shows an "About" label, kind 1 a back-arrow icon
 * described as "Back", kind 2 a "Licenses" label, and kind 3 or any other value an embedded
 * Android view. The four static instances cover kinds 0 to 3, so callers can hand out the same
 * object on every pass. Nothing is stored on the instance itself; the only remembered value lives
 * in the composer slot of the default branch.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.compose.ValueClassCalls;

import fenlefen.games.LambdaDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationContent implements Function2 {
    /**
     * These are shared instances with fixed kinds, so the same object is handed out on every pass
     * rather than a new one per call.
     */
    public static final NavigationContent aboutItem = new NavigationContent(0);
    public static final NavigationContent backItem = new NavigationContent(1);
    public static final NavigationContent licensesItem = new NavigationContent(2);
    public static final NavigationContent licenseView = new NavigationContent(3);
    /**
     * Read only in invoke; values 0 to 2 each pick their own branch, and every other value falls
     * through to the Android view.
     */
    public final int kind;

    public NavigationContent(int kind) {
        this.kind = kind;
    }

    // kind selects which navigation element this instance renders.
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Each branch draws only when the skip test fails: for example, changed = 2 while the
        // composer is skipping means nothing is drawn.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // The low two bits are masked: changed = 6 gives 6 & 3 = 2, so a skipping composer
                // jumps past the group, while changed = 1 gives 1 and the text is drawn.
                if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text("About", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text("Licenses", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replace group wraps only the remembered dispatcher and is closed before
                    // AndroidView runs, so the view call itself sits outside it.
                    composer.startReplaceGroup(-1095446246);
                    Object rememberedValue = composer.rememberedValue();
                    // The dispatcher depends on no input, so it is created once when the slot
                    // is empty and reused on every later pass.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new LambdaDispatcher(6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered LambdaDispatcher becomes the factory argument of AndroidView;
                    // the cast to Function1 fails if the slot holds anything else.
                    Function1 viewFactory = (Function1)rememberedValue;
                    composer.endReplaceGroup();
                    // The 400 dp height is the only fixed size on this screen; other kinds
                    // take their size from their content.
                    AndroidView_androidKt.AndroidView(viewFactory,
                            ValueClassCalls.height(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 400),
                            null, composer, 54, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
