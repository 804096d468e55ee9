/*
 * Composable callback that draws DebugTools.statsOverlay for one emulator session, using the
 * enabled flag and modifier captured at construction. The second invoke argument is ignored, and
 * the changed flags passed on are computed from a constant by ComposeKeys.updateChangedFlags
 * rather than taken from the caller.
 */
package app.emulator;

import app.compose.ComposeKeys;
import app.compose.Composer;

import app.compose.ui.Modifier;

import app.debug.DebugTools;

import app.emulator2.EmulatorSession;

import app.functions.BinaryCallback;

import app.lang.Unit;

public final class LogPanelContent implements BinaryCallback {
    public final EmulatorSession emulator;
    public final boolean enabled;
    public final Modifier palette;

    public LogPanelContent(EmulatorSession session, boolean enabled, Modifier modifier, int flags) {
        this.emulator = session;
        this.enabled = enabled;
        this.palette = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i2 = ComposeKeys.updateChangedFlags(385);
        DebugTools.statsOverlay(emulator, enabled, palette, 4, composer, i2);
        return Unit.INSTANCE;
    }
}
