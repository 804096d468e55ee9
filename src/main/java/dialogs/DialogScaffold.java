package dialogs;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Hosts the emulator screen's dialogs (keyboard, disc swap, message box, pause menu) in the screen's own window,
 * over the surface and the touch controls: the content draws its own full-size scrim, and the screen's back handlers
 * keep receiving back while it shows.
 */
public final class DialogScaffold {
    private DialogScaffold() {
    }

    /** changed: the caller's change flags, the content in slot 1; dismissible: unused by the emulator screen (false). */
    public static void show(int changed, Composer composer, Function2 content, boolean dismissible) {
        content.invoke(composer, Integer.valueOf((changed >> 3) & 14));
    }
}
