package fenlefen.games;

/**
 * Another continuation for MappingFlowCollector.f. result and label carry its state between
 * suspensions.
 */
public final class FlowContinuation extends v2.c_2 {
    public final MappingFlowCollector owner;
    public Object result;
    public int label;

    public FlowContinuation(MappingFlowCollector wrapper, t2.d_2 completion) {
        super(completion);
        owner = wrapper;
    }

    @Override
    public final Object n(Object obj) {
        result = obj;
        // Sign bit tells the callee to resume instead of starting over.
        label |= Integer.MIN_VALUE;
        return owner.f(null, this);
    }
}
