/*
 * Holds the resume state of UpdaterDialogs.suspendedCheck: its step counter and the last delivered
 * result.
 */
package app.updater.ui;

import t2.d_2;

import v2.c_2;

public final class SuspendedCheckContinuation extends c_2 {
    public int label;
    public Object result;

    public SuspendedCheckContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits, so label 1 becomes 0x80000001, before
        // suspendedCheck is called again with this object.
        this.label |= Integer.MIN_VALUE;
        return UpdaterDialogs.suspendedCheck(this);
    }
}
