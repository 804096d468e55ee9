package common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Reads the game an outside intent asks to open (MainActivity forwards it to the emulator activity). */
public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * The "game_uri" extra, else the intent's data: a file URI as its path, any other URI as is;
     * null when the intent names no game.
     */
    public static String gameUri(Context context, Intent intent) {
        if (intent == null) {
            return null;
        }
        String extra = intent.getStringExtra("game_uri");
        if (extra != null) {
            return extra;
        }
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        return "file".equals(data.getScheme()) ? data.getPath() : data.toString();
    }
}
