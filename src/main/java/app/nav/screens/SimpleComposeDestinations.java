/*
 * Renders one of two destinations that read no route arguments, chosen by the int given at
 * construction: 0 shows AboutScreen, and any other value shows GamepadConfigScreen. Both get a
 * back action built from the entry and the stored controller. The gamepad branch also keeps one
 * GamepadConfigLoader in composition memory across recompositions.
 */
package app.nav.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.gamepad.editor.GamepadConfigLoader;
import app.gamepad.editor.ActionLambda;
import app.session.ui.FileUtils;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;

/**
 * Navigation destinations that need no view model; {@code id} selects the destination.
 */
public final class SimpleComposeDestinations implements Function4 {
    /**
     * Only the value 0 is tested. Any other value, including a negative one, selects the gamepad
     * branch.
     */
    public final int id;
    public final NavHostController navController;

    public SimpleComposeDestinations(NavHostController navController, int id) {
        this.id = id;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // These casts throw ClassCastException on arguments of the wrong type, before either
        // branch runs.
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                FileUtils.AboutScreen(new ActionLambda(entry, 2, this.navController), composer, 0);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // consume runs on every pass, before the remembered lookup, so LocalContext is
                // read even when a loader is already stored.
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                composer.startReplaceGroup(-698811640);
                Object objRememberedValue = composer.rememberedValue();
                // The loader is created only when the stored value is empty, with no key.
                // Later passes reuse the first loader even if the context changes.
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    // The loader gets the application context taken from the local context, not
                    // the local context itself.
                    Context applicationContext = context.getApplicationContext();
                    // Throws if getApplicationContext returns null, so a loader is never built
                    // with a null context.
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    objRememberedValue = new GamepadConfigLoader(applicationContext);
                    composer.updateRememberedValue(objRememberedValue);
                }
                GamepadConfigLoader loader = (GamepadConfigLoader) objRememberedValue;
                composer.endReplaceGroup();
                // The loader is the same object on every recomposition in this position, because
                // no key ever clears the remembered slot.
                FileUtils.GamepadConfigScreen(loader, new ActionLambda(entry, 2, this.navController), composer, 0);
                return Unit.INSTANCE;
        }
    }
}
