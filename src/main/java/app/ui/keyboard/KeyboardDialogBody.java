/*
 * Lays out the dialog content as a column: the request description when non-empty, a text field
 * bound to text, and a row with OK and Cancel buttons. Edits pass through a cached
 * MaxLengthTextFilter to onTextChange. The field's key action and the OK button get cached
 * wrappers built from onAccept and the current text. compact and horizontalPadding come from
 * KeyboardDialogLayout and shrink line counts and gaps, while selection decides which button is
 * passed as selected.
 */
package app.ui.keyboard;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import dialogs.DialogButtons;

import kotlin.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose.ValueClassCalls;

import fenlefen.compose.Emulator;

public final class KeyboardDialogBody implements Function2 {
    public final float horizontalPadding;
    public final Emulator.KeyboardRequest request;
    public final boolean compact;
    /**
     * Same FocusRequester that keyboardDialog keeps per request id and that FocusRequestEffect
     * calls requestFocus() on; it is attached to the text field modifier.
     */
    public final FocusRequester requestStore;
    public final Function1 onAccept;
    public final String text;
    public final Function1 onTextChange;
    /**
     * Already normalized by keyboardDialog: Integer.MAX_VALUE when the request has no positive
     * limit.
     */
    public final int maxLength;
    /**
     * 0 selects OK, 1 selects Cancel, and any other value selects neither.
     */
    public final int selection;
    public final Function0 onCancel;

    public KeyboardDialogBody(float horizontalPadding, Emulator.KeyboardRequest request, boolean compact, FocusRequester requestStore, Function1 onAccept, String text, Function1 onTextChange, int maxLength, int selection, Function0 onCancel) {
        this.horizontalPadding = horizontalPadding;
        this.request = request;
        this.compact = compact;
        this.requestStore = requestStore;
        this.onAccept = onAccept;
        this.text = text;
        this.onTextChange = onTextChange;
        this.maxLength = maxLength;
        this.selection = selection;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With bit 2 set and bit 1 clear in the flags, and getSkipping() true, skipToGroupEnd()
        // replaces the whole body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier columnModifier = androidx.compose.foundation.ScrollKt.verticalScroll(ValueClassCalls.padding(Modifier.Companion, this.horizontalPadding), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Column setup keeps this order: read the compound key hash and the local map, call
            // startReusableNode(), then createNode when inserting or useNode otherwise, and only then
            // apply the setters. The row below repeats it with the same composeLayoutNode and
            // setters.
            int compoundKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 composeLayoutNode = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeLayoutNode);
            } else {
                composer.useNode();
            }
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ValueClassCalls.set(composer, columnPolicy, composeNodeSetter);
            Function2 composeNodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ValueClassCalls.set(composer, localMap, composeNodeSetter2);
            Function2 composeNodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound-key setter runs only when inserting or when rememberedValue() differs
            // from compoundKey.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                composer.updateRememberedValue(Integer.valueOf(compoundKey));
                composer.apply(Integer.valueOf(compoundKey), composeNodeSetter3);
            }
            Function2 composeNodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            ValueClassCalls.set(composer, materialized, composeNodeSetter4);
            // A null description is treated as empty, so no description text is emitted and the
            // field's top padding falls to 0.
            String description = this.request.description;
            if (description == null) {
                description = "";
            }
            composer.startReplaceGroup(1429993981);
            int length = description.length();
            boolean compact = this.compact;
            if (length > 0) {
                int maxLines = compact ? 1 : 3;
                ValueClassCalls.Text(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, null, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 48, 55294);
            }
            composer.endReplaceGroup();
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Top padding is 0 without a description, otherwise 8 when compact and 16 when not.
            Modifier textFieldModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(ValueClassCalls.heightIn(ValueClassCalls.padding(fillElement, 0.0f, description.length() == 0 ? 0 : compact ? (float) 8 : 16, 0.0f, 0.0f), 56), this.requestStore);
            // Only the IME action is set: Done (7).
            KeyboardOptions keyboardOptions = ValueClassCalls.KeyboardOptions(7);
            composer.startReplaceGroup(1430025168);
            Function1 onAccept = this.onAccept;
            boolean changed = composer.changed(onAccept);
            String text = this.text;
            boolean changed2 = changed | composer.changed(text);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The Done action captures text, so it is rebuilt on each text change; a kept
            // instance would still hold the old text.
            if (changed2 || remembered == empty) {
                remembered = (Function1) scope -> {
                    onAccept.invoke(text);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            Function1 onDone = (Function1) remembered;
            composer.endReplaceGroup();
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
            composer.startReplaceGroup(1430007311);
            Function1 onTextChange = this.onTextChange;
            boolean changed3 = composer.changed(onTextChange);
            int maxLength = this.maxLength;
            boolean changed4 = changed3 | composer.changed(maxLength);
            Object remembered2 = composer.rememberedValue();
            // Keyed on onTextChange and maxLength, so a changed limit applies from the next edit
            // through a fresh MaxLengthTextFilter.
            if (changed4 || remembered2 == empty) {
                remembered2 = new MaxLengthTextFilter(onTextChange, maxLength);
                composer.updateRememberedValue(remembered2);
            }
            Function1 onEdit = (Function1) remembered2;
            composer.endReplaceGroup();
            // The field receives text and reports edits through onEdit, so onTextChange only ever
            // sees truncated text.
            androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(text, onEdit, textFieldModifier, false, false, null, null, null, null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 0, 12779520, 0, 8159224);
            // The button row sits 8 below the field when compact and 16 otherwise.
            Modifier rowModifier = ValueClassCalls.padding(fillElement, 0.0f, compact ? (float) 8 : 16, 0.0f, 0.0f);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ValueClassCalls.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            int compoundKey2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeLayoutNode);
            } else {
                composer.useNode();
            }
            ValueClassCalls.set(composer, rowPolicy, composeNodeSetter);
            ValueClassCalls.set(composer, localMap2, composeNodeSetter2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey2))) {
                composer.updateRememberedValue(Integer.valueOf(compoundKey2));
                composer.apply(Integer.valueOf(compoundKey2), composeNodeSetter3);
            }
            ValueClassCalls.set(composer, materialized2, composeNodeSetter4);
            int selection = this.selection;
            boolean okSelected = selection == 0;
            composer.startReplaceGroup(42380239);
            boolean changed5 = composer.changed(onAccept) | composer.changed(text);
            Object remembered3 = composer.rememberedValue();
            if (changed5 || remembered3 == empty) {
                // Keyed like the key-action wrapper, since the OK action also captures text.
                remembered3 = (Function0) () -> {
                    onAccept.invoke(text);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered3);
            }
            Function0 onOk = (Function0) remembered3;
            composer.endReplaceGroup();
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Both buttons get LayoutWeightElement(1.0f, true), giving them equal weights in the
            // row.
            DialogButtons.dialogButton("OK", okSelected, onOk, new LayoutWeightElement(1.0f, true), composer, 6, 0);
            boolean cancelSelected = selection == 1;
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            // onCancel is passed directly because no wrapper object needs caching.
            DialogButtons.dialogButton("Cancel", cancelSelected, this.onCancel, element, composer, 6, 0);
            // The two endNode() calls close the row, then the column, matching the two
            // startReusableNode() calls in reverse order.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
