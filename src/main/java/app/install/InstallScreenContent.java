/*
 * Supplies the bodies of many small composable slots: buttons, a tab row, top bars, a switch, a
 * key-capture box, an info column and a slider. An instance captures two values and a variant
 * number; invoke receives the Composer and the change flags, and the variant picks which body to
 * emit. Click handlers are kept in the composer's remembered slots and rebuilt only when the
 * captured inputs differ from the last composition. Branches that build a layout node create or
 * reuse it, then set its measure policy, locals, key hash and modifier, emit children, and close
 * it.
 */
package app.install;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.ValueClassCalls;
import app.compress.CompressViewModel;
import app.console.ProfileComposableSingletons;
import app.gamepad.editor.ActionLambda;
import app.gamepad.editor.CallbackHolder;
import app.gamepad.editor.ComposableContent;
import app.keymap.KeyEventFilter;
import app.keymap.KeymapComponents;
import app.keymap.KeymapComposables;
import app.keymap.KeymapRow;
import app.keymap.KeymapViewModel;
import app.library.GameLaunchViewModel;
import app.library.ReloadAction;
import app.settings.IntRange;
import app.ui.screens.TitleText;
import fenlefen.compose.patches.PatchEntry;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.List;

import fenlefen.compose.data.Game;

// Each variant renders a different piece of composable content from its two captured values.
public final class InstallScreenContent implements Function2 {
  /**
   * Chooses the branch in invoke. Values 0 to 12 each have their own body, and any other value
   * falls to the default slider column.
   */
  public final int variant;
  /**
   * The runtime types of first and second depend on variant. Each branch casts them, so a
   * mismatched pair fails with ClassCastException on first composition.
   */
  public final Object first;
  public final Object second;

  /**
   * The arguments come in this order: first value, then variant, then second value.
   */
  public InstallScreenContent(Object first, int variant, Object second) {
    this.variant = variant;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Modifier.Companion modifierRoot = Modifier.Companion;
    // rememberedValue returns this sentinel when a slot has never been written, and every remember
    // check compares against it.
    Object empty = Composer.Companion.getEmpty();
    Unit unit = Unit.INSTANCE;
    switch (this.variant) {
      case 0:
        {
          Composer composer = (Composer) composerArg;
          // When the low two bits of the change flags are 2 and the composer allows skipping,
          // nothing is re-emitted and the previous output stays. Every branch starts with this
          // same test.
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // Wraps the remembered click handler in a group with a fixed key, so its slot is found
          // in the same place on each composition. endReplaceGroup must follow.
          composer.startReplaceGroup(2118180376);
          Function2 callback = (Function2) this.first;
          boolean changed = composer.changed(callback);
          InstallState state = (InstallState) this.second;
          // The non-short-circuit | makes both changed checks run, because each check also records
          // the current value for the next comparison.
          boolean invalid = changed | composer.changedInstance(state);
          Object remembered = composer.rememberedValue();
          // The handler is rebuilt when the callback or the state differs from last time, or on
          // first composition when the slot holds the empty sentinel. Otherwise the stored handler
          // is reused.
          if (invalid || remembered == empty) {
            remembered = new ActionLambda(callback, 3, state);
            composer.updateRememberedValue(remembered);
          }
          Function0 onClick = (Function0) remembered;
          composer.endReplaceGroup();
          // A TextButton with the overwrite label as its content; a click runs the handler built
          // from the callback and the state.
          ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) DialogComposables.overwriteLabel, composer, 805306368, 510);
          return unit;
        }
      case 1:
        {
          Composer composer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          composer.startReplaceGroup(854156037);
          Function1 callback = (Function1) this.first;
          boolean changed = composer.changed(callback);
          ContentEntry option = (ContentEntry) this.second;
          boolean invalid = changed | composer.changed(option);
          Object remembered = composer.rememberedValue();
          // This uses the same remember pattern as variant 0, keyed on the callback and the
          // content entry.
          if (invalid || remembered == empty) {
            remembered = new DeferredAction(callback, 0, option);
            composer.updateRememberedValue(remembered);
          }
          Function0 onClick = (Function0) remembered;
          composer.endReplaceGroup();
          IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ActionComposables.installContentIcon, composer, 196608, 30);
          return unit;
        }
      case 2:
        {
          Composer composer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // Emits one tab per title in the list and keeps the index by hand.
          Iterator it = ((List) this.first).iterator();
          int i = 0;
          while (it.hasNext()) {
            Object item = it.next();
            int next = i + 1;
            // Guards the index against int overflow on lists longer than Integer.MAX_VALUE items.
            if (i < 0) {
              CollectionsKt.throwIndexOverflow();
              throw null;
            }
            // The list must hold strings, because each item is cast to String for its tab title.
            String title = (String) item;
            MutableState selectedIndex = (MutableState) this.second;
            // A tab is selected when the shared index matches its position. For example, titles
            // [A, B, C] with the state holding 1 mark only B.
            boolean selected = ((Number) selectedIndex.getValue()).intValue() == i;
            composer.startReplaceGroup(-1403262413);
            // The handler is keyed on both the state object and the position, so each tab keeps
            // its own click handler bound to its index.
            boolean invalid = composer.changed(selectedIndex) | composer.changed(i);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
              remembered = new IntStateSetter(i, selectedIndex);
              composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // The tab label is a remembered composable lambda that draws the title text.
            ValueClassCalls.Tab(selected, onClick, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1143268430, true, new TitleText(title, 2), composer, 54), null, 0L, 0L, null, composer, 24576, 492);
            i = next;
          }
          return unit;
        }
      case 3:
        {
          Composer composer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          composer.startReplaceGroup(-1293576621);
          InstallViewModel viewModel = (InstallViewModel) this.first;
          boolean changed = composer.changedInstance(viewModel);
          PendingRemoval entry = (PendingRemoval) this.second;
          // The handler is keyed on the view model instance and the entry to remove, so a new
          // entry gets a new handler.
          boolean invalid = changed | composer.changed(entry);
          Object remembered = composer.rememberedValue();
          if (invalid || remembered == empty) {
            remembered = new ActionLambda(viewModel, 4, entry);
            composer.updateRememberedValue(remembered);
          }
          Function0 onClick = (Function0) remembered;
          composer.endReplaceGroup();
          ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ActionComposables.removeLabel, composer, 805306368, 510);
          return unit;
        }
      case 4:
        {
          Composer composer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // A full-width box that can take focus through the captured FocusRequester, so key
          // presses can reach its key handler.
          Modifier focusableModifier = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(Modifier.Companion, 1f), (FocusRequester) this.first), true, null);
          composer.startReplaceGroup(2128566584);
          Function1 onKey = (Function1) this.second;
          boolean changed = composer.changed(onKey);
          Object remembered = composer.rememberedValue();
          if (changed || remembered == empty) {
            // The filter is built from the captured key callback and rebuilt only when that
            // callback changes.
            remembered = new KeyEventFilter(onKey);
            composer.updateRememberedValue(remembered);
          }
          Function1 keyFilter = (Function1) remembered;
          composer.endReplaceGroup();
          Modifier keyModifier = KeyInputModifierKt.onKeyEvent(focusableModifier, keyFilter);
          // A box layout that places children at the top start and does not force the incoming
          // minimum constraints onto them.
          MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
          int keyHash = composer.getCompoundKeyHash();
          CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
          Modifier materialized = ComposedModifierKt.materializeModifier(composer, keyModifier);
          Function0 constructor = ComposeUiNode.Companion.getConstructor();
          composer.startReusableNode();
          // A new node is created on first insertion; on recomposition the existing node is
          // reused.
          if (composer.getInserting()) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          ValueClassCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
          ValueClassCalls.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
          Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          // The composite key hash is pushed to the node only when inserting or when it differs
          // from the stored value, which avoids a redundant update.
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            composer.updateRememberedValue(Integer.valueOf(keyHash));
            composer.apply(Integer.valueOf(keyHash), setKeyHash);
          }
          ValueClassCalls.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
          // The box's only child is a fixed prompt asking for a button press.
          ValueClassCalls.Text("Waiting for a controller/keyboard button\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          // Closes the node opened above.
          composer.endNode();
          return unit;
        }
      case 5:
        {
          Composer composer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // A top bar with the keymap title, a composable built from the first value's Function0,
          // and another built from the keymap view model.
          ValueClassCalls.TopAppBar(KeymapComposables.topBarTitle, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1105848675, true, new ComposableContent((Function0) this.first, 10), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(-2118477932, true, new KeymapComponents(0, (KeymapViewModel) this.second), composer, 54), 0.0f, null, null, null, composer, 3462, 242);
          return unit;
        }
      case 6:
        {
          Composer composer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          composer.startReplaceGroup(790193354);
          KeymapViewModel viewModel = (KeymapViewModel) this.first;
          boolean changed = composer.changedInstance(viewModel);
          KeymapRow row = (KeymapRow) this.second;
          boolean invalid = changed | composer.changed(row);
          Object remembered = composer.rememberedValue();
          // The handler is rebuilt when the view model instance or the row changes, so the reset
          // button acts on the row it is shown with.
          if (invalid || remembered == empty) {
            remembered = new DeferredAction(viewModel, 2, row);
            composer.updateRememberedValue(remembered);
          }
          Function0 onClick = (Function0) remembered;
          composer.endReplaceGroup();
          ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, KeymapComposables.resetLabel, composer, 805306368, 510);
          return unit;
        }
      case 7:
        {
          Composer composer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          Arrangement arrangement = Arrangement.INSTANCE;
          // Column whose children are spaced 2 dp apart.
          MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ValueClassCalls.spacedBy(2), Alignment.Companion.getStart(), composer, 6);
          // Uses the same node sequence as variant 4: create or reuse, set the policy, locals, key
          // hash and modifier, emit children, then endNode.
          int keyHash = composer.getCompoundKeyHash();
          CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
          Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
          Function0 constructor = ComposeUiNode.Companion.getConstructor();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          ValueClassCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
          ValueClassCalls.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
          Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            composer.updateRememberedValue(Integer.valueOf(keyHash));
            composer.apply(Integer.valueOf(keyHash), setKeyHash);
          }
          ValueClassCalls.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
          Game game = (Game) this.first;
          // Each optional row sits in its own replace group, so the slot layout stays the same
          // whether or not that row is shown.
          composer.startReplaceGroup(679320047);
          String titleId = game.titleId;
          // The Title ID and Media ID lines appear only when the game has those values. A game
          // with neither shows only the extra content, if there is any.
          if (titleId != null) {
            ValueClassCalls.Text("Title ID: ".concat(titleId), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
          }
          composer.endReplaceGroup();
          composer.startReplaceGroup(679322479);
          String mediaId = game.mediaId;
          if (mediaId != null) {
            ValueClassCalls.Text("Media ID: ".concat(mediaId), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
          }
          composer.endReplaceGroup();
          composer.startReplaceGroup(679324922);
          Function2 composableLambda = (Function2) this.second;
          // The second value is an optional composable added after the ID lines; null emits
          // nothing.
          if (composableLambda != null) {
            composableLambda.invoke(composer, 0);
          }
          composer.endReplaceGroup();
          composer.endNode();
          return unit;
        }
      case 8:
        {
          Composer composer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          composer.startReplaceGroup(274594051);
          CompressViewModel compressViewModel = (CompressViewModel) this.first;
          boolean changed = composer.changedInstance(compressViewModel);
          GameLaunchViewModel viewModel = (GameLaunchViewModel) this.second;
          // The handler is keyed on both view model instances, so a change to either one gives a
          // new handler.
          boolean invalid = changed | composer.changedInstance(viewModel);
          Object remembered = composer.rememberedValue();
          if (invalid || remembered == empty) {
            remembered = new ReloadAction(compressViewModel, viewModel, 1);
            composer.updateRememberedValue(remembered);
          }
          Function0 onClick = (Function0) remembered;
          composer.endReplaceGroup();
          ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, app.library.DialogButtonLambda.compress, composer, 805306368, 510);
          return unit;
        }
      case 9:
        {
          Composer composer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // A top bar whose title is the first value shown as text, with a composable built from
          // the second value's Function0.
          ValueClassCalls.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(832704430, true, new TitleText((String) this.first, 4), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1704635728, true, new ComposableContent((Function0) this.second, 10), composer, 54), null, 0.0f, null, null, null, composer, 390, 250);
          return unit;
        }
      case 10:
        {
          Composer composer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // The switch's checked state comes from the patch entry's enabled flag, and toggles go
          // to the second value as a callback.
          SwitchKt.Switch(((PatchEntry) this.first).enabled, (Function1) this.second, null, null, false, null, null, composer, 0, 124);
          return unit;
        }
      case 11:
        {
          Composer composer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // A top bar with the fixed profiles title, a composable built from the first value's
          // Function0, and another built from the second value's mutable state.
          ValueClassCalls.TopAppBar((Function2) ProfileComposableSingletons.ProfilesTitleLambda, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2101342862, true, new ComposableContent((Function0) this.first, 10), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(-1779893513, true, new TopBarContent(1, (MutableState) this.second), composer, 54), 0.0f, null, null, null, composer, 3462, 242);
          return unit;
        }
      case 12:
        {
          Composer composer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // Has the same top bar shape as variant 9, but the title and the second slot use
          // different lambda variants, 6 and 8.
          ValueClassCalls.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(2102913300, true, new TitleText((String) this.first, 6), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(2094914326, true, new ComposableContent((Function0) this.second, 8), composer, 54), null, 0.0f, null, null, null, composer, 390, 250);
          return unit;
        }
      default:
        {
          Composer composer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // The default branch is a column with no spacing, showing the current value above a
          // slider bounded by the captured int range.
          MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
          int keyHash = composer.getCompoundKeyHash();
          CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
          Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
          Function0 constructor = ComposeUiNode.Companion.getConstructor();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          ValueClassCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
          ValueClassCalls.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
          Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            composer.updateRememberedValue(Integer.valueOf(keyHash));
            composer.apply(Integer.valueOf(keyHash), setKeyHash);
          }
          ValueClassCalls.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
          MutableFloatState floatState = (MutableFloatState) this.second;
          // The label truncates the float toward zero, so a slider value of 3.7 reads 3.
          ValueClassCalls.Text(String.valueOf((int) floatState.getFloatValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65534);
          float current = floatState.getFloatValue();
          composer.startReplaceGroup(1701108056);
          Object remembered = composer.rememberedValue();
          // No key is checked, so the change handler is made once on first composition and keeps
          // the float state it captured then.
          if (remembered == empty) {
            remembered = new CallbackHolder(4, floatState);
            composer.updateRememberedValue(remembered);
          }
          Function1 onChange = (Function1) remembered;
          composer.endReplaceGroup();
          IntRange intRangePreference = (IntRange) this.first;
          int min = intRangePreference.min;
          int max = intRangePreference.max;
          // The slider range runs from min to max as floats, for example 0 to 10.
          kotlin.ranges.ClosedFloatingPointRange range = RangesKt.rangeTo((float) min, (float) max);
          // steps counts the stops strictly between the two ends, which gives one stop per
          // integer. Min 0 and max 10 give 9 steps and 11 positions; min equal to max gives -1,
          // which is clamped to 0.
          int steps = max - min - 1;
          // Changes go through the remembered handler, while both the label and the slider read
          // the current float state value.
          SliderKt.Slider(current, onChange, null, false, range, steps < 0 ? 0 : steps, null, null, null, composer, 48, 460);
          composer.endNode();
          return unit;
        }
    }
  }
}
