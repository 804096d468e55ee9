package app.ui.screens;

import D2.l_2;

import M.J0_2;
import M.L1_2;
import M.a3_2;
import M.f3_2;
import M.m3_2;
import M.n3_2;

import Q.S0_2;
import Q.T0_2;
import Q.a0_2;
import Q.k0_2;
import Q.p_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.V_2;

import c0.m_2;

import content.ContentManagerViewModel;
import app.install.ErrorState;
import content.IdleState;
import app.install.InstallScreenContent;
import content.InstallState;
import app.install.LoadedState;

import contentlist.ContentEntryListKt;

import app.session.ui.FileUtils;

import app.gamepad.editor.ToggleLambda;

import java.util.List;
import java.util.Map;

import app.keymap.KeymapActions;
import app.keymap.KeymapViewModel;

import o2.y_2;

import app.settings.SettingsCategory;
import settings.SettingsContext;
import app.settings.SettingsViewModel;

import x.Z_2;
import x.j_2;
import x.n_2;
import x.r_2;
import x.t_2;

import x0.H_2;

import z0.i;
import z0.k_2;

/**
 * Each kind casts state, info and device to different types, so the constructor and field order
 * used must match the kind read in h.
 */
public final class ScreenContent implements C2.f_2 {
    public final int kind;
    public final Object state;
    public final Object info;
    public final Object device;

    /**
     * Parameters are stored in order (state, info, device); the other constructor takes them as
     * (info, device, state).
     */
    public ScreenContent(a0_2 state, V_2 info, a0_2 device, int kind) {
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
    public final Object h(Object paddingValues, Object columnScope, Object changedFlags) {
        // Every case checks the padding parameter first and may skip its whole body, so the field
        // casts inside run only on a full pass.
        switch (this.kind) {
            case 0: {
            Z_2 padding = (Z_2)paddingValues;
            p_2 scope = (p_2)columnScope;
            int bits = ((Number)changedFlags).intValue();
            l_2.f(padding, "padding");
            // Skips the body when Compose reports nothing changed.
            if ((((bits & 6) == 0 ? bits | (scope.f(padding) ? 4 : 2) : bits) & 0x13) == 18 && scope.z()) {
                scope.M();
            } else {
                m_2 companion = m_2.a;
                c0.p_2 modifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.d_2.b, padding);
                // The same 16 serves as both the outer padding and the height of each spacer
                // between sections.
                float spacing = 16;
                c0.p_2 modifier2 = f.b_2.F(androidx.compose.foundation.layout.c_2.h(modifier, spacing), f.b_2.x(scope));
                t_2 policy = r_2.a(j_2.c, c0.b_2.p, scope, 0);
                // The hash is read before the node is opened and compared with the slot at 112, so
                // the setter runs only on the first pass or when the hash moved.
                int compositeKeyHash = scope.P;
                k0_2 map = scope.m();
                c0.p_2 materializedModifier = c0.a_2.c(scope, modifier2);
                k_2.c.getClass();
                i factory = z0.j_2.b;
                // V() here pairs with the single q(true) at the end of this branch; adding
                // children outside that span moves them out of the column.
                scope.V();
                if (scope.O) {
                    scope.l(factory);
                } else {
                    scope.e0();
                }
                Q.d_2.R(z0.j_2.f, scope, policy);
                Q.d_2.R(z0.j_2.e, scope, map);
                z0.h_2 setCompositeKeyHash = z0.j_2.g;
                if (scope.O || !l_2.a(scope.I(), compositeKeyHash)) {
                    q.a_2.h(compositeKeyHash, scope, compositeKeyHash, setCompositeKeyHash);
                }
                Q.d_2.R(z0.j_2.d, scope, materializedModifier);
                T0_2 LocalMaterial3Typography = n3_2.a;
                f3_2.b("fenlefen", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((m3_2)scope.k(LocalMaterial3Typography)).f, scope, 6, 0, 65534);
                // This kind needs info and device to be Strings, which means the (info, device,
                // state) constructor must be used.
                f3_2.b("Version " + (String)this.info, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((m3_2)scope.k(LocalMaterial3Typography)).k, scope, 0, 0, 65534);
                x.b_2.b(scope, androidx.compose.foundation.layout.d_2.c(companion, spacing));
                f3_2.b("Credits", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((m3_2)scope.k(LocalMaterial3Typography)).h, scope, 6, 0, 65534);
                f3_2.b("Fenlefen — Xbox 360 emulation on Android.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((m3_2)scope.k(LocalMaterial3Typography)).k, scope, 6, 0, 65534);
                x.b_2.b(scope, androidx.compose.foundation.layout.d_2.c(companion, spacing));
                f3_2.b("Device", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((m3_2)scope.k(LocalMaterial3Typography)).h, scope, 6, 0, 65534);
                FileUtils.DeviceInfo((String)this.device, scope, 6);
                x.b_2.b(scope, androidx.compose.foundation.layout.d_2.c(companion, spacing));
                scope.R(-1205265438);
                Object it = scope.I();
                // The toggle is created only when the slot holds Q.l_2.a, so it keeps the state
                // captured on first composition even if a later instance holds a different one.
                if (it == Q.l_2.a) {
                    it = new ToggleLambda(5, (a0_2)this.state);
                    scope.b0(it);
                }
                C2.a_2 function0 = (C2.a_2)it;
                // Each R(...) call is balanced by one q(false) before the next sibling starts.
                scope.q(false);
                J0_2.b(function0, null, false, null, null, null, null, ScreenLambdas.buttonContent, scope, 805306374, 510);
                scope.q(true);
            }
            return y_2.a;
            }
            case 1: {
            Z_2 innerPadding = (Z_2)paddingValues;
            p_2 composer = (p_2)columnScope;
            int changed = ((Number)changedFlags).intValue();
            l_2.f(innerPadding, "padding");
            if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.z()) {
                composer.M();
            } else {
                m_2 companion = m_2.a;
                FillElement layoutModifier = androidx.compose.foundation.layout.d_2.b;
                c0.p_2 modifier = androidx.compose.foundation.layout.c_2.g(layoutModifier, innerPadding);
                t_2 policy = r_2.a(j_2.c, c0.b_2.p, composer, 0);
                int n = composer.P;
                k0_2 map = composer.m();
                c0.p_2 materialized = c0.a_2.c(composer, modifier);
                k_2.c.getClass();
                i factory = z0.j_2.b;
                composer.V();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.e0();
                }
                z0.h_2 setMeasurePolicy = z0.j_2.f;
                Q.d_2.R(setMeasurePolicy, composer, policy);
                z0.h_2 setRememberedObject = z0.j_2.e;
                Q.d_2.R(setRememberedObject, composer, map);
                z0.h_2 setUpdate = z0.j_2.g;
                if (composer.O || !l_2.a(composer.I(), n)) {
                    q.a_2.h(n, composer, n, setUpdate);
                }
                z0.h_2 setModifier = z0.j_2.d;
                Q.d_2.R(setModifier, composer, materialized);
                // Tab index 0 is "DLC" and 1 is "Updates"; line 204 relies on that order when it
                // picks dlcs for 0 and updates for every other index.
                List tabs = p2.m_2.E(new String[]{"DLC", "Updates"});
                S0_2 selectedTab = (a0_2)this.state;
                // The tab index is read from state here and again at 202 and 207, so the bar and
                // the list stay on the same value in one pass.
                a3_2.a(((Number)selectedTab.getValue()).intValue(), null, 0L, 0L, null, null, Y.f_2.b(1237067134, new InstallScreenContent(tabs, 2, selectedTab), composer), composer, 1572864);
                H_2 boxPolicy = n_2.e(c0.b_2.h, false);
                // A second node is opened for the status area; it reuses the same setters and
                // factory, and its hash is checked separately from the outer one.
                int boxHash = composer.P;
                k0_2 boxMap = composer.m();
                c0.p_2 boxMaterialized = c0.a_2.c(composer, layoutModifier);
                composer.V();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.e0();
                }
                Q.d_2.R(setMeasurePolicy, composer, boxPolicy);
                Q.d_2.R(setRememberedObject, composer, boxMap);
                if (composer.O || !l_2.a(composer.I(), boxHash)) {
                    q.a_2.h(boxHash, composer, boxHash, setUpdate);
                }
                Q.d_2.R(setModifier, composer, boxMaterialized);
                // Branches are keyed on the concrete InstallState type; any subtype not listed
                // reaches the throw at 229, so a new state needs its own branch.
                InstallState value = (InstallState)((a0_2)this.device).getValue();
                if (l_2.a(value, IdleState.INSTANCE)) {
                    composer.R(-626147336);
                    L1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    composer.q(false);
                } else if (value instanceof ErrorState) {
                    composer.R(-626145072);
                    f3_2.b(((ErrorState)value).message, androidx.compose.foundation.layout.c_2.h(companion, 24), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                    composer.q(false);
                } else if (value instanceof LoadedState) {
                    composer.R(2064451842);
                    int tab = ((Number)selectedTab.getValue()).intValue();
                    LoadedState loadedState = (LoadedState)value;
                    List entries = tab == 0 ? loadedState.dlcs : loadedState.updates;
                    // An empty list for the chosen tab shows a tab-specific message instead of an
                    // empty list view.
                    if (entries.isEmpty()) {
                        composer.R(2064568588);
                        String string = ((Number)selectedTab.getValue()).intValue() == 0 ? "No DLC installed." : "No title updates installed.";
                        f3_2.b(string, androidx.compose.foundation.layout.c_2.h(companion, 24), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((m3_2)composer.k(n3_2.a)).j, composer, 48, 0, 65532);
                        composer.q(false);
                    } else {
                        composer.R(2064940309);
                        composer.R(-626123602);
                        ContentManagerViewModel contentManagerViewModel = (ContentManagerViewModel)this.info;
                        boolean changed2 = composer.h(contentManagerViewModel);
                        Object it = composer.I();
                        // The delete callback is rebuilt when the view model instance changes, so
                        // it never points at a replaced model.
                        if (changed2 || it == Q.l_2.a) {
                            it = new A0.t_2(1, contentManagerViewModel, ContentManagerViewModel.class, "requestDelete", "requestDelete(Lxendroid/compose/ui/content/ContentManagerViewModel$ContentEntry;)V", 0, 3);
                            composer.b0(it);
                        }
                        D2.j_2 callback = (D2.j_2)it;
                        composer.q(false);
                        ContentEntryListKt.ContentEntryList(entries, (C2.c_2)callback, composer, 0);
                        composer.q(false);
                    }
                    composer.q(false);
                } else {
                    composer.R(-626148645);
                    composer.q(false);
                    throw new M1.c_2();
                }
                // Two q(true) calls balance the two V() openings: the status box first, then the
                // outer column.
                composer.q(true);
                composer.q(true);
            }
            return y_2.a;
        }
            case 2: {
            c0.p_2 modifier;
            Z_2 innerPadding = (Z_2)paddingValues;
            p_2 composer = (p_2)columnScope;
            int changed = ((Number)changedFlags).intValue();
            l_2.f(innerPadding, "padding");
            if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.z()) {
                composer.M();
            } else {
                modifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.d_2.b, innerPadding);
                composer.R(1774416364);
                a0_2 keymapState = (a0_2)this.state;
                // KeymapActions is rebuilt when either keymapState or the view model changes;
                // device is passed in but is not part of that check.
                boolean it = composer.f(keymapState);
                KeymapViewModel keymapViewModel = (KeymapViewModel)this.info;
                boolean changed3 = it | composer.h(keymapViewModel);
                Object changed2 = composer.I();
                if (changed3 || changed2 == Q.l_2.a) {
                    changed2 = new KeymapActions(keymapState, (a0_2)this.device, keymapViewModel);
                    composer.b0(changed2);
                }
                C2.c_2 onBack = (C2.c_2)changed2;
                composer.q(false);
                f3.c_2.a(0, 0xFE, onBack, composer, null, modifier, null, null, null, null, false);
            }
            return y_2.a;
        }
            case 3: {
            c0.p_2 modifier;
            Z_2 innerPadding = (Z_2)paddingValues;
            p_2 composer = (p_2)columnScope;
            int changed = ((Number)changedFlags).intValue();
            l_2.f(innerPadding, "padding");
            if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.z()) {
                composer.M();
            } else {
                modifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.d_2.b, innerPadding);
                composer.R(2122492465);
                // For kind 3, info is the category, device the view model and state the summary
                // map.
                SettingsCategory category = (SettingsCategory)this.info;
                boolean changed2 = composer.h(category);
                SettingsViewModel settingsViewModel = (SettingsViewModel)this.device;
                boolean it = changed2 | composer.h(settingsViewModel);
                Map cachedOptionSummaries = (Map)this.state;
                it |= composer.h(cachedOptionSummaries);
                Object changed3 = composer.I();
                if (it || changed3 == Q.l_2.a) {
                    changed3 = new KeymapActions(category, settingsViewModel, cachedOptionSummaries, 3);
                    composer.b0(changed3);
                }
                C2.c_2 onBack = (C2.c_2)changed3;
                composer.q(false);
                f3.c_2.a(0, 0xFE, onBack, composer, null, modifier, null, null, null, null, false);
            }
            return y_2.a;
        }
            default: {
            c0.p_2 modifier;
            Z_2 innerPadding = (Z_2)paddingValues;
            p_2 composer = (p_2)columnScope;
            int changed = ((Number)changedFlags).intValue();
            l_2.f(innerPadding, "padding");
            if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.z()) {
                composer.M();
            } else {
                modifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.d_2.b, innerPadding);
                composer.R(-1567315145);
                // For other kinds, info is the category, device the summary map and state a
                // SettingsContext; a wrong constructor order fails at these casts.
                SettingsCategory category = (SettingsCategory)this.info;
                boolean changed2 = composer.h(category);
                Map cachedOptionSummaries = (Map)this.device;
                boolean it = changed2 | composer.h(cachedOptionSummaries);
                SettingsContext settingsContext = (SettingsContext)this.state;
                it |= composer.h(settingsContext);
                Object changed3 = composer.I();
                if (it || changed3 == Q.l_2.a) {
                    changed3 = new KeymapActions(category, cachedOptionSummaries, settingsContext, 6);
                    composer.b0(changed3);
                }
                C2.c_2 onBack = (C2.c_2)changed3;
                composer.q(false);
                f3.c_2.a(0, 0xFE, onBack, composer, null, modifier, null, null, null, null, false);
            }
            return y_2.a;
        }
        }
    }
}
