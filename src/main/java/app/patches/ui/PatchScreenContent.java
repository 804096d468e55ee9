/*
 * Renders the patches screen body inside the padding it is given. The body is a Box that fills the
 * size, applies the padding and centres its child, and the child depends on the current
 * PatchesUiState. Loading shows a progress spinner, Empty and Error show padded text, and Loaded
 * shows the patch list with a remembered toggle callback bound to the view model. The Box node is
 * emitted by hand through the composer, so the node start, property writes, state groups and
 * endNode must stay in the order written.
 */
package app.patches.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.compose.ValueClassCalls;
import app.patches.PatchViewModel;
import app.titles.TitleScreens;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import fenlefen.compose.patches.EmptyState;
import fenlefen.compose.patches.ErrorState;
import fenlefen.compose.patches.LoadedState;
import fenlefen.compose.patches.LoadingState;
import fenlefen.compose.patches.PatchesUiState;

public final class PatchScreenContent implements Function3<Object, Object, Object, Object> {
    /**
     * This is the receiver of the toggle reference handed to the patch list.
     */
    public final PatchViewModel viewModel;
    /**
     * Its value is read once, inside the Box, to pick which branch is drawn.
     */
    public final State patchesState;

    public PatchScreenContent(PatchViewModel viewModel, State patchesState) {
        this.viewModel = viewModel;
        this.patchesState = patchesState;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        PatchesUiState uiState;
        PaddingValues paddingValues = (PaddingValues) padding;
        Composer composer0 = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        // A null padding throws here, before anything is emitted.
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // When bits 6 are clear, changed(padding) adds 4 or 2. Example: flags 0 with changed false
        // give 2, and 2 & 19 is not 18, so it renders. The skip happens only at 18 while the
        // composer is skipping.
        if ((((changedFlags & 6) == 0 ? (composer0.changed(paddingValues) ? 4 : 2) | changedFlags : changedFlags) & 19) == 18 && composer0.getSkipping()) {
            composer0.skipToGroupEnd();
        } else {
            // The box fills the size and then applies the padding.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), paddingValues);
            // Children are aligned to the centre, so the spinner and messages sit in the middle of
            // the padded area.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The key hash, the composition locals and the materialized modifier are all captured
            // before the node starts, and are written to the node below.
            int keyHash = composer0.getCompoundKeyHash();
            CompositionLocalMap localMap = composer0.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer0, modifier);
            // The constructor is fetched up front but only used if the node must be created.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The node comes from constructor when inserting and is reused otherwise. Measure policy,
            // locals, key hash and modifier are then written in that order.
            composer0.startReusableNode();
            if (composer0.getInserting()) {
                composer0.createNode(constructor);
            } else {
                composer0.useNode();
            }
            ValueClassCalls.set(composer0, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ValueClassCalls.set(composer0, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on creation or when the cached value differs from keyHash.
            if (composer0.getInserting() || !Intrinsics.areEqual(composer0.rememberedValue(), Integer.valueOf(keyHash))) {
                composer0.updateRememberedValue(Integer.valueOf(keyHash));
                composer0.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            ValueClassCalls.set(composer0, composedModifier, ComposeUiNode.Companion.getSetModifier());
            // State is read once per pass, and each branch wraps its content in a replace group
            // with its own key, closed by endReplaceGroup().
            uiState = (PatchesUiState) patchesState.getValue();
            // The two singleton states are matched by equality, and Error and Loaded, which carry
            // data, are matched by type.
            if (Intrinsics.areEqual(uiState, LoadingState.INSTANCE)) {
                composer0.startReplaceGroup(2014376966);
                // Every argument is left at its default, so the spinner has no modifier and is
                // centred by the Box.
                ValueClassCalls.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer0, 0, 31);
                composer0.endReplaceGroup();
            } else {
                if (Intrinsics.areEqual(uiState, EmptyState.INSTANCE)) {
                    composer0.startReplaceGroup(-1978716449);
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composer0, 6).getBodyLarge();
                    // This fixed message is padded by 24 and uses the theme's body-large style.
                    ValueClassCalls.Text("No bundled patches for this game.", ValueClassCalls.padding(Modifier.Companion, 24), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer0, 54, 0, 65532);
                    composer0.endReplaceGroup();
                } else {
                    if (uiState instanceof ErrorState) {
                        composer0.startReplaceGroup(2014389662);
                        // The error text comes straight from the state's message, with no theme
                        // style applied.
                        ValueClassCalls.Text(((ErrorState) uiState).message, ValueClassCalls.padding(Modifier.Companion, 24), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer0, 48, 0, 131068);
                        composer0.endReplaceGroup();
                    } else {
                        // Any other state type closes its group and then fails.
                        if (!(uiState instanceof LoadedState)) {
                            composer0.startReplaceGroup(2014375079);
                            composer0.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer0.startReplaceGroup(2014393820);
                        ArrayList patchFiles = ((LoadedState) uiState).files;
                        // An inner group scopes the remembered callback, so its cached slot
                        // belongs to this branch alone.
                        composer0.startReplaceGroup(2014394997);
                        PatchViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composer0.changedInstance(viewModel);
                        Object cachedValue = composer0.rememberedValue();
                        // A new reference is built on the first composition or when a different
                        // view model instance arrives. Otherwise the remembered one is reused,
                        // which keeps the callback the same object across passes.
                        if (viewModelChanged || cachedValue == Composer.Companion.getEmpty()) {
                            // It has arity 3 with viewModel as the receiver, and its name and
                            // signature describe toggle(PatchFile, PatchEntry, boolean).
                            cachedValue = new PatchToggleReference(3, 0, PatchViewModel.class, viewModel, "toggle", "toggle(Lfenlefen/compose/patches/PatchFile;Lfenlefen/compose/patches/PatchEntry;Z)V");
                            composer0.updateRememberedValue(cachedValue);
                        }
                        composer0.endReplaceGroup();
                        // PatchList receives the file list and the cached callback, which is cast
                        // to Function3 for it.
                        TitleScreens.PatchList(patchFiles, (Function3) cachedValue, composer0, 0);
                        // This closes the Loaded group that was opened before the inner remember
                        // group.
                        composer0.endReplaceGroup();
                    }
                }
            }
            // This closes the node opened by startReusableNode(), after every branch group has closed.
            composer0.endNode();
        }
        // Unit is returned on both the skip path and the render path.
        return Unit.INSTANCE;
    }
}
