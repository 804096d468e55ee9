/*
 * Coroutine body that reads the Display / show_debug_overlay entry from a freshly opened config
 * file and returns it as a Boolean. invoke builds a new instance through create and runs
 * invokeSuspend directly, so each launch reads the file again. Only the exact string "true" gives
 * true. "false", any other text and null all give false, and any exception while opening or
 * reading is caught and also becomes false.
 */
package app.emulator;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.settings.ConfigHandle;
import app.settings.ConfigStore;

import kotlin.jvm.internal.Intrinsics;

import fenlefen.compose.EmulatorHostActivity;

public final class DebugOverlayFlagReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmulatorHostActivity activity;

    public DebugOverlayFlagReader(EmulatorHostActivity emulatorHostActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = emulatorHostActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DebugOverlayFlagReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DebugOverlayFlagReader(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        Object result;
        boolean showOverlay;
        // Rethrows if the coroutine was resumed with a failure, before any config access.
        ResultKt.throwOnFailure(resumeResult);
        Context context = this.activity;
        try {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // Each run builds its own ConfigStore over the application context instead of using
            // the container's.
            ConfigHandle configHandle = new ConfigStore(applicationContext).openConfigFile();
            try {
                String value = configHandle.get("Display", "show_debug_overlay");
                if (Intrinsics.areEqual(value, "true")) {
                    showOverlay = true;
                } else if (Intrinsics.areEqual(value, "false")) {
                    showOverlay = false;
                } else {
                    showOverlay = false;
                }
            } finally {
                // Closed in finally so the handle is released even when get throws; that exception
                // then reaches the outer catch.
                configHandle.close();
            }
            result = showOverlay;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A config that cannot be read leaves the overlay off
        Object flag = result;
        if (result instanceof Result.Failure) {
            flag = Boolean.FALSE;
        }
        return (Boolean) flag;
    }
}
