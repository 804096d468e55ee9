package app.settings;

/**
 * Launched by saveSettings. Its only work is store.saveOverrides.
 */
public final class FlushCacheLambda extends v2.i implements C2.e_2 {
    public FlushCacheLambda(SettingsViewModel viewModel, t2.d_2 continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object i(Object arg0, Object arg1) {
        FlushCacheLambda lambda = (FlushCacheLambda) this.l((O2.x_2) arg0, (t2.d_2) arg1);
        o2.y_2 result = o2.y_2.a;
        lambda.n(result);
        return result;
    }

    @Override
    public final t2.d_2 l(Object arg1, t2.d_2 completion) {
        // Builds a fresh instance bound to the same owner for each run.
        return new FlushCacheLambda(this.owner, completion);
    }

    @Override
    public final Object n(Object result) {
        o2.a_2.e(result);
        this.owner.store.saveOverrides();
        return o2.y_2.a;
    }

    public final SettingsViewModel owner;
}
