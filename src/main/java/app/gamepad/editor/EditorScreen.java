package app.gamepad.editor;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import base.Unit;
import functions.BinaryCallback;
import functions.Function0;
import functions.Function1;
import app.session.ui.FileUtils;
import helpers.KeyHashes;
import app.util.Intrinsics;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layouts.Arrangements;
import layouts.ColumnPolicy;
import layouts.Columns;
import layouts.FlowLayout;
import layouts.HorizontalArrangement;
import layouts.RowPolicy;
import layouts.RowWeights;
import layouts.Rows;
import layouts.Spacing;
import material.Buttons;
import material.Sliders;
import material.Texts;
import mathutil.Rounding;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import ranges.FloatRange;
import runtime.LocalMap;
import runtime.RuntimeUtils;
import runtime.UiComposer;
import ui.Alignments;
import ui.BaseModifier;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlignment;
import fenlefen.compose.gamepad.GamepadGlobalsDto;

/**
 * Composes the editor panel as a padded column: option chips, an optional size slider row, an
 * optional globals editor, then a button row. Its groups and nodes must close in reverse order of
 * opening.
 */
public final class EditorScreen implements BinaryCallback {

    public final Float progress;
    public final boolean showHeader;
    public final GamepadGlobalsDto globals;
    public final Function1 onGlobalsChange;
    public final boolean isFirstPage;
    public final Function1 onPageChange;
    public final boolean showDetails;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final boolean isEnabled;
    public final Function0 onSelect;
    public final Function0 onReset;
    public final Function1 onProgressChange;
    public final ActionLambda title;
    public final Function0 onAction;

    public EditorScreen(Float progress, boolean showHeader, GamepadGlobalsDto globals, Function1 onGlobalsChange, boolean isFirstPage, Function1 onPageChange, boolean showDetails, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, boolean isEnabled, Function0 onSelect, Function0 onReset, Function1 onProgressChange, ActionLambda title, Function0 onAction) {
        this.progress = progress;
        this.showHeader = showHeader;
        this.globals = globals;
        this.onGlobalsChange = onGlobalsChange;
        this.isFirstPage = isFirstPage;
        this.onPageChange = onPageChange;
        this.showDetails = showDetails;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.isEnabled = isEnabled;
        this.onSelect = onSelect;
        this.onReset = onReset;
        this.onProgressChange = onProgressChange;
        this.title = title;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Low two flag bits equal to 2 mean no input changed; if the composer is also skipping,
        // the previous output is kept and nothing is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        BaseModifier modifier = BaseModifier.INSTANCE;
        float f = 6;
        UiModifier paddedModifier = PaddingKt.i(modifier, 10, f);
        ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
        int keyHash = composer.compoundKeyHash;
        LocalMap localMap = composer.currentLocalMap();
        UiModifier columnModifier = Modifiers.materialize(composer, paddedModifier);
        UiNode.companion.getClass();
        NodeFactory nodeFactory = NodeSetters.factory;
        composer.startReusableNode();
        // A node is created only on first insertion; on recomposition the existing node is reused
        // and just updated by the setters below.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        RuntimeUtils.set(setMeasurePolicy, composer, columnPolicy);
        NodeSetter setLocalMap = NodeSetters.setLocalMap;
        RuntimeUtils.set(setLocalMap, composer, localMap);
        NodeSetter setKeyHash = NodeSetters.setKeyHash;
        // The key hash is written only on insertion or when it differs from the remembered one, so
        // unchanged recompositions skip the write.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
        }
        NodeSetter setModifier = NodeSetters.setModifier;
        RuntimeUtils.set(setModifier, composer, columnModifier);
        Spacing spacing = new Spacing(f);
        Spacing smallSpacing = new Spacing(2);
        OptionsContent optionsContent = new OptionsContent(this.isFirstPage, this.onPageChange, this.showDetails, this.onConfirm, this.onCancel, this.onDismiss, this.isEnabled, this.onSelect, this.onReset);
        FlowLayout.show(null, spacing, smallSpacing, 0, 0, null, ComposableLambdas.remember(354303961, optionsContent, composer), composer, 1573296);
        // This replace group wraps the optional slider row, so its presence or absence doesn't
        // shift the slots of the content after it.
        composer.startReplaceGroup(2090097753);
        VerticalAlignment rowAlignment = Alignments.rowAlignment;
        Float f7 = this.progress;
        // The slider row is shown only when progress is non-null.
        if (f7 != null) {
            FillElement sliderFill = SizeKt.a;
            RowPolicy sliderRowPolicy = Rows.measurePolicy(Arrangements.sliderRowArrangement, rowAlignment, composer, 48);
            int sliderKeyHash = composer.compoundKeyHash;
            LocalMap sliderLocalMap = composer.currentLocalMap();
            UiModifier sliderRowModifier = Modifiers.materialize(composer, sliderFill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeUtils.set(setMeasurePolicy, composer, sliderRowPolicy);
            RuntimeUtils.set(setLocalMap, composer, sliderLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(sliderKeyHash))) {
                KeyHashes.apply(sliderKeyHash, composer, sliderKeyHash, setKeyHash);
            }
            RuntimeUtils.set(setModifier, composer, sliderRowModifier);
            float f8 = 8;
            Texts.text("Size", PaddingKt.k(modifier, 0.0f, 0.0f, f8, 0.0f, 11), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 54, 0, 131068);
            // The size slider runs from 0.5 to 3.0.
            FloatRange sizeRange = new FloatRange(0.5f, 3.0f);
            UiModifier sliderModifier = RowWeights.weight();
            Sliders.slider(f7, this.onProgressChange, sliderModifier, false, sizeRange, 0, null, null, composer, 0, 488);
            float floatValue = f7.floatValue();
            // Percent label: 1.25 gives "125%", so the range reads from 50% to 300%.
            Texts.text(Rounding.roundToInt(floatValue * 100) + "%", PaddingKt.k(modifier, f8, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            // end(true) closes the reusable row node, while end(false) below closes the replace
            // group.
            composer.end(true);
        }
        composer.end(false);
        // Like the slider group, this keeps the globals editor's slots separate from the button
        // row.
        composer.startReplaceGroup(2090114841);
        if (this.showHeader) {
            FileUtils.globalsEditor(this.globals, this.onGlobalsChange, composer, 0);
        }
        composer.end(false);
        HorizontalArrangement buttonArrangement = Arrangements.buttonRowArrangement;
        FillElement buttonFill = SizeKt.a;
        RowPolicy buttonRowPolicy = Rows.measurePolicy(buttonArrangement, rowAlignment, composer, 54);
        int buttonKeyHash = composer.compoundKeyHash;
        LocalMap buttonLocalMap = composer.currentLocalMap();
        UiModifier buttonRowModifier = Modifiers.materialize(composer, buttonFill);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        RuntimeUtils.set(setMeasurePolicy, composer, buttonRowPolicy);
        RuntimeUtils.set(setLocalMap, composer, buttonLocalMap);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(buttonKeyHash))) {
            KeyHashes.apply(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
        }
        RuntimeUtils.set(setModifier, composer, buttonRowModifier);
        ComposableLambda titleLabel = ButtonPresets.titleLabel;
        Buttons.outlinedButton(this.title, null, false, null, null, null, titleLabel, composer, 805306368, 510);
        UiModifier actionModifier = PaddingKt.k(modifier, 8, 0.0f, 0.0f, 0.0f, 14);
        ComposableLambda actionLabel = ButtonPresets.actionLabel;
        Buttons.button(this.onAction, actionModifier, false, null, null, null, null, actionLabel, composer, 805306416, 508);
        // Closes the button row; the next end closes the outer column.
        composer.end(true);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
