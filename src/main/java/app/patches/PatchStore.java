/*
 * Reads one bundled patch file from the game-patches asset folder and returns its whole content as
 * a UTF-8 string.
 */
package app.patches;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;

/** Reads the bundled patch files, assets/game-patches/<file>. */
public final class PatchStore {
    public final Context context;
    public final int kind;

    public PatchStore(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final String readAsset(String fileName) throws IOException {
        // The stream closes even if reading fails, and a missing asset throws IOException to the
        // caller.
        try (InputStream in = this.context.getAssets().open("game-patches/" + fileName)) {
            return new String(ByteStreamsKt.readBytes(in), Charsets.UTF_8);
        }
    }
}
