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
 * used must match the kind read in h.
 */
public final class ScreenContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object state;
    public final Object info;
    public final Object device;

    /**
     * Parameters are stored in order (state, info, device); the other constructor takes them as
     * (info, device, state).
     */
    public ScreenContent(MutableState state, ViewModel info, MutableState device, int kind) {
        this.kind = kind;
        this.state = state;
        this.info = info;
        this.device = device;
    }

    public ScreenContent(Object info, Object device, Object state, int kind) {
        this.kind = kind;
        this.info = info;
        this.device = device;
        this.state = state;
    }

    // kind selects which screen body is drawn inside the padded scaffold content.
    @Override
    public final Object invoke(Object paddingValues, Object columnScope, Object changedFlags) {
        // Every case checks the padding parameter first and may skip its whole body, so the field
        // casts inside run only on a full pass.
        switch (this.kind) {
            case 0: {
            PaddingValues padding = (PaddingValues)paddingValues;
            Composer scope = (Composer)columnScope;
            int bits = ((Number)changedFlags).intValue();
            Intrinsics.checkNotNullParameter(padding, "padding");
            // Skips the body when Compose reports nothing changed.
            if ((((bits & 6) == 0 ? bits | (scope.changed(padding) ? 4 : 2) : bits) & 0x13) == 18 && scope.getSkipping()) {
                scope.skipToGroupEnd();
            } else {
                Modifier.Companion companion = Modifier.Companion;
                Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), padding);
                // The same 16 serves as both the outer padding and the height of each spacer
                // between sections.
                float spacing = 16;
                Modifier modifier2 = ScrollKt.verticalScroll(ValueClassCalls.padding(modifier, spacing), ScrollKt.rememberScrollState(0, scope, 0, 1), true, null, false);
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), scope, 0);
                // The hash is read before the node is opened and compared with the slot at 112, so
                // the setter runs only on the first pass or when the hash moved.
                int compositeKeyHash = scope.getCompoundKeyHash();
                CompositionLocalMap map = scope.getCurrentCompositionLocalMap();
                Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(scope, modifier2);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // startReusableNode() here pairs with the single endNode() at the end of this branch; adding
                // children outside that span moves them out of the column.
                scope.startReusableNode();
                if (scope.getInserting()) {
                    scope.createNode(factory);
                } else {
                    scope.useNode();
                }
                ValueClassCalls.set(scope, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ValueClassCalls.set(scope, map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (scope.getInserting() || !Intrinsics.areEqual(scope.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    scope.updateRememberedValue(Integer.valueOf(compositeKeyHash)); scope.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                ValueClassCalls.set(scope, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                ProvidableCompositionLocal LocalMaterial3Typography = TypographyKt.getLocalTypography();
                ValueClassCalls.Text("fenlefen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)scope.consume(LocalMaterial3Typography)).getHeadlineSmall(), scope, 6, 0, 65534);
                // This kind needs info and device to be Strings, which means the (info, device,
                // state) constructor must be used.
                ValueClassCalls.Text("Version " + (String)this.info, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)scope.consume(LocalMaterial3Typography)).getBodyMedium(), scope, 0, 0, 65534);
                androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(companion, spacing), scope, 6);
                ValueClassCalls.Text("Credits", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)scope.consume(LocalMaterial3Typography)).getTitleMedium(), scope, 6, 0, 65534);
                ValueClassCalls.Text("Fenlefen — Xbox 360 emulation on Android.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)scope.consume(LocalMaterial3Typography)).getBodyMedium(), scope, 6, 0, 65534);
                androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(companion, spacing), scope, 6);
                ValueClassCalls.Text("Device", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)scope.consume(LocalMaterial3Typography)).getTitleMedium(), scope, 6, 0, 65534);
                FileUtils.DeviceInfo((String)this.device, scope, 6);
                androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(companion, spacing), scope, 6);
                scope.startReplaceGroup(-1205265438);
                Object it = scope.rememberedValue();
                // The toggle is created only when the slot holds the Empty marker, so it keeps the state
                // captured on first composition even if a later instance holds a different one.
                if (it == Composer.Companion.getEmpty()) {
                    it = new ToggleLambda(5, (MutableState)this.state);
                    scope.updateRememberedValue(it);
                }
                Function0 function0 = (Function0)it;
                // Each startReplaceGroup is balanced by one endReplaceGroup before the next sibling starts.
                scope.endReplaceGroup();
                ButtonKt.Button(function0, null, false, null, null, null, null, null, null, ScreenLambdas.buttonContent, scope, 805306374, 510);
                scope.endNode();
            }
            return Unit.INSTANCE;
            }
            case 1: {
            PaddingValues innerPadding = (PaddingValues)paddingValues;
            Composer composer = (Composer)columnScope;
            int changed = ((Number)changedFlags).intValue();
            Intrinsics.checkNotNullParameter(innerPadding, "padding");
            if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion companion = Modifier.Companion;
                Modifier layoutModifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                Modifier modifier = PaddingKt.padding(layoutModifier, innerPadding);
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int n = composer.getCompoundKeyHash();
                CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ValueClassCalls.set(composer, policy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setRememberedObject = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ValueClassCalls.set(composer, map, setRememberedObject);
                kotlin.jvm.functions.Function2 setUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(n))) {
                    composer.updateRememberedValue(Integer.valueOf(n)); composer.apply(Integer.valueOf(n), setUpdate);
                }
                kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ValueClassCalls.set(composer, materialized, setModifier);
                // Tab index 0 is "DLC" and 1 is "Updates"; line 204 relies on that order when it
                // picks dlcs for 0 and updates for every other index.
                List tabs = kotlin.collections.CollectionsKt.listOf(new String[]{"DLC", "Updates"});
                State selectedTab = (MutableState)this.state;
                // The tab index is read from state here and again at 202 and 207, so the bar and
                // the list stay on the same value in one pass.
                ValueClassCalls.TabRow(((Number)selectedTab.getValue()).intValue(), null, 0L, 0L, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1237067134, true, new InstallScreenContent(tabs, 2, selectedTab), composer, 54), composer, 1572864, 62);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                // A second node is opened for the status area; it reuses the same setters and
                // factory, and its hash is checked separately from the outer one.
                int boxHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, layoutModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ValueClassCalls.set(composer, boxPolicy, setMeasurePolicy);
                ValueClassCalls.set(composer, boxMap, setRememberedObject);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                    composer.updateRememberedValue(Integer.valueOf(boxHash)); composer.apply(Integer.valueOf(boxHash), setUpdate);
                }
                ValueClassCalls.set(composer, boxMaterialized, setModifier);
                // Branches are keyed on the concrete InstallState type; any subtype not listed
                // reaches the throw at 229, so a new state needs its own branch.
                InstallState value = (InstallState)((State)this.device).getValue();
                if (Intrinsics.areEqual(value, IdleState.INSTANCE)) {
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
                    // An empty list for the chosen tab shows a tab-specific message instead of an
                    // empty list view.
                    if (entries.isEmpty()) {
                        composer.startReplaceGroup(2064568588);
                        String string = ((Number)selectedTab.getValue()).intValue() == 0 ? "No DLC installed." : "No title updates installed.";
                        ValueClassCalls.Text(string, ValueClassCalls.padding(companion, 24), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 48, 0, 65532);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2064940309);
                        composer.startReplaceGroup(-626123602);
                        InstallViewModel contentManagerViewModel = (InstallViewModel)this.info;
                        boolean changed2 = composer.changedInstance(contentManagerViewModel);
                        Object it = composer.rememberedValue();
                        // The delete callback is rebuilt when the view model instance changes, so
                        // it never points at a replaced model.
                        if (changed2 || it == Composer.Companion.getEmpty()) {
                            it = (kotlin.jvm.functions.Function1<app.install.ContentRequest, Unit>) entry -> { contentManagerViewModel.requestDelete(entry); return Unit.INSTANCE; };
                            composer.updateRememberedValue(it);
                        }
                        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)it;
                        composer.endReplaceGroup();
                        ContentEntryListKt.ContentEntryList(entries, callback, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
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
            Composer composer = (Composer)columnScope;
            int changed = ((Number)changedFlags).intValue();
            Intrinsics.checkNotNullParameter(innerPadding, "padding");
            if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), innerPadding);
                composer.startReplaceGroup(1774416364);
                MutableState keymapState = (MutableState)this.state;
                // KeymapActions is rebuilt when either keymapState or the view model changes;
                // device is passed in but is not part of that check.
                boolean it = composer.changed(keymapState);
                KeymapViewModel keymapViewModel = (KeymapViewModel)this.info;
                boolean changed3 = it | composer.changedInstance(keymapViewModel);
                Object changed2 = composer.rememberedValue();
                if (changed3 || changed2 == Composer.Companion.getEmpty()) {
                    changed2 = new KeymapActions(keymapState, (State)this.device, keymapViewModel);
                    composer.updateRememberedValue(changed2);
                }
                kotlin.jvm.functions.Function1 onBack = (kotlin.jvm.functions.Function1)changed2;
                composer.endReplaceGroup();
                androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, true, onBack, composer, 0, 0xFE);
            }
            return Unit.INSTANCE;
        }
            case 3: {
            Modifier modifier;
            PaddingValues innerPadding = (PaddingValues)paddingValues;
            Composer composer = (Composer)columnScope;
            int changed = ((Number)changedFlags).intValue();
            Intrinsics.checkNotNullParameter(innerPadding, "padding");
            if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), innerPadding);
                composer.startReplaceGroup(2122492465);
                // For kind 3, info is the category, device the view model and state the summary
                // map.
                SettingsCategory category = (SettingsCategory)this.info;
                boolean changed2 = composer.changedInstance(category);
                SettingsViewModel settingsViewModel = (SettingsViewModel)this.device;
                boolean it = changed2 | composer.changedInstance(settingsViewModel);
                Map cachedOptionSummaries = (Map)this.state;
                it |= composer.changedInstance(cachedOptionSummaries);
                Object changed3 = composer.rememberedValue();
                if (it || changed3 == Composer.Companion.getEmpty()) {
                    changed3 = new KeymapActions(category, settingsViewModel, cachedOptionSummaries, 3);
                    composer.updateRememberedValue(changed3);
                }
                kotlin.jvm.functions.Function1 onBack = (kotlin.jvm.functions.Function1)changed3;
                composer.endReplaceGroup();
                androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, true, onBack, composer, 0, 0xFE);
            }
            return Unit.INSTANCE;
        }
            default: {
            Modifier modifier;
            PaddingValues innerPadding = (PaddingValues)paddingValues;
            Composer composer = (Composer)columnScope;
            int changed = ((Number)changedFlags).intValue();
            Intrinsics.checkNotNullParameter(innerPadding, "padding");
            if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), innerPadding);
                composer.startReplaceGroup(-1567315145);
                // For other kinds, info is the category, device the summary map and state a
                // SettingsContext; a wrong constructor order fails at these casts.
                SettingsCategory category = (SettingsCategory)this.info;
                boolean changed2 = composer.changedInstance(category);
                Map cachedOptionSummaries = (Map)this.device;
                boolean it = changed2 | composer.changedInstance(cachedOptionSummaries);
                PreferencesViewModel settingsContext = (PreferencesViewModel)this.state;
                it |= composer.changedInstance(settingsContext);
                Object changed3 = composer.rememberedValue();
                if (it || changed3 == Composer.Companion.getEmpty()) {
                    changed3 = new KeymapActions(category, cachedOptionSummaries, settingsContext, 6);
                    composer.updateRememberedValue(changed3);
                }
                kotlin.jvm.functions.Function1 onBack = (kotlin.jvm.functions.Function1)changed3;
                composer.endReplaceGroup();
                androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, true, onBack, composer, 0, 0xFE);
            }
            return Unit.INSTANCE;
        }
        }
    }
}
