/*
 * Flow that, when collected, wraps the downstream collector in a MappingFlowCollector carrying the
 * repository and a kind, then collects the upstream flow into that wrapper. A kind of 0 or 1 is
 * passed on as is; any other value is passed on as 2.
 */
package fenlefen.games;

public final class IndexedFlowCollector implements R2.f_2 {
    public final int kind;
    public final R2.f_2 upstream;
    public final GameRepository owner;

    public IndexedFlowCollector(R2.f_2 upstream2, GameRepository owner2, int kind) {
        this.kind = kind;
        upstream = upstream2;
        owner = owner2;
    }

    @Override
    public final Object d(R2.g_2 flowCollector, t2.d_2 completion) {
        switch (kind) {
            case 0:
                Object result = upstream.d(new MappingFlowCollector(flowCollector, owner, 0), completion);
                // When the upstream collection suspends, the suspension marker is handed back so
                // the caller suspends too; otherwise o2.y_2.a is returned.
                return result == u2.a_2.COROUTINE_SUSPENDED ? result : o2.y_2.a;
            case 1:
                Object result2 = upstream.d(new MappingFlowCollector(flowCollector, owner, 1), completion);
                return result2 == u2.a_2.COROUTINE_SUSPENDED ? result2 : o2.y_2.a;
            default:
                Object result3 = upstream.d(new MappingFlowCollector(flowCollector, owner, 2), completion);
                return result3 == u2.a_2.COROUTINE_SUSPENDED ? result3 : o2.y_2.a;
        }
    }
}
