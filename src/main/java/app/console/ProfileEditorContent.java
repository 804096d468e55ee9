package app.console;

import M.J0_2;
import M.o0_2;
import M.z1_2;

import Q.a0_2;
import Q.e0_2;
import Q.k0_2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.List;

import storage.ProfileStorage;

/**
 * Composable content with two bodies chosen by kind, which each constructor fixes. Kind 0 draws
 * the editor's submit button and kind 1 draws the editor form. Which fields matter depends on
 * kind.
 */
public final class ProfileEditorContent implements C2.e_2 {

    // 0: submit button, 1: editor form
    public final int kind;

    /**
     * For kind 0 this is cast to C2.g_2, the submit handler. For kind 1 it is cast to c.h_2, the
     * picker launcher. An object of the wrong type fails at the cast.
     */
    public final Object target;

    public final a0_2 nameState;
    public final e0_2 languageIndex;

    public final e0_2 regionIndex;
    public final boolean flag;

    public final a0_2 avatarUri;

    public final Profile profile;

    public ProfileEditorContent(C2.g_2 onSubmit, a0_2 nameState, e0_2 languageIndex, e0_2 regionIndex, boolean flag, a0_2 avatarUri, Profile profile) {
        this.kind = 0;
        this.target = onSubmit;
        this.nameState = nameState;
        this.languageIndex = languageIndex;
        this.regionIndex = regionIndex;
        this.flag = flag;
        this.avatarUri = avatarUri;
        this.profile = profile;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        o2.y_2 unit = o2.y_2.a;
        e0_2 regionIndex = this.regionIndex;
        e0_2 languageIndex = this.languageIndex;
        Q.U_2 empty = Q.l_2.a;
        Profile profile = this.profile;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Q.p_2 composer = (Q.p_2) obj;
                // When the low two changed bits equal 2 and z() allows it, the body is skipped
                // through M() and nothing is emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
                    composer.R(1756935501);
                    boolean submitChanged = composer.f((C2.g_2) target);
                    a0_2 nameState = this.nameState;
                    // This uses bitwise OR instead of || so that every f() call runs. Each call is
                    // one comparison, and short-circuiting would skip the later ones.
                    boolean nameChanged = submitChanged | composer.f(nameState);
                    boolean languageChanged = composer.f(languageIndex) | nameChanged;
                    boolean anyChanged = composer.f(regionIndex) | languageChanged;
                    Object remembered = composer.I();
                    // The callback is rebuilt when a compared input changed, or when the slot
                    // still holds the empty sentinel on first composition. Otherwise the stored
                    // instance is reused.
                    if (anyChanged || remembered == empty) {
                        ProfileEditorCallback callback = new ProfileEditorCallback((C2.g_2) target, nameState, this.languageIndex, this.regionIndex, this.avatarUri);
                        composer.b0(callback);
                        remembered = callback;
                    }
                    C2.a_2 onClick = (C2.a_2) remembered;
                    // This closes the group opened by R above, and each R must stay paired with
                    // one q.
                    composer.q(false);
                    Y.a_2 content = Y.f_2.b(2000128375, new K3.h_2(3, profile), composer);
                    J0_2.f(onClick, null, this.flag, null, null, null, content, composer, 805306368, 506);
                    return unit;
                }
                composer.M();
                return unit;
            }
            default: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
                    c0.m_2 modifier = c0.m_2.a;
                    // The whole form scrolls vertically, so the name field and both dropdowns stay
                    // reachable on short screens.
                    c0.p_2 scrollModifier = f.b_2.F(modifier, f.b_2.x(composer));
                    x.M_2 arrangement = x.j_2.a;
                    // This is a column with 12 units of spacing between children.
                    x.t_2 columnPolicy = x.r_2.a(new x.g_2(12), c0.b_2.p, composer, 6);
                    int columnHash = composer.P;
                    k0_2 columnLocals = composer.m();
                    c0.p_2 columnModifier = c0.a_2.c(composer, scrollModifier);
                    z0.k_2.c.getClass();
                    z0.i nodeFactory = z0.j_2.b;
                    // Every layout node here follows one order: V, then l(nodeFactory) when
                    // inserting (O true) or e0() when reusing, then policy, locals, hash and
                    // modifier.
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    z0.h_2 setPolicy = z0.j_2.f;
                    Q.d_2.R(setPolicy, composer, columnPolicy);
                    z0.h_2 setLocals = z0.j_2.e;
                    Q.d_2.R(setLocals, composer, columnLocals);
                    z0.h_2 setHash = z0.j_2.g;
                    // The hash is written only on insert or when the stored value differs from the
                    // current one.
                    if (composer.O || !D2.l_2.a(composer.I(), columnHash)) {
                        q.a_2.h(columnHash, composer, columnHash, setHash);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    Q.d_2.R(setModifier, composer, columnModifier);
                    c0.f_2 horizontalAlignment = c0.b_2.q;
                    HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(horizontalAlignment);
                    x0.H_2 boxPolicy = x.n_2.e(c0.b_2.d, false);
                    int boxHash = composer.P;
                    k0_2 boxLocals = composer.m();
                    c0.p_2 boxModifier = c0.a_2.c(composer, horizontalAlignElement);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    Q.d_2.R(setPolicy, composer, boxPolicy);
                    Q.d_2.R(setLocals, composer, boxLocals);
                    if (composer.O || !D2.l_2.a(composer.I(), boxHash)) {
                        q.a_2.h(boxHash, composer, boxHash, setHash);
                    }
                    Q.d_2.R(setModifier, composer, boxModifier);
                    Uri uri = (Uri) this.avatarUri.getValue();
                    Y.a_2 noSupportingText = null;
                    // Without a newly picked image, fall back to the stored tile of an existing profile
                    if (uri == null) {
                        // A profile with hasAvatar false ends with a null uri, the same as having
                        // no profile, so the placeholder icon branch is drawn.
                        if (profile != null) {
                            if (!profile.hasAvatar) {
                                profile = null;
                            }
                            if (profile != null) {
                                L2.k_2 pattern = ProfileStorage.pattern;
                                File dir = ProfileStorage.profileDir(profile.id);
                                // For example, a profile with id "p1" loads tile_64.png from
                                // ProfileStorage.profileDir("p1").
                                uri = Uri.fromFile(new File(dir, "tile_64.png"));
                            } else {
                                uri = null;
                            }
                        } else {
                            uri = null;
                        }
                    }
                    Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                    c.h_2 launcher = (c.h_2) target;
                    // Each branch opens its own group under a distinct key, and its remembered
                    // picker lives inside that group, so the image and placeholder branches never
                    // share slots.
                    if (uri != null) {
                        composer.R(-637506198);
                        a2.h_2 requestBuilder = new a2.h_2(context);
                        requestBuilder.c = uri;
                        a2.i request = requestBuilder.a();
                        // The avatar is 72 units square and clipped by D.e_2.a. The placeholder
                        // branch uses the same size so the layout does not shift when an image
                        // appears.
                        c0.p_2 avatarModifier = f.b_2.j(androidx.compose.foundation.layout.d_2.i(modifier, 72), D.e_2.a);
                        composer.R(117992859);
                        // The picker is rebuilt only when the launcher changes.
                        boolean launcherChanged = composer.h(launcher);
                        Object rememberedPick = composer.I();
                        if (launcherChanged || rememberedPick == empty) {
                            rememberedPick = new LaunchPicker(launcher, 0);
                            composer.b0(rememberedPick);
                        }
                        C2.a_2 onPick = (C2.a_2) rememberedPick;
                        composer.q(false);
                        R1.w_2.b(request, "Avatar", androidx.compose.foundation.a_2.d(avatarModifier, false, null, onPick, 7), composer, 1572912, 4024);
                        composer.q(false);
                    } else {
                        composer.R(-636929009);
                        c0.p_2 avatarModifier = f.b_2.j(androidx.compose.foundation.layout.d_2.i(modifier, 72), D.e_2.a);
                        composer.R(118005319);
                        boolean launcherChanged = composer.h(launcher);
                        Object rememberedPick = composer.I();
                        if (launcherChanged || rememberedPick == empty) {
                            rememberedPick = new LaunchPicker(launcher, 1);
                            composer.b0(rememberedPick);
                        }
                        C2.a_2 onPick = (C2.a_2) rememberedPick;
                        composer.q(false);
                        c0.p_2 clickableModifier = androidx.compose.foundation.a_2.d(avatarModifier, false, null, onPick, 7);
                        x0.H_2 iconBoxPolicy = x.n_2.e(c0.b_2.h, false);
                        int iconBoxHash = composer.P;
                        k0_2 iconBoxLocals = composer.m();
                        c0.p_2 iconBoxModifier = c0.a_2.c(composer, clickableModifier);
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        Q.d_2.R(setPolicy, composer, iconBoxPolicy);
                        Q.d_2.R(setLocals, composer, iconBoxLocals);
                        if (composer.O || !D2.l_2.a(composer.I(), iconBoxHash)) {
                            q.a_2.h(iconBoxHash, composer, iconBoxHash, setHash);
                        }
                        Q.d_2.R(setModifier, composer, iconBoxModifier);
                        // A 48-unit icon is centred inside the 72-unit clickable box.
                        o0_2.a(a.a_2.K(), "Pick avatar", androidx.compose.foundation.layout.d_2.i(modifier, 48), 0L, composer, 432, 8);
                        // q(true) closes the icon box node and q(false) closes the placeholder
                        // branch group.
                        composer.q(true);
                        composer.q(false);
                    }
                    // This closes the avatar box node.
                    composer.q(true);
                    a0_2 nameState = this.nameState;
                    String name = (String) nameState.getValue();
                    boolean flag = this.flag;
                    // The rule text appears under the name field only when flag is set. Otherwise
                    // no supporting text is passed.
                    Y.a_2 supportingText = flag ? ProfileComposableSingletons.GamertagRuleLambda : noSupportingText;
                    FillElement fillWidth = androidx.compose.foundation.layout.d_2.a;
                    composer.R(-606590559);
                    boolean nameChanged = composer.f(nameState);
                    Object rememberedNameSetter = composer.I();
                    if (nameChanged || rememberedNameSetter == empty) {
                        rememberedNameSetter = new B3.u_2(9, nameState);
                        composer.b0(rememberedNameSetter);
                    }
                    C2.c_2 onNameChange = (C2.c_2) rememberedNameSetter;
                    composer.q(false);
                    // The field fills the width, and each edit is written back into nameState
                    // through the remembered setter.
                    z1_2.a(name, onNameChange, fillWidth, false, null, ProfileComposableSingletons.GamertagLabelLambda, supportingText, flag, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8245176);
                    List languages = ConsoleScreenKt.languages;
                    // The current selection is read from state on every composition, so the
                    // dropdown follows external changes to the index.
                    int languageSelection = languageIndex.f();
                    composer.R(-606576628);
                    boolean languageChanged = composer.f(languageIndex);
                    Object rememberedLanguageSetter = composer.I();
                    if (languageChanged || rememberedLanguageSetter == empty) {
                        rememberedLanguageSetter = new SelectIndex(languageIndex, 0);
                        composer.b0(rememberedLanguageSetter);
                    }
                    C2.c_2 onLanguageSelected = (C2.c_2) rememberedLanguageSetter;
                    composer.q(false);
                    ConsoleScreenKt.OptionDropdown("Language", languages, languageSelection, onLanguageSelected, composer, 6);
                    List countries = ConsoleScreenKt.countries;
                    int regionSelection = regionIndex.f();
                    composer.R(-606574005);
                    boolean regionChanged = composer.f(regionIndex);
                    Object rememberedRegionSetter = composer.I();
                    if (regionChanged || rememberedRegionSetter == empty) {
                        rememberedRegionSetter = new SelectIndex(regionIndex, 1);
                        composer.b0(rememberedRegionSetter);
                    }
                    C2.c_2 onRegionSelected = (C2.c_2) rememberedRegionSetter;
                    composer.q(false);
                    ConsoleScreenKt.OptionDropdown("Region", countries, regionSelection, onRegionSelected, composer, 6);
                    // This closes the column node opened at the top of the form.
                    composer.q(true);
                    return unit;
                }
                composer.M();
                return unit;
            }
        }
    }

    /**
     * This is the form constructor: kind 1, with target holding the picker launcher used by the
     * avatar.
     */
    public ProfileEditorContent(boolean flag, a0_2 nameState, e0_2 languageIndex, e0_2 regionIndex, Profile profile, c.h_2 launcher, a0_2 avatarUri) {
        this.kind = 1;
        this.flag = flag;
        this.nameState = nameState;
        this.languageIndex = languageIndex;
        this.regionIndex = regionIndex;
        this.profile = profile;
        this.target = launcher;
        this.avatarUri = avatarUri;
    }
}
