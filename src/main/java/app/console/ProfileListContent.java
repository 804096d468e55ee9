/*
 * Provides two composable bodies for the profile list screen. Kind 0 fills the padded area with a
 * centered box whose content follows the UI state: a progress indicator while loading, an error
 * message, an empty-list hint, or the ProfileList with remembered callbacks for activating,
 * editing and deleting. Kind 1 fills one profile's dropdown menu with Edit and Delete items. Each
 * item closes the menu and passes the profile to its callback through a DismissMenuAction. The
 * four generic fields are read according to kind, so the constructor chosen decides their types.
 */
package app.console;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.compose.ValueClassCalls;
import app.gamepad.editor.StateSetter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose calls invoke with padding or a menu scope, the Composer and the changed flags. The type
 * of the first argument depends on kind.
 */
public final class ProfileListContent implements Function3<Object, Object, Object, Object> {

    // 0: profile list body, 1: profile item menu
    public final int kind;

    /**
     * Kind 0: the ConsoleViewModel. Kind 1: the edit callback.
     */
    public final Object first;

    /**
     * Kind 0: the MutableState handed to the edit setter. Kind 1: the ProfileEntry this menu
     * belongs to.
     */
    public final Object second;
    /**
     * Kind 0: the MutableState handed to the delete setter. Kind 1: the delete callback.
     */
    public final Object third;

    /**
     * Kind 0: the holder of the ProfilesUiState, read on each run. Kind 1: the menu's expanded
     * flag.
     */
    public final MutableState state;

    /**
     * Menu kind for one profile; expanded is the flag each DismissMenuAction sets to false on
     * click.
     */
    public ProfileListContent(Function1 onEdit, ProfileEntry profile, Function1 onDelete, MutableState expanded) {
        this.kind = 1;
        this.first = onEdit;
        this.second = profile;
        this.third = onDelete;
        this.state = expanded;
    }

    /**
     * List-body kind. The edit and delete targets are the states passed to the list's edit and
     * delete setters.
     */
    public ProfileListContent(ConsoleViewModel viewModel, MutableState uiState, MutableState editTarget, MutableState deleteTarget) {
        this.kind = 0;
        this.first = viewModel;
        this.state = uiState;
        this.second = editTarget;
        this.third = deleteTarget;
    }

    @Override
    public final Object invoke(Object paddingOrScope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                PaddingValues padding = (PaddingValues) paddingOrScope;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // A null padding fails here, before any composition work is done.
                Intrinsics.checkNotNullParameter(padding, "padding");
                // If bits 6 are unset, the padding is compared: 4 means changed and 2 means same.
                // For example, flags 0 with unchanged padding become 2, and 2 & 19 is not 18, so
                // the body runs. The body is skipped only when the masked result is 18 and getSkipping()
                // allows it.
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(padding) ? 4 : 2) : changedFlags) & 19) != 18 || !composer.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The box fills the space first and padding is applied after, so the centered
                    // content sits inside the padded area.
                    Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), padding);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ValueClassCalls.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ValueClassCalls.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Hash handling matches the other nodes: it is reapplied when inserting or
                    // when the remembered value differs.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                        composer.updateRememberedValue(Integer.valueOf(boxHash)); composer.apply(Integer.valueOf(boxHash), setHash);
                    }
                    ValueClassCalls.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
                    // The state is read inside the body, so a change to uiState recomposes this
                    // lambda and redraws the matching branch.
                    ProfilesUiState uiState = (ProfilesUiState) this.state.getValue();
                    // Loading is a singleton, so an equality check against its INSTANCE is enough;
                    // Error and Loaded are checked by type.
                    if (Intrinsics.areEqual(uiState, LoadingState.INSTANCE)) {
                        composer.startReplaceGroup(-1158615745);
                        ValueClassCalls.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                        composer.endReplaceGroup();
                    } else if (uiState instanceof ErrorState) {
                        composer.startReplaceGroup(-1158613620);
                        // The error message is taken straight from the state and wrapped in a
                        // padding of 24.
                        ValueClassCalls.Text(((ErrorState) uiState).message, ValueClassCalls.padding(modifier, 24), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                        composer.endReplaceGroup();
                    } else {
                        // Any other state closes its group before throwing, so the start/end
                        // pairing stays balanced.
                        if (!(uiState instanceof LoadedState)) {
                            composer.startReplaceGroup(-1158616989);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(-1158609873);
                        LoadedState loadedState = (LoadedState) uiState;
                        // Example: a LoadedState with an empty list shows the hint text; with one
                        // or more profiles it shows ProfileList.
                        if (loadedState.profiles.isEmpty()) {
                            composer.startReplaceGroup(-1557152999);
                            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                            ValueClassCalls.Text("No profiles yet. Tap + to create one.", ValueClassCalls.padding(modifier, 24), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65532);
                            composer.endReplaceGroup();
                        } else {
                            // The non-empty branch opens an outer group plus three nested ones,
                            // one per remembered callback, and all three must close before the
                            // outer group does.
                            composer.startReplaceGroup(-1556916872);
                            composer.startReplaceGroup(-1158597967);
                            ConsoleViewModel viewModel = (ConsoleViewModel) this.first;
                            boolean changed = composer.changedInstance(viewModel);
                            Object rememberedActivate = composer.rememberedValue();
                            Object empty = Composer.Companion.getEmpty();
                            if (changed || rememberedActivate == empty) {
                                // onActivate is rebuilt when the view model instance changes, and
                                // it passes the selected xuid straight to setActive.
                                Function1<String, Unit> setActiveReference = xuid -> {
                                    viewModel.setActive(xuid);
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(setActiveReference);
                                rememberedActivate = setActiveReference;
                            }
                            Function1 onActivate = (Function1) rememberedActivate;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-1158596220);
                            Object rememberedEdit = composer.rememberedValue();
                            // The edit and delete setters check only for an empty slot. The
                            // instance created on the first run is reused for as long as this
                            // group exists, whichever state object is passed later.
                            if (rememberedEdit == empty) {
                                rememberedEdit = new StateSetter(10, (MutableState) this.second);
                                composer.updateRememberedValue(rememberedEdit);
                            }
                            Function1 onEdit = (Function1) rememberedEdit;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-1158593895);
                            Object rememberedDelete = composer.rememberedValue();
                            if (rememberedDelete == empty) {
                                rememberedDelete = new StateSetter(11, (MutableState) this.third);
                                composer.updateRememberedValue(rememberedDelete);
                            }
                            Function1 onDelete = (Function1) rememberedDelete;
                            composer.endReplaceGroup();
                            // The list receives the loaded profiles together with the three
                            // callbacks.
                            ConsoleScreenKt.ProfileList(loadedState.profiles, onActivate, onEdit, onDelete, composer, 3456);
                            composer.endReplaceGroup();
                        }
                        // Closes the Loaded group, which wraps both the empty and the non-empty
                        // case.
                        composer.endReplaceGroup();
                    }
                    // Closes the box node opened before the state check.
                    composer.endNode();
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope menuScope = (ColumnScope) paddingOrScope;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // The menu scope must be non-null; the check fails before any composition work.
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                // For the menu, changed bits masked with 17 equal to 16, together with getSkipping()
                // allowing it, skip the body.
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    ComposableLambda editLabel = ProfileComposableSingletons.EditButtonLambda;
                    composer.startReplaceGroup(-2078725915);
                    Function1 onEdit = (Function1) this.first;
                    // The edit action is rebuilt when the callback or the profile changes;
                    // expanded is passed to it but is not part of this check.
                    boolean editChanged = composer.changed(onEdit);
                    ProfileEntry profile = (ProfileEntry) this.second;
                    boolean editOrProfileChanged = editChanged | composer.changed(profile);
                    Object rememberedEdit = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    MutableState expanded = this.state;
                    if (editOrProfileChanged || rememberedEdit == empty) {
                        // Kind 0 and kind 1 DismissMenuAction behave the same way: close the menu,
                        // then call the callback with the profile.
                        rememberedEdit = new DismissMenuAction(onEdit, profile, expanded, 0);
                        composer.updateRememberedValue(rememberedEdit);
                    }
                    Function0 editAction = (Function0) rememberedEdit;
                    composer.endReplaceGroup();
                    // Items are emitted edit first, then delete, which sets their order in the
                    // menu.
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) editLabel, editAction, null, null, null, false, null, null, null, composer, 6, 508);
                    ComposableLambda deleteLabel = ProfileComposableSingletons.DeleteLabelLambda;
                    composer.startReplaceGroup(-2078721819);
                    Function1 onDelete = (Function1) this.third;
                    // The bitwise OR makes both changed calls run, so each slot comparison is
                    // recorded.
                    boolean deleteOrProfileChanged = composer.changed(onDelete) | composer.changed(profile);
                    Object rememberedDelete = composer.rememberedValue();
                    if (deleteOrProfileChanged || rememberedDelete == empty) {
                        rememberedDelete = new DismissMenuAction(onDelete, profile, expanded, 1);
                        composer.updateRememberedValue(rememberedDelete);
                    }
                    Function0 deleteAction = (Function0) rememberedDelete;
                    composer.endReplaceGroup();
                    // Selecting Delete closes the menu before onDelete receives the profile.
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) deleteLabel, deleteAction, null, null, null, false, null, null, null, composer, 6, 508);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
