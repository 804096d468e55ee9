/*
 * Starts the main screen. A game URI found in the launching intent is passed to another activity
 * in this package under the fenlefen.intent.action.fenlefen action, and is also given to
 * MainContent. The first creation in the process starts a SessionLogs thread. Bar styles are then
 * applied to the window through q_2, or through r_2 on newer APIs. Finally the composed
 * MainContent goes into an x0_2 view: one already under android.R.id.content if present, otherwise
 * a new one set as the content view.
 */
package fenlefen.compose;

import A0.x0_2;

import Q.U_2;
import Q.h0_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.O_2;

import b.D_2;
import b.E_2;
import b.l_2;
import b.q_2;
import b.r_2;

import common.IntentUtils;

import host.AppDependencies;
import host.MainContent;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.SessionLogger;

public final class MainActivity extends l_2 {
    /**
     * The flag is static, so all instances share it. Because getAndSet is atomic, only one of two
     * concurrent creations sees false and starts the thread. Nothing here clears the flag, so
     * recreating the activity does not start another thread.
     */
    public static final AtomicBoolean sessionLogsStarted = new AtomicBoolean(false);
    public final h0_2 discSwap;

    public MainActivity() {
        U_2 emptyComposerValue = U_2.i;
        // Starts as a holder of null created with U_2.i, and nothing in this class writes it
        // afterwards.
        this.discSwap = Q.d_2.K(null, emptyComposerValue);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null result sends no intent, but null is still passed on to MainContent below.
        String fenlefen = IntentUtils.gameUri(this, getIntent());
        if (fenlefen != null) {
            Intent intent2 = new Intent("fenlefen.intent.action.fenlefen");
            intent2.setPackage(getPackageName());
            intent2.putExtra("game_uri", fenlefen);
            startActivity(intent2);
        }
        // Session logging is started only once per process
        if (!sessionLogsStarted.getAndSet(true)) {
            Context applicationContext = getApplicationContext();
            SessionLogger sessionLogger = new SessionLogger(this, applicationContext);
            Thread thread = new s2.a_2(sessionLogger);
            thread.setName("SessionLogs");
            thread.start();
        }
        Context applicationContext2 = getApplicationContext();
        D2.l_2.e(applicationContext2, "getApplicationContext(...)");
        AppDependencies dependencies = new AppDependencies(applicationContext2);
        int i = b.n_2.a;
        C2.c_2 mapper = D_2.f;
        E_2 statusBarStyle = new E_2(0, 0, mapper);
        int i2 = b.n_2.a;
        E_2 navigationBarStyle = new E_2(i2, b.n_2.b, mapper);
        View decorView = getWindow().getDecorView();
        D2.l_2.e(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        D2.l_2.e(resources, "view.resources");
        boolean booleanValue = ((Boolean) mapper.k(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        D2.l_2.e(resources2, "view.resources");
        boolean booleanValue2 = ((Boolean) mapper.k(resources2)).booleanValue();
        // r_2 is used on API level 30 and later, q_2 otherwise. a receives both styles and the
        // decor view, and then b is applied to the same window.
        q_2 edgeToEdgeApi30 = Build.VERSION.SDK_INT >= 30 ? new r_2() : new q_2();
        Window window = getWindow();
        D2.l_2.e(window, "window");
        edgeToEdgeApi30.a(statusBarStyle, navigationBarStyle, window, decorView, booleanValue, booleanValue2);
        Window window2 = getWindow();
        D2.l_2.e(window2, "window");
        edgeToEdgeApi30.b(window2);
        MainContent mainContent = new MainContent(dependencies, fenlefen, this, 1);
        Y.a_2 content = new Y.a_2(226039203, mainContent, true);
        ViewGroup.LayoutParams layoutParams = c.e_2.a;
        View findViewById = getWindow().getDecorView().findViewById(android.R.id.content);
        // The cast assumes the content container is a ViewGroup. getChildAt(0) returns null when
        // the container has no children, and that falls through to creating a new view.
        View childAt = ((ViewGroup) findViewById).getChildAt(0);
        x0_2 existingView;
        if (childAt instanceof x0_2) {
            existingView = (x0_2) childAt;
        } else {
            existingView = null;
        }
        // The reuse path only swaps the content and returns, skipping the owner setup and
        // setContentView below.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        x0_2 composeView2 = new x0_2(this);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);
        View decorView2 = getWindow().getDecorView();
        // Each lookup on the decor view that returns null is filled with this activity, so values
        // already attached stay in place.
        if (O_2.f(decorView2) == null) {
            O_2.k(decorView2, this);
        }
        if (O_2.g(decorView2) == null) {
            decorView2.setTag(2131230906, this);
        }
        if (n3.l_2.v(decorView2) == null) {
            decorView2.setTag(2131230905, this);
        }
        setContentView(composeView2, c.e_2.a);
    }
}
