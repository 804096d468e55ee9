package app.emulator;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.debug.DebugTools;

import kotlin.jvm.functions.Function2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.storage.GameFolderStore;

import java.io.File;

/**
 * Coroutine body that starts one logcat capture for the session. Capture failures are logged as a
 * warning, not thrown.
 */
public final class SessionLogCapture extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionLogCapture) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionLogCapture sessionLogCapture = new SessionLogCapture(2, continuation);
        sessionLogCapture.scope = obj;
        return sessionLogCapture;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object b5;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        try {
            // Start a logcat capture next to the base folder unless one is already running
            if (DebugTools.activeLogCaptures().isEmpty()) {
                // The logs folder sits beside the base game folder, under its parent. The mkdirs
                // result is ignored, and any exception from the start call is caught below.
                File parentFile = new File(GameFolderStore.getBasePath()).getParentFile();
                File file = new File(parentFile, "logs");
                file.mkdirs();
                DebugTools.startLogCapture(new File(file, "logcat-current.txt"));
            }
            b5 = Unit.INSTANCE;
        } catch (Throwable th) {
            b5 = ResultKt.createFailure(th);
        }
        Throwable failure = b5 instanceof Result.Failure ? ((Result.Failure) b5).exception : null;
        if (failure != null) {
            Log.w("EmuHost", "Session log capture failed", failure);
        }
        // A failure is only logged: the session starts either way.
        return Unit.INSTANCE;
    }

    public SessionLogCapture(int i5, Continuation continuation) {
        super(i5, continuation);
    }
}
