package app.gamepad.editor;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Content lambdas for the toolbar buttons and orientation controls.
 */
public abstract class ButtonPresets {

    /**
     * Each field is assigned exactly once in the static block, in order: edit tools, the three
     * orientation labels, then the remaining toolbar buttons.
     */
    public static final ComposableLambda paddedButtonLabel;
    public static final ComposableLambda enabledChipLabel;
    public static final ComposableLambda disabledChipLabel;
    public static final ComposableLambda detailsChipLabel;
    public static final ComposableLambda trailingButtonLabel;
    public static final ComposableLambda centerButtonLabel;
    public static final ComposableLambda endButtonLabel;
    public static final ComposableLambda extraButtonLabel;
    public static final ComposableLambda titleLabel;

    public static final ComposableLambda actionLabel;

    static {
        // Every preset gets its own int key and false for tracked. Reusing an int
        // for two presets makes them share that argument, so keep each one distinct.
        paddedButtonLabel = new ComposableLambdaImpl(-2133199534, false, ToolbarButtonContent.EditTools);
        enabledChipLabel = new ComposableLambdaImpl(-1227922682, false, OrientationContent.Landscape);
        disabledChipLabel = new ComposableLambdaImpl(-1222041745, false, OrientationContent.Portrait);
        detailsChipLabel = new ComposableLambdaImpl(1329868110, false, OrientationContent.Snap);
        trailingButtonLabel = new ComposableLambdaImpl(-1005636292, false, ToolbarButtonContent.Reset);
        centerButtonLabel = new ComposableLambdaImpl(1941781541, false, ToolbarButtonContent.HideShow);
        endButtonLabel = new ComposableLambdaImpl(198724100, false, ToolbarButtonContent.Globals);
        extraButtonLabel = new ComposableLambdaImpl(-1544333341, false, ToolbarButtonContent.Collapse);
        titleLabel = new ComposableLambdaImpl(-1929046563, false, ToolbarButtonContent.Cancel);
        actionLabel = new ComposableLambdaImpl(337161098, false, ToolbarButtonContent.SaveAndQuit);
    }
}
