/*
 * Draws the body of a padded screen for one of five kinds, called as Compose's three-argument
 * lambda with the padding, the composer and the changed flags. Kind 0 lays out a scrollable column
 * of version, credit and device text with a button. Kind 1 lays out a column with a two-tab bar
 * over a centered box whose content follows an install state. Kinds 2, 3 and the default hand a
 * remembered KeymapActions to a LazyColumn. The three Object fields are cast differently per kind,
 * and every kind skips its body when the padding is unchanged and the composer is skipping.
 */
package app.ui.screens;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ButtonKt;
import app.compose.ValueClassCalls;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.ViewModel;

import androidx.compose.ui.Modifier;

import app.install.InstallViewModel;
import app.install.ErrorState;
import app.install.IdleState;
import app.install.InstallScreenContent;
import app.install.InstallState;
import app.install.LoadedState;

import app.install.ContentEntryListKt;

import app.session.ui.FileUtils;

import app.gamepad.editor.ToggleLambda;

import java.util.List;
import java.util.Map;

import app.keymap.KeymapActions;
import app.keymap.KeymapViewModel;

import kotlin.Unit;

import app.settings.SettingsCategory;
import app.settings.PreferencesViewModel;
import app.settings.SettingsViewModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.ScrollKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Each kind casts state, info and device to different types, so the constructor and field order
 * used must match the kind read in invoke.
 */
public final class ScreenContent implements kotlin.jvm.functions.Function3 {
    /**
     * Values 0 to 3 have their own branch; every other value uses the last one, which reads state
     * as a PreferencesViewModel.
     */
    public final int kind;
    /**
     * Kinds 0 and 2 read a MutableState here, kind 1 the selected tab index, kind 3 a Map of
     * summaries, and the default a PreferencesViewModel.
     */
    public final Object state;
    /**
     * Holds the version String in kind 0, an InstallViewModel in kind 1, a KeymapViewModel in kind
     * 2, and a SettingsCategory in kind 3 and the default.
     */
    public final Object info;
    /**
     * Holds the device String in kind 0, a State of InstallState in kind 1, a State passed on to
     * KeymapActions in kind 2, a SettingsViewModel in kind 3, and a Map in the default.
     */
    public final Object device;

    /**
     * Parameters map by name: the first MutableState goes to state and the second to device, which
     * fits kinds that read both fields as states.
     */
    public ScreenContent(MutableState state, ViewModel info, MutableState device, int kind) {
        this.kind = kind;
        this.state = state;
        this.info = info;
        this.device = device;
    }

    /**
     * Argument order is info, device, state, unlike the other constructor; since all three are
     * Object, a misordered call compiles and the mistake surfaces only when invoke casts the
     * field.
     */
    public ScreenContent(Object info, Object device, Object state, int kind) {
        this.kind = kind;
        this.info = info;
        this.device = device;
        this.state = state;
    }

    // kind selects which screen body is drawn inside the padded scaffold content.
    @Override
    public final Object invoke(Object paddingValues, Object composerArg, Object changedFlags) {
        switch (this.kind) {
            case 0: {
            PaddingValues padding = (PaddingValues)paddingValues;
            Composer composer = (Composer)composerArg;
            // Example: bits = 16 leaves bits & 6 at 0, so padding is compared. If it is unchanged,
            // 16 | 2 = 18, which masked with 0x13 stays 18 and allows a skip. If it changed, 16 |
            // 4 = 20, which masks to 16, and the body runs.
            int bits = ((Number)changedFlags).intValue();
            Intrinsics.checkNotNullParameter(padding, "padding");
            // Skips the body when Compose reports nothing changed.
            if ((((bits & 6) == 0 ? bits | (composer.changed(padding) ? 4 : 2) : bits) & 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion companion = Modifier.Companion;
                // The caller's padding comes first, then the 16 spacing, and the scroll is added
                // last, so the scrolling area lies inside both paddings.
                Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), padding);
                // This one value sets both the column margin and each spacer height below, so
                // changing it changes all of them.
                float spacing = 16;
                // rememberScrollState keeps the scroll position across recompositions of this
                // branch, and the true argument leaves scrolling enabled.
                Modifier modifier2 = ScrollKt.verticalScroll(ValueClassCalls.padding(modifier, spacing), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                // The hash is read before the node is opened and compared with the remembered slot,
                // so the setter runs only on the first pass or when the hash moved.
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier2);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // startReusableNode() here pairs with the single endNode() at the end of this branch; adding
                // children outside that span moves them out of the column.
                composer.startReusableNode();
                // The node factory is called only while the composer is inserting; on
                // recomposition useNode reuses the existing node instead.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The node is filled in the order policy, locals, key hash, modifier, the same
                // order kind 1 uses for both of its nodes.
                ValueClassCalls.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ValueClassCalls.set(composer, map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                ValueClassCalls.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                // Typography is read from the local at each Text call, so the headline, body and
                // title styles all follow the enclosing Material 3 theme.
                ProvidableCompositionLocal LocalMaterial3Typography = TypographyKt.getLocalTypography();
                ValueClassCalls.Text("fenlefen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)composer.consume(LocalMaterial3Typography)).getHeadlineSmall(), composer, 6, 0, 65534);
                // A null info still prints, as "Version null", because Java string concatenation
                // renders null that way.
                ValueClassCalls.Text("Version " + (String)this.info, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)composer.consume(LocalMaterial3Typography)).getBodyMedium(), composer, 0, 0, 65534);
                androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(companion, spacing), composer, 6);
                ValueClassCalls.Text("Credits", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)composer.consume(LocalMaterial3Typography)).getTitleMedium(), composer, 6, 0, 65534);
                ValueClassCalls.Text("Fenlefen — Xbox 360 emulation on Android.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)composer.consume(LocalMaterial3Typography)).getBodyMedium(), composer, 6, 0, 65534);
                androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(companion, spacing), composer, 6);
                ValueClassCalls.Text("Device", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)composer.consume(LocalMaterial3Typography)).getTitleMedium(), composer, 6, 0, 65534);
                // DeviceInfo receives device cast to String; a device field holding any other
                // non-null type fails at this cast.
                FileUtils.DeviceInfo((String)this.device, composer, 6);
                androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(companion, spacing), composer, 6);
                composer.startReplaceGroup(-1205265438);
                Object remembered = composer.rememberedValue();
                // The toggle is created only when the slot holds the Empty marker, so it keeps the state
                // captured on first composition even if a later instance holds a different one.
                if (remembered == Composer.Companion.getEmpty()) {
                    // ToggleLambda receives state cast to MutableState, so kind 0 needs a
                    // MutableState in that field.
                    remembered = new ToggleLambda(5, (MutableState)this.state);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onLicenses = (Function0)remembered;
                // Each startReplaceGroup is balanced by one endReplaceGroup before the next sibling starts.
                composer.endReplaceGroup();
                // The remembered toggle is the button's click handler, and the shared
                // ScreenLambdas.buttonContent supplies its label.
                ButtonKt.Button(onLicenses, null, false, null, null, null, null, null, null, ScreenLambdas.buttonContent, composer, 805306374, 510);
                composer.endNode();
            }
            return Unit.INSTANCE;
            }
            case 1: {
            PaddingValues innerPadding = (PaddingValues)paddingValues;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedFlags).intValue();
            Intrinsics.checkNotNullParameter(innerPadding, "padding");
            if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion companion = Modifier.Companion;
                // layoutModifier is kept without padding so the inner box can reuse it; the
                // caller's padding is applied once, on the outer column.
                Modifier layoutModifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                Modifier modifier = PaddingKt.padding(layoutModifier, innerPadding);
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                // The same node factory serves both the column and the box below.
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ValueClassCalls.set(composer, policy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ValueClassCalls.set(composer, map, setCompositionLocals);
                kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ValueClassCalls.set(composer, materialized, setModifier);
                // Tab index 0 is "DLC" and 1 is "Updates"; the list below relies on that order when it
                // picks dlcs for 0 and updates for every other index.
                List tabs = kotlin.collections.CollectionsKt.listOf(new String[]{"DLC", "Updates"});
                // The tab index is read from state as a Number, so the state must hold a Number or
                // the intValue read fails.
                State selectedTab = (MutableState)this.state;
                // The tab index is read from state here and again for the list and its empty text, so
                // the bar and the list stay on the same value in one pass.
                ValueClassCalls.TabRow(((Number)selectedTab.getValue()).intValue(), null, 0L, 0L, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1237067134, true, new InstallScreenContent(tabs, 2, selectedTab), composer, 54), composer, 1572864, 62);
                // The box centers whichever status view is chosen below: progress, error text, an
                // empty-list note or the entry list.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int boxHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxMap = composer.getCurrentCompositionLocalMap();
                // Because this uses layoutModifier, the box fills the space the column gives it
                // without adding the padding a second time.
                Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, layoutModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ValueClassCalls.set(composer, boxPolicy, setMeasurePolicy);
                ValueClassCalls.set(composer, boxMap, setCompositionLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                    composer.updateRememberedValue(Integer.valueOf(boxHash)); composer.apply(Integer.valueOf(boxHash), setCompositeKeyHash);
                }
                ValueClassCalls.set(composer, boxMaterialized, setModifier);
                // Branches are keyed on the concrete InstallState type; any subtype not listed
                // reaches the throw below, so a new state needs its own branch.
                InstallState value = (InstallState)((State)this.device).getValue();
                if (Intrinsics.areEqual(value, IdleState.INSTANCE)) {
                    // Each branch has its own group key, so moving between idle, error and loaded
                    // swaps the group rather than reusing another branch's slots.
                    composer.startReplaceGroup(-626147336);
                    ValueClassCalls.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    composer.endReplaceGroup();
                } else if (value instanceof ErrorState) {
                    composer.startReplaceGroup(-626145072);
                    ValueClassCalls.Text(((ErrorState)value).message, ValueClassCalls.padding(companion, 24), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                    composer.endReplaceGroup();
                } else if (value instanceof LoadedState) {
                    composer.startReplaceGroup(2064451842);
                    int tab = ((Number)selectedTab.getValue()).intValue();
                    LoadedState loadedState = (LoadedState)value;
                    List entries = tab == 0 ? loadedState.dlcs : loadedState.updates;
                    // An empty list for the current tab shows a message instead of a list, and the
                    // wording follows the same index test; for example, tab 1 gives "No title
                    // updates installed."
                    if (entries.isEmpty()) {
                        composer.startReplaceGroup(2064568588);
                        String emptyText = ((Number)selectedTab.getValue()).intValue() == 0 ? "No DLC installed." : "No title updates installed.";
                        ValueClassCalls.Text(emptyText, ValueClassCalls.padding(companion, 24), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 48, 0, 65532);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2064940309);
                        // The inner group holds only the remembered delete callback, nested inside
                        // the non-empty group, so its slot stays apart from the list's own groups.
                        composer.startReplaceGroup(-626123602);
                        InstallViewModel contentManagerViewModel = (InstallViewModel)this.info;
                        boolean viewModelChanged = composer.changedInstance(contentManagerViewModel);
                        Object remembered = composer.rememberedValue();
                        // The callback is rebuilt when a different view model instance arrives, so
                        // deletes go to the current one; otherwise the callback stored on first
                        // composition is reused.
                        if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = (kotlin.jvm.functions.Function1<app.install.ContentEntry, Unit>) entry -> { contentManagerViewModel.requestDelete(entry); return Unit.INSTANCE; };
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function1 onDelete = (kotlin.jvm.functions.Function1)remembered;
                        composer.endReplaceGroup();
                        ContentEntryListKt.ContentEntryList(entries, onDelete, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    // The group is opened and closed before the throw, so the group nesting stays
                    // balanced even when an unlisted state ends the pass.
                    composer.startReplaceGroup(-626148645);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // Two endNode() calls balance the two startReusableNode() openings: the status box first, then the
                // outer column.
                composer.endNode();
                composer.endNode();
            }
            return Unit.INSTANCE;
        }
            case 2: {
            Modifier modifier;
            PaddingValues innerPadding = (PaddingValues)paddingValues;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedFlags).intValue();
            Intrinsics.checkNotNullParameter(innerPadding, "padding");
            if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), innerPadding);
                composer.startReplaceGroup(1774416364);
                MutableState keymapState = (MutableState)this.state;
                // The checks are joined with | rather than ||, so every changed call runs on each
                // pass; Compose's changed compares against a slot and stores into it, and skipping
                // one would shift the slots that follow.
                boolean stateChanged = composer.changed(keymapState);
                KeymapViewModel keymapViewModel = (KeymapViewModel)this.info;
                boolean inputsChanged = stateChanged | composer.changedInstance(keymapViewModel);
                Object remembered = composer.rememberedValue();
                // device is passed to KeymapActions but is not checked, so a new device State with
                // the same keymap state and view model keeps the earlier instance.
                if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new KeymapActions(keymapState, (State)this.device, keymapViewModel);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1)remembered;
                composer.endReplaceGroup();
                // The remembered KeymapActions serves as the list's content builder, and true
                // keeps user scrolling enabled.
                androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, true, listContent, composer, 0, 0xFE);
            }
            return Unit.INSTANCE;
        }
            case 3: {
            Modifier modifier;
            PaddingValues innerPadding = (PaddingValues)paddingValues;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedFlags).intValue();
            Intrinsics.checkNotNullParameter(innerPadding, "padding");
            if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), innerPadding);
                composer.startReplaceGroup(2122492465);
                SettingsCategory category = (SettingsCategory)this.info;
                boolean categoryChanged = composer.changedInstance(category);
                SettingsViewModel settingsViewModel = (SettingsViewModel)this.device;
                // All three inputs feed the rebuild test, so a new category, view model or summary
                // map each yields a fresh KeymapActions.
                boolean inputsChanged = categoryChanged | composer.changedInstance(settingsViewModel);
                Map cachedOptionSummaries = (Map)this.state;
                inputsChanged |= composer.changedInstance(cachedOptionSummaries);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                    // The argument order here is category, view model, map, with 3 last; the
                    // default kind passes category, map, context with 6, so the two calls are not
                    // interchangeable.
                    remembered = new KeymapActions(category, settingsViewModel, cachedOptionSummaries, 3);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1)remembered;
                composer.endReplaceGroup();
                androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, true, listContent, composer, 0, 0xFE);
            }
            return Unit.INSTANCE;
        }
            default: {
            Modifier modifier;
            PaddingValues innerPadding = (PaddingValues)paddingValues;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedFlags).intValue();
            Intrinsics.checkNotNullParameter(innerPadding, "padding");
            if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), innerPadding);
                composer.startReplaceGroup(-1567315145);
                SettingsCategory category = (SettingsCategory)this.info;
                boolean categoryChanged = composer.changedInstance(category);
                // In this kind the Map sits in device and the view model in state, the reverse of
                // kind 3, so the fields must be filled to match this kind.
                Map cachedOptionSummaries = (Map)this.device;
                boolean inputsChanged = categoryChanged | composer.changedInstance(cachedOptionSummaries);
                PreferencesViewModel settingsContext = (PreferencesViewModel)this.state;
                inputsChanged |= composer.changedInstance(settingsContext);
                Object remembered = composer.rememberedValue();
                // Example: on the first pass the slot is empty and KeymapActions is built; on a
                // later pass with the same three instances, every changedInstance is false and the
                // stored one is reused.
                if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new KeymapActions(category, cachedOptionSummaries, settingsContext, 6);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1)remembered;
                composer.endReplaceGroup();
                androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, true, listContent, composer, 0, 0xFE);
            }
            return Unit.INSTANCE;
        }
        }
    }
}
