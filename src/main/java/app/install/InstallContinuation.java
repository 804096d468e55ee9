/*
 * Continuation object for ContentInstaller.install. On resume, invokeSuspend stores the resumed
 * value in result and sets the top bit of stateBits. It then re-enters install with null arguments
 * and itself as the continuation.
 */
package app.install;

import app.coroutines.Flow;
import app.coroutines.impl.ContinuationImpl;

public final class InstallContinuation extends ContinuationImpl {
    public ContentInstaller content;
    public Flow flow;
    public String path;
    public int stateBits;
    public Object result;
    public final ContentInstaller installer;

    public InstallContinuation(ContentInstaller contentInstaller, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.installer = contentInstaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.stateBits |= Integer.MIN_VALUE;
        this.result = obj;
        return ContentInstaller.install(this.installer, null, null, this);
    }
}
