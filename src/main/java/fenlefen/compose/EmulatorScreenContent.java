package fenlefen.compose;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;

import android.os.SystemClock;
import android.view.SurfaceView;

import app.compose.ValueClassCalls;

import dialogs.DialogScaffold;

import app.gamepad.editor.ActionLambda;
import app.gamepad.editor.CallbackAdapter;
import app.gamepad.editor.CallbackHolder;
import app.gamepad.editor.DelayedFlagSetter;
import app.gamepad.editor.DpadControls;
import app.gamepad.editor.GamepadConfigLoader;

import app.emulator.DebugOverlayPollerKt;
import app.emulator.EmulatorButtonContent;
import app.emulator.EmulatorCallbacks;
import app.emulator.PressFeedbackKt;
import app.emulator.VibratorSetupKt;

import install.ValueProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.debug.DebugTools;

import app.patches.ui.PatchListContent;

import fenlefen.compose.gamepad.GamepadConfigDto;

/**
 * Composable body for the emulator screen. The first argument is the composer and the second holds
 * the change flags.
 */
public final class EmulatorScreenContent implements Function2 {
    public final EmulatorHostActivity activity;
    public final ComposeView context;
    public final SurfaceView surfaceView;

    public EmulatorScreenContent(EmulatorHostActivity emulatorHostActivity, ComposeView view, SurfaceView surfaceView) {
        activity = emulatorHostActivity;
        context = view;
        this.surfaceView = surfaceView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer columnScope = (Composer) obj;
        // When the low two flag bits equal 2 and the composer allows skipping, nothing below runs
        // and the previous output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && columnScope.getSkipping()) {
            columnScope.skipToGroupEnd();
        } else {
            EmulatorHostActivity activity2 = activity;
            Lazy gamepadStateFlow = activity2.gamepadConfigLoader;
            State mutableState = SnapshotStateKt.collectAsState(((GamepadConfigLoader) gamepadStateFlow.getValue()).controller, new GamepadConfigDto(), null, columnScope, 0, 2);
            // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE, so this is true only in
            // landscape.
            boolean isLandscape = context.getResources().getConfiguration().orientation == 2;
            GamepadConfigDto config = (GamepadConfigDto) mutableState.getValue();
            columnScope.startReplaceGroup(1652470024);
            boolean configChanged = columnScope.changed(config) | columnScope.changed(isLandscape);
            Object changeState = columnScope.rememberedValue();
            // This sentinel marks an empty slot. Each cached object below is created once when its
            // slot holds the sentinel, and created again only when one of its keys changes.
            Object originalHashCode = Composer.Companion.getEmpty();
            // Rebuild the control layout when the config or the orientation changes.
            if (configChanged || changeState == originalHashCode) {
                GamepadConfigDto currentConfig = (GamepadConfigDto) mutableState.getValue();
                changeState = GamepadConfigLoader.buildControls(currentConfig, isLandscape);
                columnScope.updateRememberedValue(changeState);
            }
            List controls2 = (List) changeState;
            columnScope.endReplaceGroup();
            float delay = ((GamepadConfigDto) mutableState.getValue()).globals.autoHideSeconds;
            columnScope.startReplaceGroup(1815042715);
            columnScope.startReplaceGroup(1827153051);
            Object mutableState2 = columnScope.rememberedValue();
            if (mutableState2 == originalHashCode) {
                // Controls start visible on the first composition and stay visible until the hide
                // step clears this flag.
                mutableState2 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                columnScope.updateRememberedValue(mutableState2);
            }
            MutableState mutableState3 = (MutableState) mutableState2;
            columnScope.endReplaceGroup();
            columnScope.startReplaceGroup(1827163821);
            Object startTimeState = columnScope.rememberedValue();
            if (startTimeState == originalHashCode) {
                // One timestamp, taken from uptimeMillis so wall-clock changes don't move it. The
                // same AtomicLong goes to ActionLambda and to DelayedFlagSetter, so both read and
                // write one shared value.
                startTimeState = new AtomicLong(SystemClock.uptimeMillis());
                columnScope.updateRememberedValue(startTimeState);
            }
            AtomicLong atomicLong = (AtomicLong) startTimeState;
            columnScope.endReplaceGroup();
            columnScope.startReplaceGroup(1827166032);
            Object adapterState = columnScope.rememberedValue();
            if (adapterState == originalHashCode) {
                adapterState = new ActionLambda(atomicLong, 0, mutableState3);
                columnScope.updateRememberedValue(adapterState);
            }
            Function0 function0 = (Function0) adapterState;
            columnScope.endReplaceGroup();
            // Auto-hide the controls only when a positive delay is configured.
            if (delay > 0.0F) {
                Float delayKey = delay;
                columnScope.startReplaceGroup(1827172583);
                // DelayedFlagSetter is built again when the timestamp holder or the delay changes.
                // With a delay of zero or less this block is skipped and the controls never
                // auto-hide.
                boolean fadeHolder = columnScope.changedInstance(atomicLong) | columnScope.changed(delay);
                Object invoke = columnScope.rememberedValue();
                if (fadeHolder || invoke == originalHashCode) {
                    invoke = new DelayedFlagSetter(atomicLong, delay, mutableState3);
                    columnScope.updateRememberedValue(invoke);
                }
                Function2 hideEffect = (Function2) invoke;
                columnScope.endReplaceGroup();
                EffectsKt.LaunchedEffect(delayKey, hideEffect, columnScope, 0);
            }
            boolean isVisible = (Boolean) mutableState3.getValue();
            columnScope.endReplaceGroup();
            // Target alpha is the configured opacity while visible and 0 once hidden. For example,
            // opacity 0.6 moves toward 0.0 after the controls hide.
            State alpha = AnimateAsStateKt.animateFloatAsState(isVisible ? ((GamepadConfigDto) mutableState.getValue()).globals.opacity : 0.0F, AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()),
                    0.01F, "FloatAnimation", null, columnScope, 3120, 20);
            MutableState status = activity2.emulatorRunning;
            // Controls appear only while the emulator is running and the config enables them. The
            // same test is repeated on the live state before the controls are laid out.
            boolean shouldShow = (Boolean) status.getValue() && ((GamepadConfigDto) mutableState.getValue()).globals.enabled;
            Boolean shouldShowKey = shouldShow;
            columnScope.startReplaceGroup(1652489876);
            boolean valueChange = columnScope.changedInstance(activity2) | columnScope.changed(shouldShow);
            SurfaceView surfaceView = this.surfaceView;
            boolean childHeight = valueChange | columnScope.changedInstance(surfaceView);
            Object visibilityController = columnScope.rememberedValue();
            if (childHeight || visibilityController == originalHashCode) {
                // Built again when the activity, the surface view or the show flag changes.
                visibilityController = new PatchListContent(1, activity2, surfaceView, shouldShow);
                columnScope.updateRememberedValue(visibilityController);
            }
            Function1 validator = (Function1) visibilityController;
            columnScope.endReplaceGroup();
            EffectsKt.DisposableEffect(shouldShowKey, validator, columnScope, 0);
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = activity2.feedback.events;
            columnScope.startReplaceGroup(-291743344);
            columnScope.startReplaceGroup(-1570814927);
            Object animationController = columnScope.rememberedValue();
            if (animationController == originalHashCode) {
                // Starts at 0. The controls read its value holder through ValueProvider further
                // down.
                animationController = AnimatableKt.Animatable(0.0F, 0.01F);
                columnScope.updateRememberedValue(animationController);
            }
            Animatable animatable = (Animatable) animationController;
            columnScope.endReplaceGroup();
            columnScope.startReplaceGroup(-1570812661);
            boolean deviceValueChange = columnScope.changedInstance(mutableStateFlow2) | columnScope.changedInstance(animatable);
            Object childIndex = columnScope.rememberedValue();
            if (deviceValueChange || childIndex == originalHashCode) {
                // Built again when the feedback event source or the animatable changes.
                childIndex = PressFeedbackKt.feedbackEffect(mutableStateFlow2, animatable);
                columnScope.updateRememberedValue(childIndex);
            }
            Function2 frameEffect = (Function2) childIndex;
            columnScope.endReplaceGroup();
            EffectsKt.LaunchedEffect(mutableStateFlow2, frameEffect, columnScope, 0);
            State alpha2 = animatable.asState();
            columnScope.endReplaceGroup();
            Boolean bool = ((GamepadConfigDto) mutableState.getValue()).globals.hapticsEnabled;
            columnScope.startReplaceGroup(1652503804);
            boolean shouldShow2 = columnScope.changedInstance(activity2) | columnScope.changed(mutableState);
            Object function02 = columnScope.rememberedValue();
            if (shouldShow2 || function02 == originalHashCode) {
                // Cached on the whole config state object, while the vibrate value serves as the
                // effect key, so toggling vibrate alone starts the effect again.
                function02 = VibratorSetupKt.vibratorEffect(activity2, mutableState);
                columnScope.updateRememberedValue(function02);
            }
            Function2 vibratorEffect = (Function2) function02;
            columnScope.endReplaceGroup();
            EffectsKt.LaunchedEffect(bool, vibratorEffect, columnScope, 0);
            // Full-size box holding the emulator surface and the overlays.
            Modifier columnModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = columnScope.getCompoundKeyHash();
            CompositionLocalMap density = columnScope.getCurrentCompositionLocalMap();
            Modifier modifiedModifier = ComposedModifierKt.materializeModifier(columnScope, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            columnScope.startReusableNode();
            // Same object as mutableState, held under a second name for the checks inside the box.
            State configState = mutableState;
            if (columnScope.getInserting()) {
                columnScope.createNode(nodeFactory);
            } else {
                columnScope.useNode();
            }
            ValueClassCalls.set(columnScope, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ValueClassCalls.set(columnScope, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 intervalNode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on first insertion, or when the stored value differs from
            // the current one.
            if (columnScope.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnScope.rememberedValue(), compositeKeyHash)) {
                columnScope.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                columnScope.apply(Integer.valueOf(compositeKeyHash), intervalNode);
            }
            ValueClassCalls.set(columnScope, modifiedModifier, ComposeUiNode.Companion.getSetModifier());
            columnScope.startReplaceGroup(-1436778419);
            boolean selectedObjects = columnScope.changedInstance(surfaceView);
            Object propagateSelect = columnScope.rememberedValue();
            if (selectedObjects || propagateSelect == originalHashCode) {
                // The host for the emulator SurfaceView. It is rebuilt only when a different
                // SurfaceView instance is passed in.
                propagateSelect = new CallbackHolder(10, surfaceView);
                columnScope.updateRememberedValue(propagateSelect);
            }
            Function1 cloneOptions = (Function1) propagateSelect;
            columnScope.endReplaceGroup();
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(cloneOptions, columnModifier, null, columnScope, 48, 4);
            columnScope.startReplaceGroup(-1436767225);
            // The visibility flag from line 133 is not reused here. Both states are read again at
            // this point.
            if ((Boolean) status.getValue() && ((GamepadConfigDto) configState.getValue()).globals.enabled) {
                float alpha3 = ((Number) alpha.getValue()).floatValue();
                columnScope.startReplaceGroup(-1436757107);
                boolean setKeyDown = columnScope.changedInstance(activity2);
                Object invoke2 = columnScope.rememberedValue();
                if (setKeyDown || invoke2 == originalHashCode) {
                    invoke2 = new CallbackAdapter(2, activity2);
                    columnScope.updateRememberedValue(invoke2);
                }
                Function3 manifestSelect = (Function3) invoke2;
                columnScope.endReplaceGroup();
                columnScope.startReplaceGroup(-1436761122);
                // Compared by equality, so ValueProvider is rebuilt only when a different value
                // holder is passed in.
                boolean isOutsideList = columnScope.changed(alpha2);
                Object findOutside = columnScope.rememberedValue();
                if (isOutsideList || findOutside == originalHashCode) {
                    findOutside = new ValueProvider(7, alpha2);
                    columnScope.updateRememberedValue(findOutside);
                }
                Function0 checkMeasureOption = (Function0) findOutside;
                columnScope.endReplaceGroup();
                // alpha3 is the animated value, so the controls fade rather than vanish at once.
                DpadControls.layoutControls(controls2, alpha3, manifestSelect, columnModifier, checkMeasureOption, function0, false, 0, 0, null, null, null, null, null, columnScope, 3072, 0, 16320);
            }
            columnScope.endReplaceGroup();
            Boolean runningKey = (Boolean) status.getValue();
            columnScope.startReplaceGroup(-1436733317);
            boolean getUpdate = columnScope.changed(status) | columnScope.changedInstance(activity2);
            Object savedResult = columnScope.rememberedValue();
            if (getUpdate || savedResult == originalHashCode) {
                // DebugOverlayPoller and the keyboard, disc-swap and message-box pollers each take
                // the current running flag as their key. Each is rebuilt when the status holder or
                // the activity changes.
                savedResult = DebugOverlayPollerKt.debugOverlayEffect(activity2, status);
                columnScope.updateRememberedValue(savedResult);
            }
            Function2 pathSelect = (Function2) savedResult;
            columnScope.endReplaceGroup();
            EffectsKt.LaunchedEffect(runningKey, pathSelect, columnScope, 0);
            // The stats overlay needs both a running emulator and the debug-overlay flag.
            boolean overlayVisible = (Boolean) status.getValue() && (Boolean) activity2.showDebugOverlay.getValue();
            DebugTools.logPanel(activity2.session, overlayVisible, columnModifier, 0, columnScope, 384);
            Boolean runningKey2 = (Boolean) status.getValue();
            columnScope.startReplaceGroup(-1436711731);
            boolean updateFn = columnScope.changed(status) | columnScope.changedInstance(activity2);
            Object obj5 = columnScope.rememberedValue();
            if (updateFn || obj5 == originalHashCode) {
                obj5 = KeyboardRequestPollerKt.keyboardRequestEffect(activity2, status);
                columnScope.updateRememberedValue(obj5);
            }
            Function2 stateEffect = (Function2) obj5;
            columnScope.endReplaceGroup();
            EffectsKt.LaunchedEffect(runningKey2, stateEffect, columnScope, 0);
            MutableState updateFn2 = activity2.keyboardRequest;
            Emulator.KeyboardRequest keyboardReq = (Emulator.KeyboardRequest) updateFn2.getValue();
            columnScope.startReplaceGroup(-1436697668);
            // A null request means no keyboard dialog is pending.
            if (keyboardReq != null) {
                DialogScaffold.show(48, columnScope, ComposableLambdaKt.rememberComposableLambda(75645602, true, new KeyboardScreen(keyboardReq, activity2), columnScope, 54), false);
            }
            columnScope.endReplaceGroup();
            Boolean runningKey3 = (Boolean) status.getValue();
            columnScope.startReplaceGroup(-1436668191);
            boolean ok = columnScope.changed(status) | columnScope.changedInstance(activity2);
            Object cancelScope = columnScope.rememberedValue();
            if (ok || cancelScope == originalHashCode) {
                cancelScope = DiscSwapPollerKt.discSwapEffect(activity2, status);
                columnScope.updateRememberedValue(cancelScope);
            }
            Function2 listPicker = (Function2) cancelScope;
            columnScope.endReplaceGroup();
            EffectsKt.LaunchedEffect(runningKey3, listPicker, columnScope, 0);
            MutableState discSwapState = activity2.discSwapRequest;
            Emulator.DiscSwapRequest drive = (Emulator.DiscSwapRequest) discSwapState.getValue();
            columnScope.startReplaceGroup(-1436654649);
            // A null request means no disc-swap dialog is pending.
            if (drive != null) {
                DialogScaffold.show(48, columnScope, ComposableLambdaKt.rememberComposableLambda(1084939436, true, new DiscSwapScreen(drive, activity2), columnScope, 54), false);
            }
            columnScope.endReplaceGroup();
            // The game's message box (side A's branch): polled while running, shown in a dialog.
            Boolean runningKey4 = (Boolean) status.getValue();
            columnScope.startReplaceGroup(-1436640000);
            boolean msgChanged = columnScope.changed(status) | columnScope.changedInstance(activity2);
            Object msgEffect = columnScope.rememberedValue();
            if (msgChanged || msgEffect == originalHashCode) {
                msgEffect = MessageBoxPollerKt.messageBoxEffect(activity2, status);
                columnScope.updateRememberedValue(msgEffect);
            }
            columnScope.endReplaceGroup();
            EffectsKt.LaunchedEffect(runningKey4, (Function2) msgEffect, columnScope, 0);
            MutableState messageBoxState = activity2.messageBoxRequest;
            Emulator.MessageBoxRequest messageBoxRequest = (Emulator.MessageBoxRequest) messageBoxState.getValue();
            columnScope.startReplaceGroup(-1436630000);
            if (messageBoxRequest != null) {
                DialogScaffold.show(48, columnScope, ComposableLambdaKt.rememberComposableLambda(-1034640664, true, new MessageBoxScreen(messageBoxRequest, activity2), columnScope, 54), false);
            }
            columnScope.endReplaceGroup();
            columnScope.endNode();
            // These flags read the request states again instead of using keyboardReq and drive.
            boolean invoke3 = updateFn2.getValue() != null;
            boolean mindSelectors = discSwapState.getValue() != null;
            boolean messageBoxOpen = messageBoxState.getValue() != null;
            columnScope.startReplaceGroup(1652676202);
            boolean inputValidator = columnScope.changedInstance(activity2);
            Object dvdHandler = columnScope.rememberedValue();
            if (inputValidator || dvdHandler == originalHashCode) {
                dvdHandler = new EmulatorCallbacks(activity2, 1);
                columnScope.updateRememberedValue(dvdHandler);
            }
            Function0 keyboardBack = (Function0) dvdHandler;
            columnScope.endReplaceGroup();
            // The keyboard callback is enabled only while a keyboard request is pending.
            androidx.activity.compose.BackHandlerKt.BackHandler(invoke3, keyboardBack, columnScope, 0, 0);
            columnScope.startReplaceGroup(1652684990);
            boolean findAcceptableSelectors = columnScope.changedInstance(activity2);
            Object fileSelector = columnScope.rememberedValue();
            if (findAcceptableSelectors || fileSelector == originalHashCode) {
                fileSelector = new EmulatorCallbacks(activity2, 2);
                columnScope.updateRememberedValue(fileSelector);
            }
            Function0 discSwapBack = (Function0) fileSelector;
            columnScope.endReplaceGroup();
            // The disc-swap callback is enabled only while a disc-swap request is pending. It can
            // be on at the same time as the keyboard callback.
            androidx.activity.compose.BackHandlerKt.BackHandler(mindSelectors, discSwapBack, columnScope, 0, 0);
            columnScope.startReplaceGroup(1652689000);
            boolean msgBackChanged = columnScope.changedInstance(activity2);
            Object msgBack = columnScope.rememberedValue();
            if (msgBackChanged || msgBack == originalHashCode) {
                msgBack = new EmulatorCallbacks(activity2, 6);
                columnScope.updateRememberedValue(msgBack);
            }
            columnScope.endReplaceGroup();
            // Back while the game's message box shows answers it (side A's handler).
            androidx.activity.compose.BackHandlerKt.BackHandler(messageBoxOpen, (Function0) msgBack, columnScope, 0, 0);
            MutableState menuState = activity2.menuVisible;
            // The menu callback is enabled only when the menu is hidden and no keyboard or
            // disc-swap request is pending. It is always off while the menu dialog shows.
            boolean shouldInsertBeforeCurrent = !(Boolean) menuState.getValue() && !invoke3 && !mindSelectors && !messageBoxOpen;
            columnScope.startReplaceGroup(1652694306);
            boolean active = columnScope.changedInstance(activity2);
            Object callback = columnScope.rememberedValue();
            if (active || callback == originalHashCode) {
                callback = new EmulatorCallbacks(activity2, 3);
                columnScope.updateRememberedValue(callback);
            }
            Function0 menuBack = (Function0) callback;
            columnScope.endReplaceGroup();
            androidx.activity.compose.BackHandlerKt.BackHandler(shouldInsertBeforeCurrent, menuBack, columnScope, 0, 0);
            if ((Boolean) menuState.getValue()) {
                DialogScaffold.show(48, columnScope, ComposableLambdaKt.rememberComposableLambda(-1770289712, true, new EmulatorButtonContent(activity2, 1), columnScope, 54), false);
            }
        }
        return Unit.INSTANCE;
    }
}
