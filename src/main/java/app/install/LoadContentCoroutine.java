package app.install;

import app.emulator2.EmulatorRuntime;
import app.emulator2.PackageParser;

/**
 * The body runs ensureLoaded before parse and returns whatever parse gives for this.path.
 */
public final class LoadContentCoroutine extends v2.i implements C2.e_2 {
    public final FileLoader owner;
    public final String path;

    public LoadContentCoroutine(FileLoader owner, String path, t2.d_2 continuation) {
        // The 2 matches the two arguments that i receives.
        super(2, continuation);
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((LoadContentCoroutine) l(scope, (t2.d_2) continuation)).n(o2.y_2.a);
    }

    @Override
    public final t2.d_2 l(Object value, t2.d_2 continuation) {
        // A fresh instance is built per call, copying owner and path; i then runs n on that copy,
        // not on itself.
        return new LoadContentCoroutine(this.owner, this.path, continuation);
    }

    @Override
    public final Object n(Object result) {
        o2.a_2.e(result);
        EmulatorRuntime.INSTANCE.ensureLoaded();
        return PackageParser.parse(this.path);
    }
}
