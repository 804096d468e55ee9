/*
 * Coroutine scope over one fixed context that also works with try-with-resources. close looks up
 * the Job in that context and cancels it. When the context carries no Job, close does nothing.
 */
package ui.scope;

import app.coroutines.CoroutineScope;
import app.coroutines.Job;
import app.coroutines.JobKey;
import app.coroutines.context.CoroutineContext;
import app.util.Intrinsics;

public final class CloseableScope implements AutoCloseable, CoroutineScope {

    public final CoroutineContext coroutineContext;

    public CloseableScope(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        Job job = (Job) this.coroutineContext.get(JobKey.Key);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
