/*
 * Adapts ApplicationExitInfo to C2.c_2: k casts its argument and returns the info's toString text.
 */
package app.emulator2;

import android.app.ApplicationExitInfo;

public final class ExitInfoFormatter implements C2.c_2 {
    @Override
    public final Object k(Object p1) {
        ApplicationExitInfo info = (ApplicationExitInfo) p1;
        String text = info.toString();
        return text;
    }
}
