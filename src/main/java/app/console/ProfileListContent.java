package app.console;

import M.L1_2;
import M.f3_2;
import M.m3_2;
import M.n3_2;

import Q.a0_2;
import Q.k0_2;

import x.Z_2;

/**
 * Three-argument composable content. Kind 0 is the list screen body: first is the view model,
 * state is the UI state, and second and third are the edit and delete target holders. Kind 1 is an
 * item's menu: first is onEdit, second is the profile, third is onDelete, and state is the
 * expanded flag.
 */
public final class ProfileListContent implements C2.f_2 {

    // 0: profile list body, 1: profile item menu
    public final int kind;

    public final Object first;

    public final Object second;
    public final Object third;

    public final a0_2 state;

    public ProfileListContent(C2.c_2 onEdit, Profile profile, C2.c_2 onDelete, a0_2 expanded) {
        this.kind = 1;
        this.first = onEdit;
        this.second = profile;
        this.third = onDelete;
        this.state = expanded;
    }

    public ProfileListContent(ProfilesViewModel viewModel, a0_2 uiState, a0_2 editTarget, a0_2 deleteTarget) {
        this.kind = 0;
        this.first = viewModel;
        this.state = uiState;
        this.second = editTarget;
        this.third = deleteTarget;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Z_2 padding = (Z_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                D2.l_2.f(padding, "padding");
                // If bits 6 are unset, the padding is compared: 4 means changed and 2 means same.
                // For example, flags 0 with unchanged padding become 2, and 2 & 19 is not 18, so
                // the body runs. The body is skipped only when the masked result is 18 and z()
                // allows it.
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer.f(padding) ? 4 : 2) : changedFlags) & 19) != 18 || !composer.z()) {
                    c0.m_2 modifier = c0.m_2.a;
                    // The padding received from the caller is applied around the content box.
                    c0.p_2 paddedModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.d_2.b, padding);
                    x0.H_2 boxPolicy = x.n_2.e(c0.b_2.h, false);
                    int boxHash = composer.P;
                    k0_2 boxLocals = composer.m();
                    c0.p_2 boxModifier = c0.a_2.c(composer, paddedModifier);
                    z0.k_2.c.getClass();
                    z0.i nodeFactory = z0.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    Q.d_2.R(z0.j_2.f, composer, boxPolicy);
                    Q.d_2.R(z0.j_2.e, composer, boxLocals);
                    z0.h_2 setHash = z0.j_2.g;
                    if (composer.O || !D2.l_2.a(composer.I(), boxHash)) {
                        q.a_2.h(boxHash, composer, boxHash, setHash);
                    }
                    Q.d_2.R(z0.j_2.d, composer, boxModifier);
                    ProfilesUiState uiState = (ProfilesUiState) this.state.getValue();
                    // Loading shows a progress indicator. An error shows its message. A loaded
                    // state shows the list, or a prompt when it is empty.
                    if (D2.l_2.a(uiState, LoadingState.INSTANCE)) {
                        composer.R(-1158615745);
                        L1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                        composer.q(false);
                    } else if (uiState instanceof ErrorState) {
                        composer.R(-1158613620);
                        f3_2.b(((ErrorState) uiState).message, androidx.compose.foundation.layout.c_2.h(modifier, 24), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                        composer.q(false);
                    } else {
                        // Any other state closes its group before throwing, so the R/q pairing
                        // stays balanced.
                        if (!(uiState instanceof LoadedState)) {
                            composer.R(-1158616989);
                            composer.q(false);
                            throw new M1.c_2();
                        }
                        composer.R(-1158609873);
                        LoadedState loadedState = (LoadedState) uiState;
                        // An empty list shows a hint instead of an empty list.
                        if (loadedState.profiles.isEmpty()) {
                            composer.R(-1557152999);
                            I0.I_2 textStyle = ((m3_2) composer.k(n3_2.a)).j;
                            f3_2.b("No profiles yet. Tap + to create one.", androidx.compose.foundation.layout.c_2.h(modifier, 24), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 65532);
                            composer.q(false);
                        } else {
                            composer.R(-1556916872);
                            composer.R(-1158597967);
                            ProfilesViewModel viewModel = (ProfilesViewModel) this.first;
                            boolean changed = composer.h(viewModel);
                            Object rememberedActivate = composer.I();
                            Q.U_2 empty = Q.l_2.a;
                            // Activation calls viewModel.setActive with the profile id. It is
                            // rebuilt only when the view model changes.
                            if (changed || rememberedActivate == empty) {
                                F0.k_2 setActiveReference = new F0.k_2(1, viewModel, ProfilesViewModel.class, "setActive", "setActive(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 1);
                                composer.b0(setActiveReference);
                                rememberedActivate = setActiveReference;
                            }
                            C2.c_2 onActivate = (C2.c_2) rememberedActivate;
                            Object rememberedEdit = A.p_2.d(composer, false, -1158596220);
                            // The edit and delete setters are created only when their slot is
                            // empty. No change check guards them.
                            if (rememberedEdit == empty) {
                                rememberedEdit = new B3.u_2(10, (a0_2) this.second);
                                composer.b0(rememberedEdit);
                            }
                            C2.c_2 onEdit = (C2.c_2) rememberedEdit;
                            Object rememberedDelete = A.p_2.d(composer, false, -1158593895);
                            if (rememberedDelete == empty) {
                                rememberedDelete = new B3.u_2(11, (a0_2) this.third);
                                composer.b0(rememberedDelete);
                            }
                            C2.c_2 onDelete = (C2.c_2) rememberedDelete;
                            composer.q(false);
                            // The three handlers are handed to ProfileList, which owns how rows
                            // trigger them.
                            ConsoleScreenKt.ProfileList(loadedState.profiles, onActivate, onEdit, onDelete, composer, 3456);
                            composer.q(false);
                        }
                        composer.q(false);
                    }
                    composer.q(true);
                    return o2.y_2.a;
                }
                composer.M();
                return o2.y_2.a;
            }
            default: {
                x.u_2 menuScope = (x.u_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                D2.l_2.f(menuScope, "$this$DropdownMenu");
                // For the menu, changed bits masked with 17 equal to 16, together with z()
                // allowing it, skip the body.
                if ((changedFlags & 17) != 16 || !composer.z()) {
                    Y.a_2 editLabel = ProfileComposableSingletons.EditButtonLambda;
                    composer.R(-2078725915);
                    C2.c_2 onEdit = (C2.c_2) this.first;
                    boolean editChanged = composer.f(onEdit);
                    Profile profile = (Profile) this.second;
                    // The edit action is rebuilt when the callback or the profile changes, so a
                    // recycled menu never acts on a stale profile.
                    boolean editOrProfileChanged = editChanged | composer.f(profile);
                    Object rememberedEdit = composer.I();
                    Q.U_2 empty = Q.l_2.a;
                    a0_2 expanded = this.state;
                    if (editOrProfileChanged || rememberedEdit == empty) {
                        // The action closes the menu and then hands this profile to onEdit.
                        rememberedEdit = new DismissMenuAction(onEdit, profile, expanded, 0);
                        composer.b0(rememberedEdit);
                    }
                    C2.a_2 editAction = (C2.a_2) rememberedEdit;
                    composer.q(false);
                    M.n_2.b(editLabel, editAction, null, false, null, null, composer, 6);
                    Y.a_2 deleteLabel = ProfileComposableSingletons.DeleteLabelLambda;
                    composer.R(-2078721819);
                    C2.c_2 onDelete = (C2.c_2) this.third;
                    boolean deleteOrProfileChanged = composer.f(onDelete) | composer.f(profile);
                    Object rememberedDelete = composer.I();
                    if (deleteOrProfileChanged || rememberedDelete == empty) {
                        // The delete action follows the same rule with onDelete.
                        rememberedDelete = new DismissMenuAction(onDelete, profile, expanded, 1);
                        composer.b0(rememberedDelete);
                    }
                    C2.a_2 deleteAction = (C2.a_2) rememberedDelete;
                    composer.q(false);
                    M.n_2.b(deleteLabel, deleteAction, null, false, null, null, composer, 6);
                    return o2.y_2.a;
                }
                composer.M();
                return o2.y_2.a;
            }
        }
    }
}
