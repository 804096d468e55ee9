package fenlefen.games;

/**
 * Continuation for holder.f. The result and label fields keep its state so f can resume after
 * suspending.
 */
public final class DataStoreContinuation extends v2.c_2 {
    public final DataStoreHolder holder;
    public Object result;
    public int label;

    public DataStoreContinuation(DataStoreHolder dataStoreHolder, t2.d_2 completion) {
        super(completion);
        holder = dataStoreHolder;
    }

    @Override
    public final Object n(Object obj) {
        result = obj;
        // Sign bit tells the callee to resume instead of starting over.
        label |= Integer.MIN_VALUE;
        return holder.f(null, this);
    }
}
