/*
 * Starts the main screen. A game URI found in the launching intent is passed to another activity
 * in this package under the fenlefen.intent.action.fenlefen action, and is also given to
 * MainContent. The first creation in the process starts a SessionLogs thread. The window is then
 * drawn edge to edge. Finally the composed MainContent goes into a ComposeView: one already under
 * android.R.id.content if present, otherwise a new one set as the content view.
 */
package fenlefen.compose;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.emulator.AppContainer;
import app.emulator.UpdateStateContent;

import common.IntentUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import logging.SessionLogger;

public final class MainActivity extends ComponentActivity {
    /**
     * The flag is static, so all instances share it. Because getAndSet is atomic, only one of two
     * concurrent creations sees false and starts the thread. Nothing here clears the flag, so
     * recreating the activity does not start another thread.
     */
    public static final AtomicBoolean sessionLogsStarted = new AtomicBoolean(false);
    public final MutableState updateInfo;

    public MainActivity() {
        // Starts as a holder of null; the update check (UpdateStateContent) writes it and the
        // update dialogs' dismiss (ClearStateCallback) clears it.
        this.updateInfo = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null result sends no intent, but null is still passed on to MainContent below.
        String gameUri = IntentUtils.gameUri(this, getIntent());
        if (gameUri != null) {
            Intent intent = new Intent("fenlefen.intent.action.fenlefen");
            intent.setPackage(getPackageName());
            intent.putExtra("game_uri", gameUri);
            startActivity(intent);
        }
        // Session logging is started only once per process
        if (!sessionLogsStarted.getAndSet(true)) {
            Context applicationContext = getApplicationContext();
            SessionLogger sessionLogger = new SessionLogger(this, applicationContext);
            Thread thread = ThreadsKt.thread(false, false, null, null, -1, sessionLogger);
            thread.setName("SessionLogs");
            thread.start();
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppContainer dependencies = new AppContainer(applicationContext);
        EdgeToEdge.enable(this);
        UpdateStateContent mainContent = new UpdateStateContent(dependencies, gameUri, this, 1);
        Function2 content = new ComposableLambdaImpl(226039203, true, mainContent);
        // ComponentActivity.setContent, written out: its default layout params are wrap_content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // The cast assumes the content container is a ViewGroup. getChildAt(0) returns null when
        // the container has no children, and that falls through to creating a new view.
        View firstChild = ((ViewGroup) contentView).getChildAt(0);
        ComposeView existingView;
        if (firstChild instanceof ComposeView) {
            existingView = (ComposeView) firstChild;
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
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Each lookup on the decor view that returns null is filled with this activity, so values
        // already attached stay in place.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(2131230906, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(2131230905, this);
        }
        setContentView(composeView, layoutParams);
    }
}
