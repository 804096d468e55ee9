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
    public static final ComposableLambda editToolsLabel;
    public static final ComposableLambda landscapeLabel;
    public static final ComposableLambda portraitLabel;
    public static final ComposableLambda snapLabel;
    public static final ComposableLambda resetLabel;
    public static final ComposableLambda hideShowLabel;
    public static final ComposableLambda globalsLabel;
    public static final ComposableLambda collapseLabel;
    public static final ComposableLambda cancelLabel;

    public static final ComposableLambda saveAndQuitLabel;

    static {
        // Every preset gets its own int key and false for tracked. Reusing an int
        // for two presets makes them share that argument, so keep each one distinct.
        editToolsLabel = new ComposableLambdaImpl(-2133199534, false, ToolbarButtonContent.EditTools);
        landscapeLabel = new ComposableLambdaImpl(-1227922682, false, OrientationContent.Landscape);
        portraitLabel = new ComposableLambdaImpl(-1222041745, false, OrientationContent.Portrait);
        snapLabel = new ComposableLambdaImpl(1329868110, false, OrientationContent.Snap);
        resetLabel = new ComposableLambdaImpl(-1005636292, false, ToolbarButtonContent.Reset);
        hideShowLabel = new ComposableLambdaImpl(1941781541, false, ToolbarButtonContent.HideShow);
        globalsLabel = new ComposableLambdaImpl(198724100, false, ToolbarButtonContent.Globals);
        collapseLabel = new ComposableLambdaImpl(-1544333341, false, ToolbarButtonContent.Collapse);
        cancelLabel = new ComposableLambdaImpl(-1929046563, false, ToolbarButtonContent.Cancel);
        saveAndQuitLabel = new ComposableLambdaImpl(337161098, false, ToolbarButtonContent.SaveAndQuit);
    }
}
