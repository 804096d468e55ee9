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

/**
 * Coroutine body that reads the Display show_debug_overlay setting as a boolean.
 */
public final class DebugOverlayFlagReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmulatorHostActivity activity;

    public DebugOverlayFlagReader(EmulatorHostActivity emulatorHostActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = emulatorHostActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DebugOverlayFlagReader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DebugOverlayFlagReader(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        boolean z4;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Context context = this.activity;
        try {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // A fresh config store is opened on each run. The handle is closed in finally even
            // when get throws.
            ConfigHandle configHandle = new ConfigStore(applicationContext).openConfigFile();
            try {
                String value = configHandle.get("Display", "show_debug_overlay");
                // Only the exact text "true" turns the overlay on. "false", a missing value or any
                // other text gives false.
                if (Intrinsics.areEqual(value, "true")) {
                    z4 = true;
                } else if (Intrinsics.areEqual(value, "false")) {
                    z4 = false;
                } else {
                    z4 = false;
                }
            } finally {
                configHandle.close();
            }
            result = z4;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A config that cannot be read leaves the overlay off
        Boolean bool = Boolean.FALSE;
        Object obj2 = result;
        if (result instanceof Result.Failure) {
            obj2 = bool;
        }
        return (Boolean) obj2;
    }
}
