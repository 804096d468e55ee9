/*
 * Draws the editor's control panel as a Compose column with four parts in order. These are a flow
 * row of option buttons, an optional size slider row, an optional globals editor, and a
 * right-aligned row holding the cancel and save-and-quit buttons. All state and callbacks come in
 * through the constructor, and user actions leave only through the stored functions. invoke is the
 * composable body and builds layout nodes by hand through the Composer. Each node is started,
 * given a measure policy, composition locals, key hash and modifier, filled, and ended in strict
 * nesting order.
 */
package app.gamepad.editor;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose.ValueClassCalls;
import app.session.ui.FileUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import fenlefen.compose.gamepad.GamepadGlobalsDto;

public final class EditorScreen implements Function2 {

    /**
     * Current slider value, inside the 0.5 to 3.0 range, also shown as a rounded percentage.
     */
    public final Float selectedScale;
    public final boolean showGlobals;
    public final GamepadGlobalsDto globals;
    /**
     * Passed unchanged to GamepadGlobalsEditor together with globals.
     */
    public final Function1 onGlobalsChange;
    /**
     * isLandscape through onCollapse are only forwarded to FlowRowContent for the options row and
     * are never called here.
     */
    public final boolean isLandscape;
    public final Function1 onOrientationChange;
    public final boolean snapToGrid;
    public final Function0 onSnapToggle;
    public final Function0 onReset;
    public final Function0 onHideShow;
    public final boolean hideShowEnabled;
    public final Function0 onGlobals;
    public final Function0 onCollapse;
    /**
     * Given to Slider as its value-change callback, so it receives each new float while the user
     * drags.
     */
    public final Function1 onScaleChange;
    public final Function0 onCancel;
    public final Function0 onSaveAndQuit;

    public EditorScreen(Float selectedScale, boolean showGlobals, GamepadGlobalsDto globals, Function1 onGlobalsChange, boolean isLandscape, Function1 onOrientationChange, boolean snapToGrid, Function0 onSnapToggle, Function0 onReset, Function0 onHideShow, boolean hideShowEnabled, Function0 onGlobals, Function0 onCollapse, Function1 onScaleChange, Function0 onCancel, Function0 onSaveAndQuit) {
        this.selectedScale = selectedScale;
        this.showGlobals = showGlobals;
        this.globals = globals;
        this.onGlobalsChange = onGlobalsChange;
        this.isLandscape = isLandscape;
        this.onOrientationChange = onOrientationChange;
        this.snapToGrid = snapToGrid;
        this.onSnapToggle = onSnapToggle;
        this.onReset = onReset;
        this.onHideShow = onHideShow;
        this.hideShowEnabled = hideShowEnabled;
        this.onGlobals = onGlobals;
        this.onCollapse = onCollapse;
        this.onScaleChange = onScaleChange;
        this.onCancel = onCancel;
        this.onSaveAndQuit = onSaveAndQuit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // whole group is skipped and the earlier output stays.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier.Companion modifier = Modifier.Companion;
        // Shared by the column padding and the horizontal spacing of the flow row.
        float gap = 6;
        Modifier paddedModifier = ValueClassCalls.padding(modifier, 10, gap);
        // Top arrangement with start alignment stacks children from the top-left corner.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // On first composition a new layout node is created from the factory; on recomposition the
        // existing node is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ValueClassCalls.set(composer, columnPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ValueClassCalls.set(composer, localMap, setLocalMap);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is applied only for a new node or when the remembered hash differs, which
        // avoids a write on every recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            composer.updateRememberedValue(Integer.valueOf(keyHash));
            composer.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        ValueClassCalls.set(composer, columnModifier, setModifier);
        // In the flow row this gives 6 between buttons on a line and 2 between wrapped lines.
        Arrangement.HorizontalOrVertical spacing = ValueClassCalls.spacedBy(gap);
        Arrangement.HorizontalOrVertical smallSpacing = ValueClassCalls.spacedBy(2);
        FlowRowContent optionsContent = new FlowRowContent(this.isLandscape, this.onOrientationChange, this.snapToGrid, this.onSnapToggle, this.onReset, this.onHideShow, this.hideShowEnabled, this.onGlobals, this.onCollapse);
        // The fixed key lets rememberComposableLambda keep one lambda across recompositions and
        // swap in the new FlowRowContent.
        FlowLayoutKt.FlowRow(null, spacing, smallSpacing, 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(354303961, true, optionsContent, composer, 54), composer, 1573296, 57);
        // Wrapping each optional section in its own replace group keeps slot positions stable when
        // the section is absent. Without it, toggling one section would shift the state of the
        // parts after it.
        composer.startReplaceGroup(2090097753);
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        Float size = this.selectedScale;
        // The slider row is shown only when selectedScale is non-null.
        if (size != null) {
            // Full width gives the weighted slider room to stretch.
            Modifier sliderFill = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            // Centre-vertical alignment lines up the label, the slider and the percentage text.
            MeasurePolicy sliderRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int sliderKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap sliderLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier sliderRowModifier = ComposedModifierKt.materializeModifier(composer, sliderFill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ValueClassCalls.set(composer, sliderRowPolicy, setMeasurePolicy);
            ValueClassCalls.set(composer, sliderLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(sliderKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(sliderKeyHash));
            composer.apply(Integer.valueOf(sliderKeyHash), setKeyHash);
            }
            ValueClassCalls.set(composer, sliderRowModifier, setModifier);
            float labelGap = 8;
            ValueClassCalls.Text("Size", ValueClassCalls.padding(modifier, 0.0f, 0.0f, labelGap, 0.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
            // Limits the scale to 50% to 300%.
            ClosedFloatingPointRange sizeRange = RangesKt.rangeTo(0.5f, 3.0f);
            // A weight of 1 with fill set gives the slider all the width left after the two
            // labels.
            Modifier sliderModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
            SliderKt.Slider(size.floatValue(), this.onScaleChange, sliderModifier, false, sizeRange, 0, null, null, null, composer, 0, 488);
            // Shows the scale as a whole percent, for example 1.234f becomes 123.4, rounds to 123
            // and shows "123%".
            ValueClassCalls.Text(MathKt.roundToInt(size.floatValue() * 100) + "%", ValueClassCalls.padding(modifier, labelGap, 0.0f, 0.0f, 0.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            // endNode() closes the reusable row node, while endReplaceGroup() below closes the replace
            // group.
            composer.endNode();
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(2090114841);
        // The globals editor is emitted only while showGlobals is true; its group stays balanced
        // either way.
        if (this.showGlobals) {
            FileUtils.GamepadGlobalsEditor(this.globals, this.onGlobalsChange, composer, 0);
        }
        composer.endReplaceGroup();
        // End arrangement pushes both buttons to the right edge of the full-width row.
        Arrangement.Horizontal buttonArrangement = Arrangement.INSTANCE.getEnd();
        Modifier buttonFill = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(buttonArrangement, rowAlignment, composer, 54);
        int buttonKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, buttonFill);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ValueClassCalls.set(composer, buttonRowPolicy, setMeasurePolicy);
        ValueClassCalls.set(composer, buttonLocalMap, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(buttonKeyHash))) {
            composer.updateRememberedValue(Integer.valueOf(buttonKeyHash));
            composer.apply(Integer.valueOf(buttonKeyHash), setKeyHash);
        }
        ValueClassCalls.set(composer, buttonRowModifier, setModifier);
        Function3 cancelLabel = ButtonPresets.cancelLabel;
        ButtonKt.OutlinedButton(this.onCancel, null, false, null, null, null, null, null, null, cancelLabel, composer, 805306368, 510);
        // Start padding of 8 separates save-and-quit from cancel.
        Modifier actionModifier = ValueClassCalls.padding(modifier, 8, 0.0f, 0.0f, 0.0f);
        Function3 saveAndQuitLabel = ButtonPresets.saveAndQuitLabel;
        ButtonKt.Button(this.onSaveAndQuit, actionModifier, false, null, null, null, null, null, null, saveAndQuitLabel, composer, 805306416, 508);
        // The first endNode closes the button row and the second closes the column opened at the
        // top; leaving out either unbalances the composer.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
