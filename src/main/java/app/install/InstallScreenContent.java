package app.install;

import app.console.ProfileComposableSingletons;
import app.gamepad.editor.ActionLambda;
import app.gamepad.editor.ComposableContent;
import app.gamepad.editor.SliderChangeAction;
import app.games.GameItem;
import app.keymap.KeyEventFilter;
import app.keymap.KeymapComponents;
import app.keymap.KeymapComposables;
import app.keymap.KeymapRow;
import app.keymap.KeymapViewModel;
import app.library.GameLaunchViewModel;
import app.library.LibraryComposables;
import app.library.ReloadAction;
import app.options.PointerEvent;
import app.settings.IntRangePreference;
import app.ui.screens.ActionContent;
import app.ui.screens.TitleText;
import app.util.Intrinsics;
import collections.CollectionsSupport;
import composables.ComposableLambda;
import composables.ComposableLambdas;
import core.Unit;
import focus.FocusRequester;
import functions.BinaryCallback;
import functions.Function0;
import functions.Function1;
import helpers.ComposeHelpers;
import layout.ArrangementSpec;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.SpacedArrangement;
import material.Buttons;
import material.Dialogs;
import material.SelectableItems;
import material.Sliders;
import material.Texts;
import material.Typography;
import material.TypographyLocals;
import measure.MeasurePolicy;
import node.ComposeNode;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import ranges.FloatRange;
import runtime.ColumnScope;
import runtime.ComposeKeys;
import runtime.ComposerDefaults;
import runtime.EmptyValue;
import runtime.FloatState;
import runtime.LocalValues;
import runtime.MutableState;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierRoot;

import java.util.Iterator;
import java.util.List;

import fenlefen.compose.data.Game;

// Each variant renders a different piece of composable content from its two captured values.
public final class InstallScreenContent implements BinaryCallback {
  /**
   * The meaning and runtime type of first and second depend on variant; each case casts them
   * itself, so a mismatched pair fails with ClassCastException.
   */
  public final int variant;
  public final Object first;
  public final Object second;

  public InstallScreenContent(Object first, int variant, Object second) {
    this.variant = variant;
    this.first = first;
    this.second = second;
  }

  /**
   * Called by the composer with the composer and the changed-flags Integer; always returns Unit.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
    EmptyValue empty = ComposerDefaults.EMPTY;
    Unit unit = Unit.INSTANCE;
    switch (this.variant) {
      case 0:
        {
          ColumnScope composer = (ColumnScope) composerArg;
          // With the low two bits equal to 2 and the composer skipping, no input changed, so the
          // earlier output is kept and nothing is emitted.
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // The click handler is remembered and rebuilt only when the callback or the state
          // changes, so recompositions reuse one instance.
          composer.startGroup(2118180376);
          BinaryCallback callback = (BinaryCallback) this.first;
          boolean changed = composer.changed(callback);
          InstallState state = (InstallState) this.second;
          boolean invalid = changed | composer.changedInstance(state);
          Object remembered = composer.rememberedValue();
          // The empty sentinel means nothing has been stored yet, which is the first composition.
          if (invalid || remembered == empty) {
            remembered = new ActionLambda(callback, 3, state);
            composer.updateRememberedValue(remembered);
          }
          Function0 onClick = (Function0) remembered;
          // The group must close before the button is emitted so the remembered slot stays at a
          // fixed position.
          composer.end(false);
          Buttons.textButton(onClick, null, false, null, null, null, DialogComposables.buttonLabel, composer, 805306368, 510);
          return unit;
        }
      case 1:
        {
          ColumnScope composer = (ColumnScope) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // Same remember pattern as case 0, keyed on the callback and the option.
          composer.startGroup(854156037);
          Function1 callback = (Function1) this.first;
          boolean changed = composer.changed(callback);
          InstallOption option = (InstallOption) this.second;
          boolean invalid = changed | composer.changed(option);
          Object remembered = composer.rememberedValue();
          if (invalid || remembered == empty) {
            remembered = new CallbackAction(callback, 0, option);
            composer.updateRememberedValue(remembered);
          }
          Function0 onClick = (Function0) remembered;
          composer.end(false);
          Buttons.iconButton(onClick, null, false, null, ActionComposables.iconContent, composer, 196608);
          return unit;
        }
      case 2:
        {
          ColumnScope composer = (ColumnScope) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // One selectable row per string; the selected row is the one whose index equals the
          // integer held in second.
          Iterator it = ((List) this.first).iterator();
          int i = 0;
          while (it.hasNext()) {
            Object item = it.next();
            int next = i + 1;
            // The index goes negative only after int overflow past Integer.MAX_VALUE items, which
            // throws instead of repeating indices.
            if (i < 0) {
              CollectionsSupport.throwIndexOverflow();
              throw null;
            }
            String str = (String) item;
            MutableState selectedIndex = (MutableState) this.second;
            boolean selected = ((Number) selectedIndex.getValue()).intValue() == i;
            // Each row opens its own group with the same key, so the rows' remembered handlers
            // stay in list order.
            composer.startGroup(-1403262413);
            // The handler is keyed on the index as well as the state; without the index, a
            // reordered list would keep handlers pointing at old positions.
            boolean invalid = composer.changed(selectedIndex) | composer.changedInt(i);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
              remembered = new SelectIndexAction(i, selectedIndex);
              composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.end(false);
            SelectableItems.selectableItem(24576, 0L, 0L, onClick, composer, ComposableLambdas.composableLambda(-1143268430, new TitleText(str, 2), composer), null, selected, false);
            i = next;
          }
          return unit;
        }
      case 3:
        {
          ColumnScope composer = (ColumnScope) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // Rebuilt when the view model instance or the entry changes.
          composer.startGroup(-1293576621);
          InstallViewModel viewModel = (InstallViewModel) this.first;
          boolean changed = composer.changedInstance(viewModel);
          InstallEntry entry = (InstallEntry) this.second;
          boolean invalid = changed | composer.changed(entry);
          Object remembered = composer.rememberedValue();
          if (invalid || remembered == empty) {
            remembered = new ActionLambda(viewModel, 4, entry);
            composer.updateRememberedValue(remembered);
          }
          Function0 onClick = (Function0) remembered;
          composer.end(false);
          Buttons.textButton(onClick, null, false, null, null, null, ActionComposables.buttonLabel, composer, 805306368, 510);
          return unit;
        }
      case 4:
        {
          ColumnScope composer = (ColumnScope) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // Applies the focus requester from first and makes the box focusable, so it can receive
          // key events.
          Modifier modifierA = androidx.compose.foundation.e_2.a(androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.d_2.a, (FocusRequester) this.first), true, null);
          composer.startGroup(2128566584);
          Function1 onKey = (Function1) this.second;
          boolean changed = composer.changed(onKey);
          Object remembered = composer.rememberedValue();
          // The key filter is rebuilt only when the onKey callback changes.
          if (changed || remembered == empty) {
            remembered = new KeyEventFilter(onKey);
            composer.updateRememberedValue(remembered);
          }
          Function1 keyFilter = (Function1) remembered;
          composer.end(false);
          Modifier modifierA2 = androidx.compose.ui.input.key.a_2.a(modifierA, keyFilter);
          MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
          int keyHash = composer.compoundKeyHash;
          LocalValues locals = composer.currentLocals();
          Modifier modifierC = ComposedModifiers.materialize(composer, modifierA2);
          ComposeNode.Companion.getClass();
          NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
          // On first composition the layout node is created; afterwards the existing node is
          // reused.
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          ComposeKeys.applySetter(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
          ComposeKeys.applySetter(NodeSetters.SET_LOCALS, composer, locals);
          NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
          // The key hash is written only when inserting or when it differs from the stored value,
          // which avoids a redundant update.
          if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
          }
          ComposeKeys.applySetter(NodeSetters.SET_MODIFIER, composer, modifierC);
          Texts.text("Waiting for a controller/keyboard button\u2026", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
          // Closes the node opened above; true marks a node group, not a plain group.
          composer.end(true);
          return unit;
        }
      case 5:
        {
          ColumnScope composer = (ColumnScope) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // first supplies the dismiss content and second the view model for the body.
          Dialogs.alertDialog(KeymapComposables.dialogTitle, null, ComposableLambdas.composableLambda(-1105848675, new ActionContent((ActionLambda) this.first, 3), composer), ComposableLambdas.composableLambda(-2118477932, new KeymapComponents(0, (KeymapViewModel) this.second), composer), 0.0f, null, null, composer, 3462, 242);
          return unit;
        }
      case 6:
        {
          ColumnScope composer = (ColumnScope) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          composer.startGroup(790193354);
          KeymapViewModel viewModel = (KeymapViewModel) this.first;
          boolean changed = composer.changedInstance(viewModel);
          KeymapRow row = (KeymapRow) this.second;
          boolean invalid = changed | composer.changed(row);
          Object remembered = composer.rememberedValue();
          if (invalid || remembered == empty) {
            remembered = new CallbackAction(viewModel, 2, row);
            composer.updateRememberedValue(remembered);
          }
          Function0 onClick = (Function0) remembered;
          composer.end(false);
          Buttons.textButton(onClick, null, false, null, null, null, KeymapComposables.confirmLabel, composer, 805306368, 510);
          return unit;
        }
      case 7:
        {
          ColumnScope composer = (ColumnScope) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          ArrangementSpec arrangement = Arrangements.defaultArrangement;
          // Column whose children are spaced by SpacedArrangement(2).
          ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(2), Alignments.columnAlignment, composer, 6);
          int keyHash = composer.compoundKeyHash;
          LocalValues locals = composer.currentLocals();
          Modifier modifierC = ComposedModifiers.materialize(composer, modifierRoot);
          ComposeNode.Companion.getClass();
          NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          ComposeKeys.applySetter(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
          ComposeKeys.applySetter(NodeSetters.SET_LOCALS, composer, locals);
          NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
          if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
          }
          ComposeKeys.applySetter(NodeSetters.SET_MODIFIER, composer, modifierC);
          Game game = (Game) this.first;
          // Each optional line sits in its own group, so the slot layout is the same whether or
          // not the text is emitted.
          composer.startGroup(679320047);
          String titleId = game.titleId;
          // A null titleId or mediaId leaves that line out entirely.
          if (titleId != null) {
            Texts.text("Title ID: ".concat(titleId), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
          }
          composer.end(false);
          composer.startGroup(679322479);
          String mediaId = game.mediaId;
          if (mediaId != null) {
            Texts.text("Media ID: ".concat(mediaId), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
          }
          composer.end(false);
          composer.startGroup(679324922);
          ComposableLambda composableLambda = (ComposableLambda) this.second;
          // Extra content is optional; null skips it.
          if (composableLambda != null) {
            composableLambda.invoke(composer, 0);
          }
          composer.end(false);
          // Closes the column node opened above.
          composer.end(true);
          return unit;
        }
      case 8:
        {
          ColumnScope composer = (ColumnScope) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          composer.startGroup(274594051);
          GameItem item = (GameItem) this.first;
          boolean changed = composer.changedInstance(item);
          GameLaunchViewModel viewModel = (GameLaunchViewModel) this.second;
          boolean invalid = changed | composer.changedInstance(viewModel);
          Object remembered = composer.rememberedValue();
          if (invalid || remembered == empty) {
            remembered = new ReloadAction(item, viewModel, 1);
            composer.updateRememberedValue(remembered);
          }
          Function0 onClick = (Function0) remembered;
          composer.end(false);
          Buttons.textButton(onClick, null, false, null, null, null, LibraryComposables.buttonLabel, composer, 805306368, 510);
          return unit;
        }
      case 9:
        {
          ColumnScope composer = (ColumnScope) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // A string title and a confirm action; no dismiss slot is passed.
          Dialogs.alertDialog(ComposableLambdas.composableLambda(832704430, new TitleText((String) this.first, 4), composer), null, ComposableLambdas.composableLambda(-1704635728, new ActionContent((ActionLambda) this.second, 4), composer), null, 0.0f, null, null, composer, 390, 250);
          return unit;
        }
      case 10:
        {
          ColumnScope composer = (ColumnScope) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // Shows the checked flag of first; second receives the change.
          androidx.compose.material3.a_2.a(((PointerEvent) this.first).checked, (Function1) this.second, null, false, null, composer, 0, 124);
          return unit;
        }
      case 11:
        {
          ColumnScope composer = (ColumnScope) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          // second is the MutableState given to the dismiss buttons.
          Dialogs.alertDialog(ProfileComposableSingletons.dialogTitle, null, ComposableLambdas.composableLambda(2101342862, new ActionContent((ActionLambda) this.first, 5), composer), ComposableLambdas.composableLambda(-1779893513, new StateButtons(1, (MutableState) this.second), composer), 0.0f, null, null, composer, 3462, 242);
          return unit;
        }
      case 12:
        {
          ColumnScope composer = (ColumnScope) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          Dialogs.alertDialog(ComposableLambdas.composableLambda(2102913300, new TitleText((String) this.first, 6), composer), null, ComposableLambdas.composableLambda(2094914326, new ComposableContent((Function0) this.second, 8), composer), null, 0.0f, null, null, composer, 390, 250);
          return unit;
        }
      default:
        {
          ColumnScope composer = (ColumnScope) composerArg;
          if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
          }
          ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.verticalArrangement, Alignments.columnAlignment, composer, 0);
          int keyHash = composer.compoundKeyHash;
          LocalValues locals = composer.currentLocals();
          Modifier modifierC = ComposedModifiers.materialize(composer, modifierRoot);
          ComposeNode.Companion.getClass();
          NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          ComposeKeys.applySetter(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
          ComposeKeys.applySetter(NodeSetters.SET_LOCALS, composer, locals);
          NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
          if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
          }
          ComposeKeys.applySetter(NodeSetters.SET_MODIFIER, composer, modifierC);
          FloatState floatState = (FloatState) this.second;
          // Shows the slider value truncated toward zero, so 3.7 shows "3".
          Texts.text(String.valueOf((int) floatState.getFloatValue()), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle, composer, 0, 0, 65534);
          float current = floatState.getFloatValue();
          composer.startGroup(1701108056);
          Object remembered = composer.rememberedValue();
          // Remembered without keys: built once on first composition and reused after that.
          if (remembered == empty) {
            remembered = new SliderChangeAction(4, floatState);
            composer.updateRememberedValue(remembered);
          }
          Function1 onChange = (Function1) remembered;
          composer.end(false);
          IntRangePreference intRangePreference = (IntRangePreference) this.first;
          int min = intRangePreference.min;
          int max = intRangePreference.max;
          // Integer bounds become the float range of the slider.
          FloatRange range = new FloatRange(min, max);
          // One stop per integer. For min 0 and max 10 this gives 9 inner steps and 11 positions.
          // A span of 1 or less, or max below min, clamps to 0, which makes the slider continuous.
          int steps = max - min - 1;
          Sliders.slider(current, onChange, null, false, range, steps < 0 ? 0 : steps, null, null, composer, 48, 460);
          composer.end(true);
          return unit;
        }
    }
  }
}
