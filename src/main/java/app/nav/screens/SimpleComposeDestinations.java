package app.nav.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.gamepad.editor.GamepadConfigLoader;
import app.gamepad.editor.NavigationClick;
import app.session.ui.FileUtils;

import C2.g_2;

import D2.l_2;

import I1.F_2;
import I1.k_2;

import Q.p_2;

import o2.y_2;

import q.h_2;

/**
 * Navigation destinations that need no view model; {@code id} selects the destination.
 */
public final class SimpleComposeDestinations implements g_2 {
    /**
     * 0 shows the session screen. Every other value shows the gamepad configuration screen.
     */
    public final int id;
    public final F_2 navController;

    public SimpleComposeDestinations(F_2 navController, int id) {
        this.id = id;
        this.navController = navController;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        h_2 composable = (h_2) obj;
        k_2 entry = (k_2) obj2;
        p_2 composer = (p_2) obj3;
        ((Number) obj4).intValue();
        switch (this.id) {
            case 0:
                l_2.f(composable, "$this$composable");
                l_2.f(entry, "entry");
                FileUtils.SessionScreen(new NavigationClick(entry, 2, this.navController), composer, 0);
                return y_2.a;
            default:
                l_2.f(composable, "$this$composable");
                l_2.f(entry, "entry");
                // LocalContext may be an Activity. The loader below gets the application context
                // instead, so the stored loader does not keep that Activity alive.
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
                composer.R(-698811640);
                Object objRememberedValue = composer.I();
                // The loader is created only when the stored value equals Q.l_2.a, with no key.
                // Later passes reuse the first loader even if the context changes.
                if (objRememberedValue == Q.l_2.a) {
                    Context applicationContext = context.getApplicationContext();
                    l_2.e(applicationContext, "getApplicationContext(...)");
                    objRememberedValue = new GamepadConfigLoader(applicationContext);
                    composer.b0(objRememberedValue);
                }
                GamepadConfigLoader loader = (GamepadConfigLoader) objRememberedValue;
                composer.q(false);
                FileUtils.GamepadConfigScreen(loader, new NavigationClick(entry, 2, this.navController), composer, 0);
                return y_2.a;
        }
    }
}
