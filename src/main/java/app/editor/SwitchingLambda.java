/*
 * Renders one row of a lazy list for four screens, chosen by caseId: 1 for keymap rows, 2 for
 * patch rows, 3 for settings with override values, and any other value for plain settings rows.
 * Each case first runs the same skip test on the scope and index, then reads the item at index
 * from items and draws it inside a replace group. What state and mapping hold depends on the case,
 * so each constructor call must pair them with the caseId whose casts they fit.
 */
package app.editor;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.compose.ValueClassCalls;
import fenlefen.compose.patches.PatchEntry;
import fenlefen.compose.patches.PatchFile;
import app.install.DeferredAction;
import app.install.InstallScreenContent;
import app.keymap.KeymapRow;
import app.keymap.KeymapRowContent;
import app.keymap.KeymapViewModel;
import app.patches.ui.PatchToggleHandler;
import app.screens.ScreenContent;
import app.session.ui.UiHelpers;
import app.settings.Preference;
import app.settings.SettingValue;
import app.settings.SettingsVisitor;
import app.settings.SettingsViewModel;
import app.settings.actions.SettingAction;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

// Several item-content lambdas sharing one class, chosen by caseId
public final class SwitchingLambda extends Lambda implements Function4 {
    public final int caseId;
    /**
     * The row source, indexed by list position: a List in cases 1, 3 and the default, and an
     * ArrayList in case 2.
     */
    public final Object items;
    /**
     * Case 1: the MutableState given to DeferredAction. Case 2: a Function3 toggle callback. Case
     * 3: the SettingsViewModel. Default: a Map from preference key to SettingValue.
     */
    public final Object state;
    /**
     * Case 1: the KeymapViewModel. Case 2: the PatchFile. Case 3: a Map from preference key to
     * override string. Default: the SettingsVisitor. Case 3 and the default therefore keep their
     * Map in opposite fields.
     */
    public final Object mapping;

    public SwitchingLambda(Object items, Object state, Object mapping, int caseId) {
        super(4);
        this.caseId = caseId;
        this.items = items;
        this.state = state;
        this.mapping = mapping;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // Any caseId other than 1, 2 or 3 renders a plain settings row.
        switch (this.caseId) {
            case 1:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int flags;
                    // Mask 6 covers the scope bits. When both are clear, 4 is added if
                    // composer.changed(itemScope) is true and 2 otherwise.
                    if ((changed & 6) == 0) {
                        flags = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    // Mask 0x30 does the same for the index, using 32 or 16. Masking with 0x93
                    // (147) and comparing to 146 requires bits 2, 16 and 128 set and bit 1 clear.
                    // Example: changed = 128 with both composer.changed calls false gives
                    // 128|2|16 = 146, so composer.skipToGroupEnd() runs when composer.getSkipping() holds.
                    if ((((changed & 0x30) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // get throws IndexOutOfBoundsException when index is outside items, so
                        // items must match the list's item count.
                        KeymapRow row = (KeymapRow) ((List) this.items).get(index);
                        // This outer group spans the cached handler, the list item and the
                        // divider, and is closed by the last endReplaceGroup in the branch.
                        composer.startReplaceGroup(-604909530);
                        Modifier.Companion modifier = Modifier.Companion;
                        composer.startReplaceGroup(-296596770);
                        boolean rowChanged = composer.changed(row);
                        Object cached = composer.rememberedValue();
                        // A new DeferredAction is built only when row changed or the slot holds
                        // the Composer.Companion.getEmpty() marker. Otherwise the stored instance is reused as the click
                        // handler.
                        if (rowChanged || cached == Composer.Companion.getEmpty()) {
                            cached = new DeferredAction(row, 1, (MutableState) this.state);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        // Each startReplaceGroup call in this case is matched by a later
                        // endReplaceGroup: the inner pair wraps the cached handler and the outer pair
                        // the whole row. Keep them paired when adding branches.
                        composer.endReplaceGroup();
                        // The whole row is clickable and runs the cached DeferredAction built from
                        // row, kind 1 and state.
                        Modifier clickableModifier = ValueClassCalls.clickable(modifier, true, null, null, onClick);
                        // Three slots get composable lambdas, each remembered under its own key:
                        // KeymapRowContent kinds 0 and 1 for the row, and InstallScreenContent
                        // kind 6 with the KeymapViewModel and the row.
                        ValueClassCalls.ListItem((Function2) ComposableLambdaKt.rememberComposableLambda(-2011178747, true, new KeymapRowContent(row, 0), composer, 54), clickableModifier, null, (Function2) ComposableLambdaKt.rememberComposableLambda(867796322, true, new KeymapRowContent(row, 1), composer, 54),
                                null, (Function2) ComposableLambdaKt.rememberComposableLambda(-76198496, true, new InstallScreenContent((KeymapViewModel) this.mapping, 6, row), composer, 54), null, 0.0F, 0.0F, composer,
                                199686, 468);
                        // A divider follows every keymap row, while case 2 draws none.
                        ValueClassCalls.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    // Applies the same scope and index skip test as case 1.
                    if ((((changed & 0x30) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The cast requires items to be an ArrayList for this case; another List
                        // type throws ClassCastException.
                        PatchEntry item = (PatchEntry) ((ArrayList) this.items).get(index);
                        composer.startReplaceGroup(-1433525200);
                        composer.startReplaceGroup(-600429523);
                        Function3 callback = (Function3) this.state;
                        boolean callbackChanged = composer.changed(callback);
                        PatchFile target = (PatchFile) this.mapping;
                        // The toggle handler is rebuilt when the callback, the PatchFile instance
                        // or the item changes. The PatchFile is checked with changedInstance and
                        // the other two with changed.
                        boolean anyChanged = callbackChanged | composer.changedInstance(target) | composer.changed(item);
                        Object cached = composer.rememberedValue();
                        if (anyChanged || cached == Composer.Companion.getEmpty()) {
                            cached = new PatchToggleHandler(callback, target, item);
                            composer.updateRememberedValue(cached);
                        }
                        Function1 function = (Function1) cached;
                        composer.endReplaceGroup();
                        // PatchRow gets the cached handler and draws the row with no divider after
                        // it.
                        ScreenContent.PatchRow(item, function, composer, 0);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LazyItemScope listScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = (composer.changed(listScope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    // Applies the same skip test as case 1, to listScope and index.
                    if ((((changed & 0x30) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Preference preference = (Preference) ((List) this.items).get(index);
                        // The outer group spans the handler, the setting row and the divider.
                        composer.startReplaceGroup(-715156605);
                        String key = preference.getKey();
                        // A key missing from mapping gives a null overrideValue, which goes
                        // unchanged to OverridableSettingRow.
                        String overrideValue = (String) ((Map) this.mapping).get(key);
                        composer.startReplaceGroup(-23064167);
                        SettingsViewModel viewModel = (SettingsViewModel) this.state;
                        // Non-short-circuit |, so both changedInstance checks always run.
                        boolean anyChanged = composer.changedInstance(viewModel) | composer.changedInstance(preference);
                        Object cached = composer.rememberedValue();
                        if (anyChanged || cached == Composer.Companion.getEmpty()) {
                            // SettingAction kind 0 captures the view model and this preference,
                            // and is rebuilt when either instance changes.
                            cached = new SettingAction(viewModel, 0, preference);
                            composer.updateRememberedValue(cached);
                        }
                        Function1 function = (Function1) cached;
                        composer.endReplaceGroup();
                        UiHelpers.OverridableSettingRow(viewModel, preference, overrideValue, function, composer, 0);
                        ValueClassCalls.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope listScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = (composer.changed(listScope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    // Applies the same skip test as case 1.
                    if ((((changed & 0x30) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Preference preference = (Preference) ((List) this.items).get(index);
                        composer.startReplaceGroup(-954483395);
                        String key = preference.getKey();
                        // A key missing from state yields null, so modified is false and raw is
                        // null, and the row shows as unmodified with no raw text.
                        SettingValue settingValue = (SettingValue) ((Map) this.state).get(key);
                        boolean modified = settingValue != null && settingValue.modified;
                        String raw = settingValue != null ? settingValue.raw : null;
                        // No handler is cached here; the SettingsVisitor from mapping goes
                        // straight to SettingRow.
                        UiHelpers.SettingRow((SettingsVisitor) this.mapping, preference, modified, raw, composer, 0, 0);
                        ValueClassCalls.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                        // Closes this case's only group, opened at the start of the branch.
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
