package fenlefen.games;

/**
 * Continuation for MappingFlowCollector.f. The result and label fields let f resume after a
 * suspension.
 */
public final class WrapperContinuation extends v2.c_2 {
    public final MappingFlowCollector owner;
    public Object result;
    public int label;

    public WrapperContinuation(MappingFlowCollector collector, t2.d_2 completion) {
        super(completion);
        owner = collector;
    }

    @Override
    public final Object n(Object obj) {
        result = obj;
        // Sign bit tells the callee to resume instead of starting over.
        label |= Integer.MIN_VALUE;
        return owner.f(null, this);
    }
}
