package app.console;

/**
 * Click handler that starts a picker. Kinds 0 and 1 send an e.g_2 request with media type f.d_2.a.
 * Any other kind passes a MIME type array, so the launcher must accept that input type.
 */
public final class LaunchPicker implements C2.a_2 {

    // 0 and 1: pick an image, otherwise: pick a zip archive
    public final int kind;

    public final c.h_2 launcher;

    public LaunchPicker(c.h_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                f.d_2 mediaType = f.d_2.a;
                e.g_2 request = new e.g_2();
                request.a = mediaType;
                this.launcher.d0(request);
                return o2.y_2.a;
            }
            case 1: {
                f.d_2 mediaType = f.d_2.a;
                e.g_2 request = new e.g_2();
                request.a = mediaType;
                this.launcher.d0(request);
                return o2.y_2.a;
            }
            default:
                this.launcher.d0(new String[]{"application/zip"});
                return o2.y_2.a;
        }
    }
}
