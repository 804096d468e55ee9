/*
 * Builds the emulator screen as a composable body. It collects the gamepad config, remembers a
 * control layout for the current orientation, and runs effects for auto-hiding controls, press
 * feedback, vibration and surface setup. It then emits one full-size box that hosts the
 * SurfaceView through AndroidView, draws the on-screen controls while the emulator runs and they
 * are enabled, shows the stats overlay, and opens dialogs for keyboard, disc-swap and message-box
 * requests held in the activity's state. Back presses go to four handlers, and the menu handler is
 * composed last. Remembered slots are matched by position, so the order of group starts, changed()
 * checks and remember calls must stay the same on every pass.
 */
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
 * Composable content lambda that takes a Composer and change flags. It holds the activity whose
 * state it reads, the view whose resources give the orientation, and the surface placed in the
 * box.
 */
public final class EmulatorScreenContent implements Function2 {
    public final EmulatorHostActivity activity;
    /**
     * Used only to read the current configuration's orientation.
     */
    public final ComposeView context;
    public final SurfaceView surfaceView;

    public EmulatorScreenContent(EmulatorHostActivity emulatorHostActivity, ComposeView view, SurfaceView surfaceView) {
        activity = emulatorHostActivity;
        context = view;
        this.surfaceView = surfaceView;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // When the caller reports no changed inputs and the composer allows skipping, the whole
        // body is skipped and every remembered value and effect is kept as it is.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmulatorHostActivity activity = this.activity;
            Lazy configLoader = activity.gamepadConfigLoader;
            // Starts from a default GamepadConfigDto until the loader's controller flow emits.
            // Each later emission changes this State and recomposes the body.
            State configState = SnapshotStateKt.collectAsState(((GamepadConfigLoader) configLoader.getValue()).controller, new GamepadConfigDto(), null, composer, 0, 2);
            // Any orientation other than landscape, including square or undefined, is treated as
            // portrait.
            boolean isLandscape = context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            GamepadConfigDto config = (GamepadConfigDto) configState.getValue();
            composer.startReplaceGroup(1652470024);
            // The bitwise | makes both changed() calls run. A short-circuit would skip a slot read
            // and misalign every remembered value after it.
            boolean configChanged = composer.changed(config) | composer.changed(isLandscape);
            Object rememberedControls = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuild the control layout when the config or the orientation changes.
            if (configChanged || rememberedControls == empty) {
                GamepadConfigDto currentConfig = (GamepadConfigDto) configState.getValue();
                rememberedControls = GamepadConfigLoader.buildControls(currentConfig, isLandscape);
                composer.updateRememberedValue(rememberedControls);
            }
            List controls = (List) rememberedControls;
            composer.endReplaceGroup();
            // Seconds without touch before the controls hide. Zero or a negative value turns
            // auto-hide off in the branch below.
            float delay = ((GamepadConfigDto) configState.getValue()).globals.autoHideSeconds;
            composer.startReplaceGroup(1815042715);
            composer.startReplaceGroup(1827153051);
            Object rememberedVisible = composer.rememberedValue();
            if (rememberedVisible == empty) {
                // Controls start visible on first composition. The state survives recompositions
                // and is shared by the touch callback and the hide effect.
                rememberedVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedVisible);
            }
            MutableState controlsVisible = (MutableState) rememberedVisible;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1827163821);
            Object rememberedTouchTime = composer.rememberedValue();
            if (rememberedTouchTime == empty) {
                // Uses the uptime clock rather than wall time, so changing the system clock does
                // not shift the hide timer. It is seeded at first composition, so the countdown
                // starts when the screen appears.
                rememberedTouchTime = new AtomicLong(SystemClock.uptimeMillis());
                composer.updateRememberedValue(rememberedTouchTime);
            }
            AtomicLong lastTouchTime = (AtomicLong) rememberedTouchTime;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1827166032);
            Object rememberedOnTouch = composer.rememberedValue();
            if (rememberedOnTouch == empty) {
                // Built once and never rebuilt, so it keeps the same timestamp holder and
                // visibility state for the life of this composition.
                rememberedOnTouch = new ActionLambda(lastTouchTime, 0, controlsVisible);
                composer.updateRememberedValue(rememberedOnTouch);
            }
            Function0 onTouch = (Function0) rememberedOnTouch;
            composer.endReplaceGroup();
            // Auto-hide the controls only when a positive delay is configured.
            if (delay > 0.0F) {
                Float delayKey = delay;
                composer.startReplaceGroup(1827172583);
                // The block is rebuilt when the delay changes, but the effect restarts only
                // because delayKey changes too. LaunchedEffect ignores a new block while its key
                // is unchanged.
                boolean hideChanged = composer.changedInstance(lastTouchTime) | composer.changed(delay);
                Object rememberedHide = composer.rememberedValue();
                if (hideChanged || rememberedHide == empty) {
                    rememberedHide = new DelayedFlagSetter(lastTouchTime, delay, controlsVisible);
                    composer.updateRememberedValue(rememberedHide);
                }
                Function2 hideEffect = (Function2) rememberedHide;
                composer.endReplaceGroup();
                // If the delay later drops to zero, this call is no longer made, so the running
                // effect leaves the composition and is cancelled. The controls then keep whatever
                // visibility they had at that moment.
                EffectsKt.LaunchedEffect(delayKey, hideEffect, composer, 0);
            }
            boolean isVisible = (Boolean) controlsVisible.getValue();
            composer.endReplaceGroup();
            // Example: with opacity 0.8, hiding animates from 0.8 to 0 over 500 ms with
            // fast-out-slow-in easing, and showing animates back up the same way. Differences
            // below 0.01 count as finished.
            State alpha = AnimateAsStateKt.animateFloatAsState(isVisible ? ((GamepadConfigDto) configState.getValue()).globals.opacity : 0.0F, AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()),
                    0.01F, "FloatAnimation", null, composer, 3120, 20);
            MutableState running = activity.emulatorRunning;
            // This snapshot of both flags is the DisposableEffect key. Flipping either flag
            // disposes the old surface effect and runs a new one.
            boolean shouldShow = (Boolean) running.getValue() && ((GamepadConfigDto) configState.getValue()).globals.enabled;
            Boolean shouldShowKey = shouldShow;
            composer.startReplaceGroup(1652489876);
            boolean showChanged = composer.changedInstance(activity) | composer.changed(shouldShow);
            SurfaceView surfaceView = this.surfaceView;
            boolean surfaceEffectChanged = showChanged | composer.changedInstance(surfaceView);
            Object rememberedSurfaceEffect = composer.rememberedValue();
            // The block is also rebuilt for a new activity or surface instance, but
            // DisposableEffect starts again only when shouldShow takes a new value.
            if (surfaceEffectChanged || rememberedSurfaceEffect == empty) {
                rememberedSurfaceEffect = new PatchListContent(1, activity, surfaceView, shouldShow);
                composer.updateRememberedValue(rememberedSurfaceEffect);
            }
            Function1 surfaceEffect = (Function1) rememberedSurfaceEffect;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(shouldShowKey, surfaceEffect, composer, 0);
            kotlinx.coroutines.flow.MutableStateFlow feedbackEvents = activity.feedback.events;
            composer.startReplaceGroup(-291743344);
            composer.startReplaceGroup(-1570814927);
            Object rememberedAnimatable = composer.rememberedValue();
            if (rememberedAnimatable == empty) {
                // Starts at 0 with a 0.01 visibility threshold. The feedback effect drives it from
                // events, and the controls read it as a State.
                rememberedAnimatable = AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(rememberedAnimatable);
            }
            Animatable animatable = (Animatable) rememberedAnimatable;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1570812661);
            // Keyed by the flow instance, so the collecting effect restarts only if the activity
            // exposes a different flow object.
            boolean feedbackChanged = composer.changedInstance(feedbackEvents) | composer.changedInstance(animatable);
            Object rememberedFeedbackEffect = composer.rememberedValue();
            if (feedbackChanged || rememberedFeedbackEffect == empty) {
                rememberedFeedbackEffect = PressFeedbackKt.feedbackEffect(feedbackEvents, animatable);
                composer.updateRememberedValue(rememberedFeedbackEffect);
            }
            Function2 feedbackEffect = (Function2) rememberedFeedbackEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(feedbackEvents, feedbackEffect, composer, 0);
            // Exposes the animatable's value read-only, so the controls can observe it but cannot
            // set it.
            State feedbackState = animatable.asState();
            composer.endReplaceGroup();
            Boolean hapticsEnabled = ((GamepadConfigDto) configState.getValue()).globals.hapticsEnabled;
            composer.startReplaceGroup(1652503804);
            // changed(configState) compares the State holder, not the config it holds, so a new
            // config alone does not rebuild the block. The block receives the State itself and can
            // read later values, and the effect restarts only when hapticsEnabled flips.
            boolean vibratorChanged = composer.changedInstance(activity) | composer.changed(configState);
            Object rememberedVibratorEffect = composer.rememberedValue();
            if (vibratorChanged || rememberedVibratorEffect == empty) {
                rememberedVibratorEffect = VibratorSetupKt.vibratorEffect(activity, configState);
                composer.updateRememberedValue(rememberedVibratorEffect);
            }
            Function2 vibratorEffect = (Function2) rememberedVibratorEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(hapticsEnabled, vibratorEffect, composer, 0);
            // Full-size box holding the emulator surface and the overlays.
            Modifier fullSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Top-start alignment without propagating minimum constraints, which is the measure
            // policy of a plain Box.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullSize);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A layout node is created on first composition and reused on later passes. The
            // setters below apply the measure policy, composition locals, key hash and modifier,
            // and endNode further down closes the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ValueClassCalls.set(composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ValueClassCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is kept in a slot and applied only on insertion or when it differs from
            // the stored value, so an unchanged hash causes no node update.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ValueClassCalls.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1436778419);
            boolean surfaceViewChanged = composer.changedInstance(surfaceView);
            Object rememberedFactory = composer.rememberedValue();
            if (surfaceViewChanged || rememberedFactory == empty) {
                // The factory is rebuilt only for a different SurfaceView instance.
                rememberedFactory = new CallbackHolder(10, surfaceView);
                composer.updateRememberedValue(rememberedFactory);
            }
            Function1 surfaceFactory = (Function1) rememberedFactory;
            composer.endReplaceGroup();
            // Composed first inside the box, so the surface is drawn beneath the controls, the
            // overlay and the dialogs emitted after it.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(surfaceFactory, fullSize, null, composer, 48, 4);
            composer.startReplaceGroup(-1436767225);
            // The shouldShow flag above is not reused here. Both states are read again at
            // this point.
            if ((Boolean) running.getValue() && ((GamepadConfigDto) configState.getValue()).globals.enabled) {
                float controlsAlpha = ((Number) alpha.getValue()).floatValue();
                composer.startReplaceGroup(-1436757107);
                boolean keyEventChanged = composer.changedInstance(activity);
                Object rememberedOnKeyEvent = composer.rememberedValue();
                if (keyEventChanged || rememberedOnKeyEvent == empty) {
                    // Three-argument key callback bound to the activity. It is remembered per
                    // activity instance.
                    rememberedOnKeyEvent = new CallbackAdapter(2, activity);
                    composer.updateRememberedValue(rememberedOnKeyEvent);
                }
                Function3 onKeyEvent = (Function3) rememberedOnKeyEvent;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1436761122);
                boolean feedbackStateChanged = composer.changed(feedbackState);
                Object rememberedPressFeedback = composer.rememberedValue();
                if (feedbackStateChanged || rememberedPressFeedback == empty) {
                    // Passes the feedback State inside a provider rather than its current value,
                    // so the value is read only when the controls call it.
                    rememberedPressFeedback = new ValueProvider(7, feedbackState);
                    composer.updateRememberedValue(rememberedPressFeedback);
                }
                Function0 pressFeedback = (Function0) rememberedPressFeedback;
                composer.endReplaceGroup();
                // controlsAlpha is the animated value, so the controls fade rather than vanish at once.
                DpadControls.layoutControls(controls, controlsAlpha, onKeyEvent, fullSize, pressFeedback, onTouch, false, 0, 0, null, null, null, null, null, composer, 3072, 0, 16320);
            }
            composer.endReplaceGroup();
            // The running value is the effect key, so this poller is cancelled and relaunched on
            // each change of the flag. The keyboard, disc-swap and message-box pollers below
            // follow the same rule.
            Boolean runningKey = (Boolean) running.getValue();
            composer.startReplaceGroup(-1436733317);
            boolean overlayPollerChanged = composer.changed(running) | composer.changedInstance(activity);
            Object rememberedOverlayPoller = composer.rememberedValue();
            if (overlayPollerChanged || rememberedOverlayPoller == empty) {
                // DebugOverlayPoller and the keyboard, disc-swap and message-box pollers each take
                // the current running flag as their key. Each is rebuilt when the running holder or
                // the activity changes.
                rememberedOverlayPoller = DebugOverlayPollerKt.debugOverlayEffect(activity, running);
                composer.updateRememberedValue(rememberedOverlayPoller);
            }
            Function2 overlayPoller = (Function2) rememberedOverlayPoller;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(runningKey, overlayPoller, composer, 0);
            // The stats overlay needs both a running emulator and the debug-overlay flag.
            boolean overlayVisible = (Boolean) running.getValue() && (Boolean) activity.showDebugOverlay.getValue();
            // The overlay is always composed and receives its visibility as an argument, so its
            // position in the composition stays fixed whether it shows or not.
            DebugTools.statsOverlay(activity.session, overlayVisible, fullSize, 0, composer, 384);
            Boolean runningKey2 = (Boolean) running.getValue();
            composer.startReplaceGroup(-1436711731);
            boolean keyboardPollerChanged = composer.changed(running) | composer.changedInstance(activity);
            Object rememberedKeyboardPoller = composer.rememberedValue();
            if (keyboardPollerChanged || rememberedKeyboardPoller == empty) {
                rememberedKeyboardPoller = KeyboardRequestPollerKt.keyboardRequestEffect(activity, running);
                composer.updateRememberedValue(rememberedKeyboardPoller);
            }
            Function2 keyboardPoller = (Function2) rememberedKeyboardPoller;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(runningKey2, keyboardPoller, composer, 0);
            MutableState keyboardState = activity.keyboardRequest;
            // A non-null request opens the keyboard dialog. Null means no request is pending.
            Emulator.KeyboardRequest keyboardRequest = (Emulator.KeyboardRequest) keyboardState.getValue();
            composer.startReplaceGroup(-1436697668);
            if (keyboardRequest != null) {
                // The content lambda is remembered under a fixed key and updated each pass with a
                // new KeyboardScreen, so the dialog reflects the latest request object.
                DialogScaffold.show(48, composer, ComposableLambdaKt.rememberComposableLambda(75645602, true, new KeyboardScreen(keyboardRequest, activity), composer, 54), false);
            }
            composer.endReplaceGroup();
            Boolean runningKey3 = (Boolean) running.getValue();
            composer.startReplaceGroup(-1436668191);
            boolean discPollerChanged = composer.changed(running) | composer.changedInstance(activity);
            Object rememberedDiscPoller = composer.rememberedValue();
            if (discPollerChanged || rememberedDiscPoller == empty) {
                rememberedDiscPoller = DiscSwapPollerKt.discSwapEffect(activity, running);
                composer.updateRememberedValue(rememberedDiscPoller);
            }
            Function2 discPoller = (Function2) rememberedDiscPoller;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(runningKey3, discPoller, composer, 0);
            MutableState discSwapState = activity.discSwapRequest;
            // Same pattern as the keyboard request: a non-null disc-swap request shows its dialog.
            Emulator.DiscSwapRequest discSwapRequest = (Emulator.DiscSwapRequest) discSwapState.getValue();
            composer.startReplaceGroup(-1436654649);
            if (discSwapRequest != null) {
                DialogScaffold.show(48, composer, ComposableLambdaKt.rememberComposableLambda(1084939436, true, new DiscSwapScreen(discSwapRequest, activity), composer, 54), false);
            }
            composer.endReplaceGroup();
            // The game's message box: polled while running, shown in a dialog.
            Boolean runningKey4 = (Boolean) running.getValue();
            composer.startReplaceGroup(-1436640000);
            boolean msgChanged = composer.changed(running) | composer.changedInstance(activity);
            Object msgEffect = composer.rememberedValue();
            if (msgChanged || msgEffect == empty) {
                msgEffect = MessageBoxPollerKt.messageBoxEffect(activity, running);
                composer.updateRememberedValue(msgEffect);
            }
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(runningKey4, (Function2) msgEffect, composer, 0);
            MutableState messageBoxState = activity.messageBoxRequest;
            // A non-null message-box request shows its dialog, built with the same
            // remembered-lambda pattern.
            Emulator.MessageBoxRequest messageBoxRequest = (Emulator.MessageBoxRequest) messageBoxState.getValue();
            composer.startReplaceGroup(-1436630000);
            if (messageBoxRequest != null) {
                DialogScaffold.show(48, composer, ComposableLambdaKt.rememberComposableLambda(-1034640664, true, new MessageBoxScreen(messageBoxRequest, activity), composer, 54), false);
            }
            composer.endReplaceGroup();
            // Closes the box node. The back handlers below emit no layout, so they sit outside the
            // box.
            composer.endNode();
            // These flags read the request states again instead of using keyboardRequest and discSwapRequest.
            boolean keyboardOpen = keyboardState.getValue() != null;
            boolean discSwapOpen = discSwapState.getValue() != null;
            boolean messageBoxOpen = messageBoxState.getValue() != null;
            composer.startReplaceGroup(1652676202);
            boolean keyboardBackChanged = composer.changedInstance(activity);
            Object rememberedKeyboardBack = composer.rememberedValue();
            if (keyboardBackChanged || rememberedKeyboardBack == empty) {
                rememberedKeyboardBack = new EmulatorCallbacks(activity, 1);
                composer.updateRememberedValue(rememberedKeyboardBack);
            }
            Function0 keyboardBack = (Function0) rememberedKeyboardBack;
            composer.endReplaceGroup();
            // Enabled only while a keyboard request exists. When it is off, back presses pass to
            // the other handlers.
            androidx.activity.compose.BackHandlerKt.BackHandler(keyboardOpen, keyboardBack, composer, 0, 0);
            composer.startReplaceGroup(1652684990);
            boolean discSwapBackChanged = composer.changedInstance(activity);
            Object rememberedDiscSwapBack = composer.rememberedValue();
            if (discSwapBackChanged || rememberedDiscSwapBack == empty) {
                rememberedDiscSwapBack = new EmulatorCallbacks(activity, 2);
                composer.updateRememberedValue(rememberedDiscSwapBack);
            }
            Function0 discSwapBack = (Function0) rememberedDiscSwapBack;
            composer.endReplaceGroup();
            // Enabled only while a disc-swap request exists, and bound to its own activity
            // callback.
            androidx.activity.compose.BackHandlerKt.BackHandler(discSwapOpen, discSwapBack, composer, 0, 0);
            composer.startReplaceGroup(1652689000);
            boolean msgBackChanged = composer.changedInstance(activity);
            Object msgBack = composer.rememberedValue();
            if (msgBackChanged || msgBack == empty) {
                msgBack = new EmulatorCallbacks(activity, 6);
                composer.updateRememberedValue(msgBack);
            }
            composer.endReplaceGroup();
            // Back while the game's message box shows answers it.
            androidx.activity.compose.BackHandlerKt.BackHandler(messageBoxOpen, (Function0) msgBack, composer, 0, 0);
            MutableState menuState = activity.menuVisible;
            // The menu callback is enabled only when the menu is hidden and no keyboard,
            // disc-swap or message-box request is pending. It is always off while the menu dialog shows.
            boolean menuBackEnabled = !(Boolean) menuState.getValue() && !keyboardOpen && !discSwapOpen && !messageBoxOpen;
            composer.startReplaceGroup(1652694306);
            boolean menuBackChanged = composer.changedInstance(activity);
            Object rememberedMenuBack = composer.rememberedValue();
            if (menuBackChanged || rememberedMenuBack == empty) {
                rememberedMenuBack = new EmulatorCallbacks(activity, 3);
                composer.updateRememberedValue(rememberedMenuBack);
            }
            Function0 menuBack = (Function0) rememberedMenuBack;
            composer.endReplaceGroup();
            // This handler is composed last, so when enabled it would take precedence over the
            // dialog handlers with the back dispatcher. Its enabled flag rules out every open
            // request for that reason.
            androidx.activity.compose.BackHandlerKt.BackHandler(menuBackEnabled, menuBack, composer, 0, 0);
            // The menu dialog is composed after the box node and outside it, and it shows while
            // menuVisible is true.
            if ((Boolean) menuState.getValue()) {
                DialogScaffold.show(48, composer, ComposableLambdaKt.rememberComposableLambda(-1770289712, true, new EmulatorButtonContent(activity, 1), composer, 54), false);
            }
        }
        // The composable body always returns Unit.
        return Unit.INSTANCE;
    }
}
