package app.gamepad.editor;

/**
 * Content lambdas for the toolbar buttons and orientation controls.
 */
public abstract class ButtonPresets {

    /**
     * Each field is assigned exactly once in the static block, in letter order: A edit tools, B to
     * D orientation content, E to J the remaining toolbar buttons.
     */
    public static final Y.a_2 presetA;
    public static final Y.a_2 presetB;
    public static final Y.a_2 presetC;
    public static final Y.a_2 presetD;
    public static final Y.a_2 presetE;
    public static final Y.a_2 presetF;
    public static final Y.a_2 presetG;
    public static final Y.a_2 presetH;
    public static final Y.a_2 presetI;

    public static final Y.a_2 presetJ;

    static {
        // Every preset gets its own int argument and false as the last argument. Reusing an int
        // for two presets makes them share that argument, so keep each one distinct.
        Y.a_2 composableLambda = new Y.a_2(-2133199534, ToolbarButtonContent.EditTools, false);
        presetA = composableLambda;
        Y.a_2 composableLambda1 = new Y.a_2(-1227922682, OrientationContent.Landscape, false);
        presetB = composableLambda1;
        Y.a_2 composableLambda2 = new Y.a_2(-1222041745, OrientationContent.Portrait, false);
        presetC = composableLambda2;
        Y.a_2 composableLambda3 = new Y.a_2(1329868110, OrientationContent.Snap, false);
        presetD = composableLambda3;
        Y.a_2 composableLambda4 = new Y.a_2(-1005636292, ToolbarButtonContent.Reset, false);
        presetE = composableLambda4;
        Y.a_2 composableLambda5 = new Y.a_2(1941781541, ToolbarButtonContent.HideShow, false);
        presetF = composableLambda5;
        Y.a_2 composableLambda6 = new Y.a_2(198724100, ToolbarButtonContent.Globals, false);
        presetG = composableLambda6;
        Y.a_2 composableLambda7 = new Y.a_2(-1544333341, ToolbarButtonContent.Collapse, false);
        presetH = composableLambda7;
        Y.a_2 composableLambda8 = new Y.a_2(-1929046563, ToolbarButtonContent.Cancel, false);
        presetI = composableLambda8;
        Y.a_2 composableLambda9 = new Y.a_2(337161098, ToolbarButtonContent.SaveAndQuit, false);
        presetJ = composableLambda9;
    }
}
