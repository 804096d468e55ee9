/*
 * Draws the parts of the profile editor. Kind 0 is the submit TextButton, and kind 1 is a
 * scrollable form with an avatar, a name field, and language and region dropdowns. Both kinds are
 * built from the same state objects passed in by the caller: the name text, two index states and
 * the picked avatar URI, so the form and the submit callback share one set of values. The submit
 * path remembers one ProfileEditorCallback that holds those states. The form path builds nested
 * layout nodes by hand (column, box, optional icon box) and remembers small setters and picker
 * actions for each control. The avatar shows the picked URI if there is one, otherwise an existing
 * profile's stored tile, otherwise a placeholder icon.
 */
package app.console;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.compose.ValueClassCalls;
import app.gamepad.editor.StateSetter;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

import storage.ProfileStorage;

/**
 * Each constructor sets every field and fixes kind. The constructor used therefore decides both
 * the branch taken in invoke and how target is cast.
 */
public final class ProfileEditorContent implements Function2<Object, Object, Object> {

    // 0: submit button, 1: editor form
    public final int kind;

    /**
     * For kind 0 this is cast to Function4, the submit handler. For kind 1 it is cast to ManagedActivityResultLauncher, the
     * picker launcher. An object of the wrong type fails at the cast.
     */
    public final Object target;

    /**
     * Holds the current name text. The form's text field reads it, and the submit callback is
     * given it.
     */
    public final MutableState nameState;
    /**
     * Index into ConsoleScreenKt.languages. The language dropdown updates it through a
     * SelectIndex.
     */
    public final MutableIntState languageIndex;

    /**
     * Index into ConsoleScreenKt.countries, updated by the region dropdown in the same way.
     */
    public final MutableIntState regionIndex;
    /**
     * In kind 0 it is the button's enabled argument. In kind 1 it selects GamertagRuleLambda as
     * supporting text and is also passed to the text field.
     */
    public final boolean flag;

    /**
     * URI picked by the user, or null. While it is null, the form falls back to the profile's
     * stored tile. The submit callback is given this state too.
     */
    public final MutableState avatarUri;

    /**
     * The profile being edited, or null. Kind 0 passes it to submitLabel, and kind 1 uses it for
     * the avatar fallback.
     */
    public final ProfileEntry profile;

    /**
     * Builds the submit-button kind; target holds the submit handler.
     */
    public ProfileEditorContent(Function4 onSubmit, MutableState nameState, MutableIntState languageIndex, MutableIntState regionIndex, boolean flag, MutableState avatarUri, ProfileEntry profile) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        MutableIntState regionIndex = this.regionIndex;
        MutableIntState languageIndex = this.languageIndex;
        // Sentinel that rememberedValue returns for a slot not yet written; it is compared by
        // reference below.
        Object empty = Composer.Companion.getEmpty();
        ProfileEntry profile = this.profile;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two changed bits equal 2 and getSkipping() allows it, the body is skipped
                // through skipToGroupEnd() and nothing is emitted.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1756935501);
                    // changed compares by equality, unlike changedInstance, so a new but equal
                    // handler does not rebuild the callback.
                    boolean submitChanged = composer.changed((Function4) target);
                    MutableState nameState = this.nameState;
                    // This uses bitwise OR instead of || so that every changed() call runs. Each call
                    // is one comparison, and short-circuiting would skip the later ones.
                    boolean nameChanged = submitChanged | composer.changed(nameState);
                    boolean languageChanged = composer.changed(languageIndex) | nameChanged;
                    // anyChanged is true if any of the four inputs changed. For example, an
                    // unchanged handler and name with a new language state object still rebuild
                    // the callback. avatarUri is passed to the callback but is not part of this
                    // check.
                    boolean anyChanged = composer.changed(regionIndex) | languageChanged;
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == empty) {
                        // The callback is given the state objects themselves, not their current
                        // values.
                        ProfileEditorCallback callback = new ProfileEditorCallback((Function4) target, nameState, this.languageIndex, this.regionIndex, this.avatarUri);
                        composer.updateRememberedValue(callback);
                        remembered = callback;
                    }
                    Function0 onClick = (Function0) remembered;
                    // This closes the group opened by startReplaceGroup above, and each start must
                    // stay paired with one end.
                    composer.endReplaceGroup();
                    // The button label is built by submitLabel from the profile.
                    Function3 content = ConsoleScreenKt.submitLabel(profile);
                    // flag goes to TextButton's enabled parameter, so the submit click is possible
                    // only while flag is true.
                    ButtonKt.TextButton(onClick, null, this.flag, null, null, null, null, null, null, (Function3) content, composer, 805306368, 506);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The whole form scrolls vertically, and rememberScrollState keeps the scroll
                    // position across recompositions.
                    Modifier scrollModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // The column arrangement comes from ValueClassCalls.spacedBy(12). Children
                    // align to the start unless a child sets its own alignment, as the avatar box
                    // does.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ValueClassCalls.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Every layout node here follows one order: startReusableNode, then createNode when
                    // inserting or useNode() when reusing, then policy, locals, hash and
                    // modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ValueClassCalls.set(composer, columnPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ValueClassCalls.set(composer, columnLocals, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is stored both as a remembered value and on the node. It is
                    // reapplied only when inserting or when it differs from the stored value.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                        composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ValueClassCalls.set(composer, columnModifier, setModifier);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    // HorizontalAlignElement centers the avatar box within the start-aligned
                    // column.
                    HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(horizontalAlignment);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, horizontalAlignElement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ValueClassCalls.set(composer, boxPolicy, setPolicy);
                    ValueClassCalls.set(composer, boxLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                        composer.updateRememberedValue(Integer.valueOf(boxHash)); composer.apply(Integer.valueOf(boxHash), setHash);
                    }
                    ValueClassCalls.set(composer, boxModifier, setModifier);
                    // A picked URI takes precedence; the fallback below runs only while it is
                    // null.
                    Uri uri = (Uri) this.avatarUri.getValue();
                    ComposableLambda noSupportingText = null;
                    // Without a newly picked image, fall back to the stored tile of an existing profile
                    if (uri == null) {
                        if (profile != null) {
                            // Example: an existing profile with hasAvatar false is treated like no
                            // profile, so uri stays null and the placeholder branch is drawn.
                            if (!profile.hasAvatar) {
                                profile = null;
                            }
                            if (profile != null) {
                                File dir = ProfileStorage.profileDir(profile.xuid);
                                // Only the path is built here, from the profile's xuid under
                                // ProfileStorage.profileDir; the file is read later through the
                                // image request.
                                uri = Uri.fromFile(new File(dir, "tile_64.png"));
                            } else {
                                uri = null;
                            }
                        } else {
                            uri = null;
                        }
                    }
                    // The Android context from LocalContext is needed to build the coil
                    // ImageRequest.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) target;
                    if (uri != null) {
                        // The two avatar branches use separate replace groups with different keys,
                        // so switching between image and placeholder replaces the slots instead of
                        // reusing them.
                        composer.startReplaceGroup(-637506198);
                        // The request loads whatever uri holds: either the picked content or the
                        // stored tile file.
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                        requestBuilder.data(uri);
                        ImageRequest request = requestBuilder.build();
                        // The avatar is 72 units square and clipped by RoundedCornerShapeKt.getCircleShape(). The placeholder
                        // branch uses the same size so the layout does not shift when an image
                        // appears.
                        Modifier avatarModifier = ClipKt.clip(ValueClassCalls.size(modifier, 72), RoundedCornerShapeKt.getCircleShape());
                        composer.startReplaceGroup(117992859);
                        // The picker action is rebuilt only when the launcher instance changes.
                        // The image branch uses LaunchPicker kind 0 and the placeholder uses kind
                        // 1; both start an image-only pick.
                        boolean launcherChanged = composer.changedInstance(launcher);
                        Object rememberedPick = composer.rememberedValue();
                        if (launcherChanged || rememberedPick == empty) {
                            rememberedPick = new LaunchPicker(launcher, 0);
                            composer.updateRememberedValue(rememberedPick);
                        }
                        Function0 onPick = (Function0) rememberedPick;
                        composer.endReplaceGroup();
                        // Tapping the image starts the picker again, and ContentScale.Crop fills
                        // the clipped circle.
                        ValueClassCalls.AsyncImage(request, "Avatar", ValueClassCalls.clickable(avatarModifier, true, null, null, onPick), null, null, null, ContentScale.Companion.getCrop(), 0f, null, 0, false, null, composer, 1572912, 0, 4024);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-636929009);
                        Modifier avatarModifier = ClipKt.clip(ValueClassCalls.size(modifier, 72), RoundedCornerShapeKt.getCircleShape());
                        composer.startReplaceGroup(118005319);
                        boolean launcherChanged = composer.changedInstance(launcher);
                        Object rememberedPick = composer.rememberedValue();
                        if (launcherChanged || rememberedPick == empty) {
                            rememberedPick = new LaunchPicker(launcher, 1);
                            composer.updateRememberedValue(rememberedPick);
                        }
                        Function0 onPick = (Function0) rememberedPick;
                        composer.endReplaceGroup();
                        // The clickable modifier sits on the icon box, so a tap anywhere in the
                        // circle starts the picker, not only a tap on the icon.
                        Modifier clickableModifier = ValueClassCalls.clickable(avatarModifier, true, null, null, onPick);
                        // The icon box centers its child, unlike the outer avatar box, which uses
                        // top-start.
                        MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int iconBoxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier iconBoxModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ValueClassCalls.set(composer, iconBoxPolicy, setPolicy);
                        ValueClassCalls.set(composer, iconBoxLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iconBoxHash))) {
                            composer.updateRememberedValue(Integer.valueOf(iconBoxHash)); composer.apply(Integer.valueOf(iconBoxHash), setHash);
                        }
                        ValueClassCalls.set(composer, iconBoxModifier, setModifier);
                        ValueClassCalls.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Pick avatar", ValueClassCalls.size(modifier, 48), 0L, composer, 432, 8);
                        // endNode() closes the icon box node and endReplaceGroup() closes the placeholder
                        // branch group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // This endNode closes the box opened for the avatar. The text field and
                    // dropdowns that follow are therefore siblings inside the column.
                    composer.endNode();
                    MutableState nameState = this.nameState;
                    String name = (String) nameState.getValue();
                    boolean flag = this.flag;
                    // noSupportingText is null, so when flag is false the field gets no supporting
                    // text.
                    ComposableLambda supportingText = flag ? ProfileComposableSingletons.GamertagRuleLambda : noSupportingText;
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    composer.startReplaceGroup(-606590559);
                    // The name setter wraps nameState and is rebuilt only when that state object
                    // changes.
                    boolean nameChanged = composer.changed(nameState);
                    Object rememberedNameSetter = composer.rememberedValue();
                    if (nameChanged || rememberedNameSetter == empty) {
                        rememberedNameSetter = new StateSetter(9, nameState);
                        composer.updateRememberedValue(rememberedNameSetter);
                    }
                    Function1 onNameChange = (Function1) rememberedNameSetter;
                    composer.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField(name, onNameChange, fillWidth, false, false, null, (Function2) ProfileComposableSingletons.GamertagLabelLambda, null, null, null, null, null, (Function2) supportingText, flag, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8245176);
                    List languages = ConsoleScreenKt.languages;
                    int languageSelection = languageIndex.getIntValue();
                    composer.startReplaceGroup(-606576628);
                    boolean languageChanged = composer.changed(languageIndex);
                    Object rememberedLanguageSetter = composer.rememberedValue();
                    if (languageChanged || rememberedLanguageSetter == empty) {
                        // Both SelectIndex kinds store the chosen index into their state. The
                        // language setter is rebuilt only when languageIndex changes.
                        rememberedLanguageSetter = new SelectIndex(languageIndex, 0);
                        composer.updateRememberedValue(rememberedLanguageSetter);
                    }
                    Function1 onLanguageSelected = (Function1) rememberedLanguageSetter;
                    composer.endReplaceGroup();
                    // The current index is read just before this call, so the dropdown receives
                    // the latest selection along with the label, the option list and the setter.
                    ConsoleScreenKt.OptionDropdown("Language", languages, languageSelection, onLanguageSelected, composer, 6);
                    List countries = ConsoleScreenKt.countries;
                    int regionSelection = regionIndex.getIntValue();
                    composer.startReplaceGroup(-606574005);
                    boolean regionChanged = composer.changed(regionIndex);
                    Object rememberedRegionSetter = composer.rememberedValue();
                    if (regionChanged || rememberedRegionSetter == empty) {
                        rememberedRegionSetter = new SelectIndex(regionIndex, 1);
                        composer.updateRememberedValue(rememberedRegionSetter);
                    }
                    Function1 onRegionSelected = (Function1) rememberedRegionSetter;
                    composer.endReplaceGroup();
                    // The region dropdown mirrors the language one, with its own group key so the
                    // two remembered setters do not share a slot.
                    ConsoleScreenKt.OptionDropdown("Region", countries, regionSelection, onRegionSelected, composer, 6);
                    // Closes the column node opened at the top of the form, balancing the first
                    // startReusableNode.
                    composer.endNode();
                    return unit;
                }
                // On the skip path, the form's nodes from the previous composition stay as they
                // are.
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Builds the form kind; target holds the picker launcher. Passing the same state objects as to
     * the submit-button instance lets the form's edits reach the submit callback.
     */
    public ProfileEditorContent(boolean flag, MutableState nameState, MutableIntState languageIndex, MutableIntState regionIndex, ProfileEntry profile, ManagedActivityResultLauncher launcher, MutableState avatarUri) {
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
