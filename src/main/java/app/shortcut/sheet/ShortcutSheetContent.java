/*
 * Renders the body of a modal bottom sheet for one game as a column of list items: a header, three
 * action rows, a row shown only for ISO games, and a pin-shortcut row. The shared sheet state
 * decides the header's extra content and whether the action rows are enabled. onRetry and
 * onDismiss are only handed to the ISO row's action. Each click callback is cached in the composer
 * and rebuilt only when its inputs change. Every startReplaceGroup is closed by end(false), and
 * the node opened at the top is closed by the final end(true), so these calls must stay paired in
 * this order.
 */
package app.shortcut.sheet;

import app.dialogs.ComposeContent;
import app.dialogs.PinShortcutLambda;
import app.dialogs.TitleContent;
import app.ui.kit.ContentColor;
import app.ui.kit.LocalContentColor;
import app.ui.kit.ModalBottomSheet;
import app.ui.kit.SheetColorValue;
import app.ui.kit.SheetDefaults;

import model.CalendarStandard;
import functions.Callback;
import functions.SheetContent;
import jvm.Intrinsics;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerUpdater;
import runtime.CompositionContext;
import runtime.EmptyComposerValue;
import runtime.MutableState;
import runtime.State;
import lambda.ComposableLambda;
import lambda.ComposableLambdaFactory;
import ui.Alignment;
import ui.ComposedModifierFactory;
import ui.Modifier;
import ui.ModifierElement;
import compat.ServiceLocator;
import graphics.ColorAlphaUtils;
import core.Unit;
import updater.ComposeNodeUpdater;
import column.ColumnLayout;
import column.ColumnMeasurePolicy;
import column.ColumnScope;
import column.Arrangement;
import fenlefen.compose.data.Game;
import node.ComposeLayoutNode;
import node.ComposeNodeSetter;
import node.LayoutNodeFactories;
import node.UiComposables;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;

import emulator.ui.SheetActionLambda;

public final class ShortcutSheetContent implements SheetContent {
    public final Game game;
    public final ShortcutHost shortcutHost;
    public final Callback onPinShortcut;
    /**
     * Holds the current SheetState; it is read twice per composition, once to pick the header
     * content and once to decide whether the action rows are enabled.
     */
    public final MutableState state;
    /**
     * Passed untouched, together with onDismiss, into the ISO row's click action; this class never
     * reads either value.
     */
    public final MutableState onRetry;
    public final MutableState onDismiss;

    public ShortcutSheetContent(
        Game game,
        ShortcutHost shortcutHost,
        Callback onPinShortcut,
        MutableState state,
        MutableState onRetry,
        MutableState onDismiss) {
        this.game = game;
        this.shortcutHost = shortcutHost;
        this.onPinShortcut = onPinShortcut;
        this.state = state;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposableLambda supportingContent;
        SheetColorValue firstColors;
        SheetColorValue secondColors;
        SheetColorValue thirdColors;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // Bit mask supplied by the caller; only bits 1 and 16 are tested here.
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // Skips only when bit 16 is set, bit 1 is clear and the composer allows skipping. For
        // example, changed 16 gives 16 & 17 = 16 and may skip, while 17 gives 17 and always
        // recomposes. Skipping keeps the whole group's previous output.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.INSTANCE;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentLocals();
            ModifierElement materialized = ComposedModifierFactory.materialize(composer, modifier);
            UiComposables.companion.getClass();
            ComposeLayoutNode factories = LayoutNodeFactories.constructor;
            // Opens the column's layout node. A new node is created on first insertion and the
            // existing one is reused otherwise. Its measure policy, locals, key hash and modifier
            // are then set.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factories);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutNodeFactories.setMeasurePolicy, composer, measurePolicy);
            ComposerUpdater.set(LayoutNodeFactories.setLocals, composer, locals);
            ComposeNodeSetter keyHashSetter = LayoutNodeFactories.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeNodeUpdater.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            ComposerUpdater.set(LayoutNodeFactories.setModifier, composer, materialized);
            State state = this.state;
            SheetState sheetState = (SheetState) state.getValue();
            // Wraps the branch in its own group so the composer's slots keep the same shape
            // whichever state is current.
            composer.startReplaceGroup(1539897717);
            ComposableLambda stateContent = null;
            // ReadyState uses a shared static slot and FailedState builds content from the failure
            // instance. Any other state leaves stateContent null.
            if (sheetState instanceof ReadyState) {
                stateContent = SheetSlots.readyContent;
            } else if (sheetState instanceof FailedState) {
                stateContent = ComposableLambdaFactory.rememberLambda(-342629964, new ComposeContent(3, (FailedState) sheetState), composer);
            }
            composer.end(false);
            Game game = this.game;
            ComposableLambda headline = ComposableLambdaFactory.rememberLambda(284481090, new ComposeContent(2, game), composer);
            composer.startReplaceGroup(1539933161);
            // Supporting content is dropped only when both info fields and stateContent are all
            // null. A game with only primaryInfo still gets a supporting slot, with stateContent
            // passed as null when the state is neither ready nor failed.
            if (game.primaryInfo == null && game.secondaryInfo == null && stateContent == null) {
                supportingContent = null;
            } else {
                supportingContent = ComposableLambdaFactory.rememberLambda(1907740512, new TitleContent(game, 7, stateContent), composer);
            }
            composer.end(false);
            ModalBottomSheet.item(headline, null, supportingContent, null, null, null, 0.0f, 0.0f, composer, 6, 502);
            // The three action rows are disabled and dimmed while the state is ReadyState.
            boolean disabled = (SheetState) state.getValue() instanceof ReadyState;
            boolean enabled = !disabled;
            if (!disabled) {
                composer.startReplaceGroup(494040293);
                // Enabled rows use the default colors. Disabled rows instead take the current
                // content text color at 0.38 alpha, passed with mask 509 rather than 511.
                firstColors = SheetDefaults.colors(0L, composer, 511);
                composer.end(false);
            } else {
                composer.startReplaceGroup(494123559);
                firstColors = SheetDefaults.colors(ColorAlphaUtils.withAlpha(0.38f, ((ContentColor) composer.consume(LocalContentColor.local)).textColor), composer, 509);
                composer.end(false);
            }
            composer.startReplaceGroup(1539969866);
            ShortcutHost shortcutHost = this.shortcutHost;
            // Bitwise | rather than || makes both changed calls run on every pass, so the composer
            // records each input every time.
            boolean firstChanged = composer.changedInstance(shortcutHost) | composer.changed(game);
            Object firstClick = composer.rememberedValue();
            EmptyComposerValue composerValue = ComposerDefaults.empty;
            // A new callback is made when the host or game changed, or when the slot is still
            // empty on first composition; otherwise the cached one is reused.
            if (firstChanged || firstClick == composerValue) {
                // The last argument selects which action this row runs: 0, 1 and 2 for the three
                // rows.
                firstClick = new SheetCloseLambda(shortcutHost, game, 0);
                composer.updateRememberedValue(firstClick);
            }
            Callback onFirstClick = (Callback)firstClick;
            composer.end(false);
            // Attaches the click handler with the computed enabled flag, so the cached lambda
            // stays in place while clicks are blocked.
            ModifierElement firstModifier = androidx.compose.foundation.a_2.d(modifier, enabled, null, onFirstClick, 6);
            ModalBottomSheet.item(SheetSlots.firstActionHeadline, firstModifier, null, null, null, firstColors, 0.0f, 0.0f, composer, 6, 444);
            if (!disabled) {
                composer.startReplaceGroup(494669221);
                secondColors = SheetDefaults.colors(0L, composer, 511);
                composer.end(false);
            } else {
                composer.startReplaceGroup(494752487);
                secondColors = SheetDefaults.colors(ColorAlphaUtils.withAlpha(0.38f, ((ContentColor) composer.consume(LocalContentColor.local)).textColor), composer, 509);
                composer.end(false);
            }
            composer.startReplaceGroup(1539990150);
            // Same caching rule as the first row, keyed on host and game.
            boolean secondChanged = composer.changedInstance(shortcutHost) | composer.changed(game);
            Object secondClick = composer.rememberedValue();
            if (secondChanged || secondClick == composerValue) {
                secondClick = new SheetCloseLambda(shortcutHost, game, 1);
                composer.updateRememberedValue(secondClick);
            }
            Callback onSecondClick = (Callback)secondClick;
            composer.end(false);
            ModifierElement secondModifier = androidx.compose.foundation.a_2.d(modifier, enabled, null, onSecondClick, 6);
            ModalBottomSheet.item(SheetSlots.secondActionHeadline, secondModifier, null, null, null, secondColors, 0.0f, 0.0f, composer, 6, 444);
            if (!disabled) {
                composer.startReplaceGroup(495296165);
                thirdColors = SheetDefaults.colors(0L, composer, 511);
                composer.end(false);
            } else {
                composer.startReplaceGroup(495379431);
                thirdColors = SheetDefaults.colors(ColorAlphaUtils.withAlpha(0.38f, ((ContentColor) composer.consume(LocalContentColor.local)).textColor), composer, 509);
                composer.end(false);
            }
            composer.startReplaceGroup(1540010377);
            boolean thirdChanged = composer.changedInstance(shortcutHost) | composer.changed(game);
            Object thirdClick = composer.rememberedValue();
            if (thirdChanged || thirdClick == composerValue) {
                thirdClick = new SheetCloseLambda(shortcutHost, game, 2);
                composer.updateRememberedValue(thirdClick);
            }
            Callback onThirdClick = (Callback)thirdClick;
            composer.end(false);
            ModifierElement thirdModifier = androidx.compose.foundation.a_2.d(modifier, enabled, null, onThirdClick, 6);
            ModalBottomSheet.item(SheetSlots.thirdActionHeadline, thirdModifier, null, null, null, thirdColors, 0.0f, 0.0f, composer, 6, 444);
            composer.startReplaceGroup(1540014618);
            // The enclosing group is opened and closed whether or not the game uses the ISO
            // standard, keeping slot positions stable when the row appears or disappears.
            if (game.standard == CalendarStandard.ISO) {
                ComposableLambda isoHeadline = SheetSlots.isoActionHeadline;
                composer.startReplaceGroup(1540020560);
                boolean isoChanged = composer.changed(game) | composer.changedInstance(shortcutHost);
                Object isoClick = composer.rememberedValue();
                if (isoChanged || isoClick == composerValue) {
                    MutableState onDismiss = this.onDismiss;
                    MutableState onRetry = this.onRetry;
                    // The click action receives the game, the host and both shared states, with
                    // selector 3.
                    SheetActionLambda snackbarClick = new SheetActionLambda(game, shortcutHost, onRetry, onDismiss, 3);
                    composer.updateRememberedValue(snackbarClick);
                    isoClick = snackbarClick;
                }
                Callback onIsoClick = (Callback)isoClick;
                composer.end(false);
                // Unlike the three action rows, this row and the pin row pass false with mask 7
                // instead of the enabled flag with mask 6.
                ModifierElement isoModifier = androidx.compose.foundation.a_2.d(modifier, false, null, onIsoClick, 7);
                ModalBottomSheet.item(isoHeadline, isoModifier, null, null, null, null, 0.0f, 0.0f, composer, 6, 508);
            }
            composer.end(false);
            composer.startReplaceGroup(1540028664);
            // Pinning is offered only when the app's launch action resolves and the launcher supports pinned shortcuts.
            Context context = shortcutHost.context;
            // The intent is limited to this app's own package, so only an activity inside the app
            // can resolve it; a null result hides the pin row.
            if (new Intent("fenlefen.intent.action.fenlefen").setPackage(context.getPackageName()).resolveActivity(context.getPackageManager()) != null) {
                // A null manager also hides the row, as does a launcher that reports no pin
                // support.
                ShortcutManager shortcutManager = ServiceLocator.getSystemService(context, ShortcutManager.class);
                if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                    ComposableLambda pinHeadline = SheetSlots.pinShortcutHeadline;
                    composer.startReplaceGroup(1540035536);
                    Callback pinCallback = onPinShortcut;
                    // The pin callback is a third cache key, so swapping onPinShortcut rebuilds
                    // the click action.
                    boolean pinChanged = composer.changedInstance(shortcutHost) | composer.changed(game) | composer.changed(pinCallback);
                    Object pinClick = composer.rememberedValue();
                    if (pinChanged || pinClick == composerValue) {
                        PinShortcutLambda pinShortcutLambda = new PinShortcutLambda(shortcutHost, game, pinCallback, 2);
                        composer.updateRememberedValue(pinShortcutLambda);
                        pinClick = pinShortcutLambda;
                    }
                    Callback onPinClick = (Callback)pinClick;
                    composer.end(false);
                    ModifierElement pinModifier = androidx.compose.foundation.a_2.d(modifier, false, null, onPinClick, 7);
                    ModalBottomSheet.item(pinHeadline, pinModifier, null, null, null, null, 0.0f, 0.0f, composer, 6, 508);
                }
            }
            // Closes the pin group, which is opened even when the row is not shown.
            composer.end(false);
            // Closes the layout node begun by startReusableNode; every replace group must already
            // be closed at this point.
            composer.end(true);
        }
        // Both the skipped path and the composed path return Unit.
        return Unit.INSTANCE;
    }
}
