package app.editor;

import M.J0_2;
import M.w0;

import Q.S0_2;
import Q.a0_2;

import app.input.PointerEvent;
import app.input.PointerTarget;
import app.install.DeferredAction;
import app.install.InstallScreenContent;
import app.keymap.KeymapRow;
import app.keymap.KeymapRowContent;
import app.keymap.KeymapViewModel;
import app.patches.ui.PatchToggleHandler;
import app.screens.ScreenContent;
import app.session.ui.FileUtils;
import app.session.ui.UiHelpers;
import app.settings.Preference;
import app.settings.SettingValue;
import app.settings.SettingsEditor;
import app.settings.SettingsViewModel;
import app.settings.actions.SettingAction;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

// Several item-content lambdas sharing one class, chosen by caseId
public final class SwitchingLambda extends D2.m_2 implements C2.g_2 {
    public final int caseId;
    public final Object items;
    public final Object state;
    public final Object mapping;

    /**
     * The meaning of items, state and mapping depends on caseId. Each case casts them to different
     * types, so a mismatched combination fails with ClassCastException.
     */
    public SwitchingLambda(Object items, Object state, Object mapping, int caseId) {
        super(4);
        this.caseId = caseId;
        this.items = items;
        this.state = state;
        this.mapping = mapping;
    }

    @Override
    public final Object g(Object o, Object o1, Object o3, Object o4) {
        switch (this.caseId) {
            case 0:
                {
                    q.h_2 scope = (q.h_2) o;
                    I1.k_2 entry = (I1.k_2) o1;
                    Q.p_2 composer = (Q.p_2) o3;
                    ((Number) o4).intValue();
                    // The lookup runs only when the a0_2 state is false; when it is true the entry
                    // is used as given. A null entry renders nothing.
                    if (!(Boolean) ((a0_2) this.state).getValue()) {
                        // Keep the entry only if the list still holds it, taking the last match
                        List entries = (List) ((S0_2) this.mapping).getValue();
                        // Starting the iterator at size() walks the list backwards. An empty list
                        // or no equal element leaves candidate null.
                        ListIterator iterator = entries.listIterator(entries.size());
                        while (true) {
                            Object candidate;
                            if (iterator.hasPrevious()) {
                                candidate = iterator.previous();
                                if (!D2.l_2.a(entry, (I1.k_2) candidate)) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            entry = (I1.k_2) candidate;
                            break;
                        }
                    }
                    if (entry != null) {
                        Y.a_2 content = Y.f_2.b(-1263531443, new A.v(entry, 8, scope), composer);
                        FileUtils.renderEntry(entry, (Z.g_2) this.items, content, composer, 384);
                    }
                    return o2.y_2.a;
                }
            case 1:
                {
                    y.c_2 itemScope = (y.c_2) o;
                    int index = ((Number) o1).intValue();
                    Q.p_2 composer = (Q.p_2) o3;
                    int changed = ((Number) o4).intValue();
                    int flags;
                    // Mask 6 covers the scope bits. When both are clear, 4 is added if
                    // composer.f(itemScope) is true and 2 otherwise.
                    if ((changed & 6) == 0) {
                        flags = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    // Mask 0x30 does the same for the index, using 32 or 16. Masking with 0x93
                    // (147) and comparing to 146 requires bits 2, 16 and 128 set and bit 1 clear.
                    // Example: changed = 128 with f and d both false gives 128|2|16 = 146, so
                    // composer.M() runs when composer.z() holds.
                    if ((((changed & 0x30) == 0 ? flags | (composer.d(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.z()) {
                        composer.M();
                    } else {
                        // index must lie within items, otherwise get throws.
                        KeymapRow row = (KeymapRow) ((List) this.items).get(index);
                        composer.R(-604909530);
                        c0.m_2 modifier = c0.m_2.a;
                        composer.R(-296596770);
                        boolean rowChanged = composer.f(row);
                        Object cached = composer.I();
                        // A new DeferredAction is built only when row changed or the slot holds
                        // the Q.l_2.a marker. Otherwise the stored instance is reused as the click
                        // handler.
                        if (rowChanged || cached == Q.l_2.a) {
                            cached = new DeferredAction(row, 1, (a0_2) this.state);
                            composer.b0(cached);
                        }
                        C2.a_2 onClick = (C2.a_2) cached;
                        // Each R call in this case is matched by a later q(false): the inner pair
                        // wraps the cached handler and the outer pair the whole row. Keep them
                        // paired when adding branches.
                        composer.q(false);
                        c0.p_2 clickableModifier = androidx.compose.foundation.a_2.d(modifier, false, null, onClick, 7);
                        w0.a(Y.f_2.b(-2011178747, new KeymapRowContent(row, 0), composer), clickableModifier, Y.f_2.b(867796322, new KeymapRowContent(row, 1), composer),
                                null, Y.f_2.b(-76198496, new InstallScreenContent((KeymapViewModel) this.mapping, 6, row), composer), null, 0.0F, 0.0F, composer,
                                199686, 468);
                        J0_2.c(null, 0.0F, 0L, composer, 0);
                        composer.q(false);
                    }
                    return o2.y_2.a;
                }
            case 2:
                {
                    y.c_2 itemScope = (y.c_2) o;
                    int index = ((Number) o1).intValue();
                    Q.p_2 composer = (Q.p_2) o3;
                    int changed = ((Number) o4).intValue();
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((((changed & 0x30) == 0 ? flags | (composer.d(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.z()) {
                        composer.M();
                    } else {
                        PointerEvent item = (PointerEvent) ((ArrayList) this.items).get(index);
                        composer.R(-1433525200);
                        composer.R(-600429523);
                        // In this case state holds the callback and mapping holds the target.
                        C2.f_2 callback = (C2.f_2) this.state;
                        boolean callbackChanged = composer.f(callback);
                        PointerTarget target = (PointerTarget) this.mapping;
                        // The single | is deliberate: all three checks always run, even after an
                        // earlier one returns true.
                        boolean anyChanged = callbackChanged | composer.h(target) | composer.f(item);
                        Object cached = composer.I();
                        if (anyChanged || cached == Q.l_2.a) {
                            cached = new PatchToggleHandler(callback, target, item);
                            composer.b0(cached);
                        }
                        C2.c_2 function = (C2.c_2) cached;
                        composer.q(false);
                        ScreenContent.pointerEventRow(item, function, composer, 0);
                        composer.q(false);
                    }
                    return o2.y_2.a;
                }
            case 3:
                {
                    y.c_2 listScope = (y.c_2) o;
                    int index = ((Number) o1).intValue();
                    Q.p_2 composer = (Q.p_2) o3;
                    int changed = ((Number) o4).intValue();
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = (composer.f(listScope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((((changed & 0x30) == 0 ? flags | (composer.d(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.z()) {
                        composer.M();
                    } else {
                        Preference preference = (Preference) ((List) this.items).get(index);
                        composer.R(-715156605);
                        String key = preference.getKey();
                        // A key absent from the mapping yields null, which is passed on to
                        // renderOverrideToggle unchanged.
                        String string = (String) ((Map) this.mapping).get(key);
                        composer.R(-23064167);
                        SettingsViewModel viewModel = (SettingsViewModel) this.state;
                        // Non-short-circuit |, so both h checks always run.
                        boolean anyChanged = composer.h(viewModel) | composer.h(preference);
                        Object cached = composer.I();
                        if (anyChanged || cached == Q.l_2.a) {
                            cached = new SettingAction(viewModel, 0, preference);
                            composer.b0(cached);
                        }
                        C2.c_2 function = (C2.c_2) cached;
                        composer.q(false);
                        UiHelpers.renderOverrideToggle(viewModel, preference, string, function, composer, 0);
                        J0_2.c(null, 0.0F, 0L, composer, 0);
                        composer.q(false);
                    }
                    return o2.y_2.a;
                }
            default:
                {
                    y.c_2 listScope = (y.c_2) o;
                    int index = ((Number) o1).intValue();
                    Q.p_2 composer = (Q.p_2) o3;
                    int changed = ((Number) o4).intValue();
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = (composer.f(listScope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((((changed & 0x30) == 0 ? flags | (composer.d(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.z()) {
                        composer.M();
                    } else {
                        Preference preference = (Preference) ((List) this.items).get(index);
                        composer.R(-954483395);
                        String key = preference.getKey();
                        SettingValue settingValue = (SettingValue) ((Map) this.state).get(key);
                        // A key with no SettingValue is treated as unmodified with a null raw
                        // value.
                        boolean modified = settingValue != null && settingValue.modified;
                        String raw = settingValue != null ? settingValue.raw : null;
                        UiHelpers.renderSettingEntry((SettingsEditor) this.mapping, preference, modified, raw, composer, 0, 0);
                        J0_2.c(null, 0.0F, 0L, composer, 0);
                        composer.q(false);
                    }
                    return o2.y_2.a;
                }
        }
    }
}
