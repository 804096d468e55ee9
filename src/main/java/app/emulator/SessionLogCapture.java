/*
 * Coroutine body that starts a logcat capture into logs/logcat-current.txt, placed in the parent
 * of the game folder base path, when no capture is active yet. Each invoke builds a fresh instance
 * through create, stores the scope it receives, and runs it at once. Any exception during the
 * check, the folder creation or the start is caught and written as a warning under the EmuHost
 * tag, and the coroutine still completes with Unit.
 */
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

public final class SessionLogCapture extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SessionLogCapture) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SessionLogCapture sessionLogCapture = new SessionLogCapture(2, continuation);
        sessionLogCapture.scope = value;
        return sessionLogCapture;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        Object outcome;
        ResultKt.throwOnFailure(resumeResult);
        CoroutineScope scope = (CoroutineScope) this.scope;
        try {
            // Start a logcat capture next to the base folder unless one is already running
            if (DebugTools.activeLogCaptures().isEmpty()) {
                // For example, a base path of /data/games gives /data/logs/logcat-current.txt.
                File parentFile = new File(GameFolderStore.getBasePath()).getParentFile();
                File logsDir = new File(parentFile, "logs");
                // The return value is ignored, so a logs folder that already exists does not stop
                // the capture.
                logsDir.mkdirs();
                DebugTools.startLogCapture(new File(logsDir, "logcat-current.txt"));
            }
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        if (failure != null) {
            Log.w("EmuHost", "Session log capture failed", failure);
        }
        // A failure is only logged: the session starts either way.
        return Unit.INSTANCE;
    }

    public SessionLogCapture(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
