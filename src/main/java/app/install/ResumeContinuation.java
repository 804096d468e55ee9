/*
 * Stores the value a suspended load resumes with, then passes itself back into the owner's load.
 */
package app.install;

public final class ResumeContinuation extends v2.c_2 {
    /**
     * ORing with -2147483648 sets only bit 31 and leaves the lower bits unchanged.
     */
    public int flags;
    public final InstallContentViewModel owner;
    public Object result;

    public ResumeContinuation(InstallContentViewModel owner, v2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering load().
        this.flags |= -2147483648;
        return this.owner.load(this);
    }
}
