/*
 * Renders the body of the install dialogs from an InstallState, with kind choosing which state
 * subtype is read and how it is shown. Kinds 0, 1, 3 and the default each show one Text built from
 * a state field. Kind 2 builds a column layout node by hand, holding a progress bar and a caption.
 * The caller must pair each kind with the matching state type, because every branch casts state
 * without checking it.
 */
package app.install;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressDialogLambda implements Function2 {
    public final int kind;
    /**
     * Copied into a local at the top of invoke. In kind 2, the remembered progress lambda captures
     * the BusyState view of it.
     */
    public final InstallState state;

    /**
     * The parameter order (state, kind) is the reverse of the field order.
     */
    public ProgressDialogLambda(InstallState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        InstallState state = this.state;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Same skip rule in every branch. For example, changed = 2 skips when the
                    // composer is skipping, while changed = 0 or 3 draws the content.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 0 expects a FailedState and shows its message as is.
                        ValueClassCalls.Text(((FailedState) state).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 1 expects a BusyState but shows only its message, with no progress
                        // bar.
                        ValueClassCalls.Text(((BusyState) state).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 2 stacks an indicator and a caption with spacing 8: a determinate indicator with a
                        // remembered lambda when progress is 0 or more, an indeterminate one otherwise.
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.HorizontalOrVertical spacing = ValueClassCalls.spacedBy(8);
                        Modifier.Companion modifier = Modifier.Companion;
                        // The column policy uses Start alignment and the spacing built above. It
                        // is installed into the node by the first set call after the node is
                        // created or reused.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
                        // The key hash, composition locals and materialized modifier are all read
                        // before startReusableNode, then written into the node once it exists.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // On first composition a node is built with the factory. On later passes
                        // the existing node is taken with useNode instead.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ValueClassCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ValueClassCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written when inserting or when the stored value
                        // differs from the hash read above.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            // The hash is stored before apply so that the next pass compares
                            // against it, and apply runs again only when the hash changes.
                            composer.updateRememberedValue(Integer.valueOf(keyHash));
                            composer.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        ValueClassCalls.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Throws ClassCastException unless the state is a BusyState.
                        BusyState busy = (BusyState) state;
                        // A negative progress means the progress is unknown.
                        if (busy.progress >= 0.0F) {
                            // Each startReplaceGroup in this branch is paired with one endReplaceGroup
                            // before it ends; the else branch uses its own key.
                            composer.startReplaceGroup(-313421336);
                            composer.startReplaceGroup(-287202443);
                            // The progress lambda is rebuilt only when the state changed or nothing
                            // is remembered yet; otherwise the stored one is reused.
                            boolean changed = composer.changedInstance(state);
                            // changedInstance compares by instance, so a new BusyState object
                            // replaces the lambda even if its progress is unchanged.
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == Composer.Companion.getEmpty()) {
                                // The lambda reads busy.progress each time it is invoked, so it
                                // reports the progress of the captured state instance.
                                remembered = (Function0<Float>) () -> Float.valueOf(busy.progress);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 progressLambda = (Function0) remembered;
                            composer.endReplaceGroup();
                            // fillMaxWidth with 1f makes the bar span the column's full width.
                            ValueClassCalls.LinearProgressIndicator(progressLambda, SizeKt.fillMaxWidth(Modifier.Companion, 1f), composer, 48, 0);
                            // The percentage is truncated toward zero. For example, progress 0.425
                            // gives 42.5 and the text "42%  ·  this may take a while.", while 1.0
                            // gives "100%".
                            ValueClassCalls.Text((int) (busy.progress * 100) + "%  \u00b7  this may take a while.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        } else {
                            // A NaN progress also lands here, because NaN >= 0 is false.
                            composer.startReplaceGroup(-313115335);
                            ValueClassCalls.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 0L, 0L, 0, 0.0F, composer, 6, 30);
                            // The indeterminate branch shows fixed text with no percentage.
                            ValueClassCalls.Text("This may take a while.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                            composer.endReplaceGroup();
                        }
                        // Runs after either branch, matching the single startReusableNode() call above.
                        composer.endNode();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The display name is wrapped in curly quotes. For example, displayName
                        // "Pack" yields “Pack” is already installed. Overwrite it?
                        ValueClassCalls.Text("\u201c" + ((ConfirmOverwriteState) state).displayName + "\u201d is already installed. Overwrite it?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            // Any kind other than 0 to 3 reads state as DoneMessageState.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Expects a DoneMessageState and shows its message unchanged.
                        ValueClassCalls.Text(((DoneMessageState) state).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
