package fenlefen.compose;

import A0.x0_2;

import Q.S0_2;
import Q.U_2;
import Q.a0_2;
import Q.h0_2;
import Q.k0_2;
import Q.l_2;
import Q.p_2;

import android.os.SystemClock;
import android.view.SurfaceView;

import androidx.compose.foundation.layout.FillElement;

import dialogs.DialogScaffold;

import app.gamepad.editor.ActionLambda;
import app.gamepad.editor.CallbackAdapter;
import app.gamepad.editor.CallbackHolder;
import app.gamepad.editor.DelayedFlagSetter;
import app.gamepad.editor.DpadControls;
import app.gamepad.editor.GamepadConfigLoader;

import app.emulator.DebugOverlayPoller;
import app.emulator.EmulatorButtonContent;
import app.emulator.EmulatorCallbacks;
import app.emulator.ScheduleFrameRequest;
import app.emulator.VibratorSetup;

import install.ValueProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import o2.o_2;
import o2.y_2;

import overlay.StatsOverlay;

import app.patches.ui.PatchListContent;

import r.g_2;
import r.m_2;

import x.n_2;

import x0.H_2;

import fenlefen.compose.gamepad.GamepadConfigDto;

import z0.h_2;
import z0.j_2;

/**
 * Composable body for the emulator screen. The first argument is the composer and the second holds
 * the change flags.
 */
public final class EmulatorScreenContent implements C2.e_2 {
    public final EmulatorHostActivity activity;
    public final x0_2 context;
    public final SurfaceView surfaceView;

    public EmulatorScreenContent(EmulatorHostActivity emulatorHostActivity, x0_2 view, SurfaceView surfaceView) {
        activity = emulatorHostActivity;
        context = view;
        this.surfaceView = surfaceView;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        p_2 columnScope = (p_2) obj;
        // When the low two flag bits equal 2 and the composer allows skipping, nothing below runs
        // and the previous output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && columnScope.z()) {
            columnScope.M();
        } else {
            EmulatorHostActivity activity2 = activity;
            o_2 gamepadStateFlow = activity2.gamepadConfigLoader;
            a0_2 mutableState = Q.d_2.u(((GamepadConfigLoader) gamepadStateFlow.getValue()).controller, new GamepadConfigDto(), null, columnScope, 0, 2);
            // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE, so this is true only in
            // landscape.
            boolean isLandscape = context.getResources().getConfiguration().orientation == 2;
            GamepadConfigDto config = (GamepadConfigDto) mutableState.getValue();
            columnScope.R(1652470024);
            boolean configChanged = columnScope.f(config) | columnScope.g(isLandscape);
            Object changeState = columnScope.I();
            // This sentinel marks an empty slot. Each cached object below is created once when its
            // slot holds the sentinel, and created again only when one of its keys changes.
            U_2 originalHashCode = l_2.a;
            // Rebuild the control layout when the config or the orientation changes.
            if (configChanged || changeState == originalHashCode) {
                GamepadConfigDto currentConfig = (GamepadConfigDto) mutableState.getValue();
                changeState = GamepadConfigLoader.buildControls(currentConfig, isLandscape);
                columnScope.b0(changeState);
            }
            List controls2 = (List) changeState;
            columnScope.q(false);
            float delay = ((GamepadConfigDto) mutableState.getValue()).globals.hideDelay;
            columnScope.R(1815042715);
            columnScope.R(1827153051);
            Object mutableState2 = columnScope.I();
            if (mutableState2 == originalHashCode) {
                // Controls start visible on the first composition and stay visible until the hide
                // step clears this flag.
                mutableState2 = Q.d_2.K(Boolean.TRUE, U_2.i);
                columnScope.b0(mutableState2);
            }
            a0_2 mutableState3 = (a0_2) mutableState2;
            Object startTimeState = A.p_2.d(columnScope, false, 1827163821);
            if (startTimeState == originalHashCode) {
                // One timestamp, taken from uptimeMillis so wall-clock changes don't move it. The
                // same AtomicLong goes to ActionLambda and to DelayedFlagSetter, so both read and
                // write one shared value.
                startTimeState = new AtomicLong(SystemClock.uptimeMillis());
                columnScope.b0(startTimeState);
            }
            AtomicLong atomicLong = (AtomicLong) startTimeState;
            Object adapterState = A.p_2.d(columnScope, false, 1827166032);
            if (adapterState == originalHashCode) {
                adapterState = new ActionLambda(atomicLong, 0, mutableState3);
                columnScope.b0(adapterState);
            }
            C2.a_2 function0 = (C2.a_2) adapterState;
            columnScope.q(false);
            // Auto-hide the controls only when a positive delay is configured.
            if (delay > 0.0F) {
                Float delayKey = delay;
                columnScope.R(1827172583);
                // DelayedFlagSetter is built again when the timestamp holder or the delay changes.
                // With a delay of zero or less this block is skipped and the controls never
                // auto-hide.
                boolean fadeHolder = columnScope.h(atomicLong) | columnScope.c(delay);
                Object invoke = columnScope.I();
                if (fadeHolder || invoke == originalHashCode) {
                    invoke = new DelayedFlagSetter(atomicLong, delay, mutableState3, null);
                    columnScope.b0(invoke);
                }
                C2.e_2 hideEffect = (C2.e_2) invoke;
                columnScope.q(false);
                Q.d_2.e(hideEffect, columnScope, delayKey);
            }
            boolean isVisible = (Boolean) mutableState3.getValue();
            columnScope.q(false);
            // Target alpha is the configured opacity while visible and 0 once hidden. For example,
            // opacity 0.6 moves toward 0.0 after the controls hide.
            S0_2 alpha = g_2.b(isVisible ? ((GamepadConfigDto) mutableState.getValue()).globals.opacity : 0.0F, r.d_2.m(500, 0, null, 6),
                    columnScope, 3120, 20);
            h0_2 status = activity2.emulatorRunning;
            // Controls appear only while the emulator is running and the config enables them. The
            // same test is repeated on the live state before the controls are laid out.
            boolean shouldShow = (Boolean) status.getValue() && ((GamepadConfigDto) mutableState.getValue()).globals.enabled;
            Boolean shouldShowKey = shouldShow;
            columnScope.R(1652489876);
            boolean valueChange = columnScope.h(activity2) | columnScope.g(shouldShow);
            SurfaceView surfaceView = this.surfaceView;
            boolean childHeight = valueChange | columnScope.h(surfaceView);
            Object visibilityController = columnScope.I();
            if (childHeight || visibilityController == originalHashCode) {
                // Built again when the activity, the surface view or the show flag changes.
                visibilityController = new PatchListContent(1, activity2, surfaceView, shouldShow);
                columnScope.b0(visibilityController);
            }
            C2.c_2 validator = (C2.c_2) visibilityController;
            columnScope.q(false);
            Q.d_2.c(shouldShowKey, validator, columnScope);
            R2.U_2 mutableStateFlow2 = activity2.feedback.events;
            columnScope.R(-291743344);
            columnScope.R(-1570814927);
            Object animationController = columnScope.I();
            if (animationController == originalHashCode) {
                // Starts at 0. The controls read its value holder through ValueProvider further
                // down.
                animationController = r.d_2.a(0.0F);
                columnScope.b0(animationController);
            }
            r.c_2 animatable = (r.c_2) animationController;
            columnScope.q(false);
            columnScope.R(-1570812661);
            boolean deviceValueChange = columnScope.h(mutableStateFlow2) | columnScope.h(animatable);
            Object childIndex = columnScope.I();
            if (deviceValueChange || childIndex == originalHashCode) {
                // Built again when the feedback event source or the animatable changes.
                childIndex = new ScheduleFrameRequest(mutableStateFlow2, animatable, null);
                columnScope.b0(childIndex);
            }
            C2.e_2 frameEffect = (C2.e_2) childIndex;
            columnScope.q(false);
            Q.d_2.e(frameEffect, columnScope, mutableStateFlow2);
            m_2 alpha2 = animatable.c;
            columnScope.q(false);
            Boolean bool = ((GamepadConfigDto) mutableState.getValue()).globals.vibrate;
            columnScope.R(1652503804);
            boolean shouldShow2 = columnScope.h(activity2) | columnScope.f(mutableState);
            Object function02 = columnScope.I();
            if (shouldShow2 || function02 == originalHashCode) {
                // Cached on the whole config state object, while the vibrate value serves as the
                // effect key, so toggling vibrate alone starts the effect again.
                function02 = new VibratorSetup(activity2, mutableState, null);
                columnScope.b0(function02);
            }
            C2.e_2 vibratorEffect = (C2.e_2) function02;
            columnScope.q(false);
            Q.d_2.e(vibratorEffect, columnScope, bool);
            // Full-size box holding the emulator surface and the overlays.
            FillElement columnModifier = androidx.compose.foundation.layout.d_2.b;
            H_2 boxMeasurePolicy = n_2.e(c0.b_2.d, false);
            int compositeKeyHash = columnScope.P;
            k0_2 density = columnScope.m();
            c0.p_2 modifiedModifier = c0.a_2.c(columnScope, columnModifier);
            z0.i nodeFactory = j_2.b;
            columnScope.V();
            // Same object as mutableState, held under a second name for the checks inside the box.
            S0_2 configState = mutableState;
            if (columnScope.O) {
                columnScope.l(nodeFactory);
            } else {
                columnScope.e0();
            }
            Q.d_2.R(j_2.f, columnScope, boxMeasurePolicy);
            Q.d_2.R(j_2.e, columnScope, density);
            h_2 intervalNode = j_2.g;
            // The key hash is written on first insertion, or when the stored value differs from
            // the current one.
            if (columnScope.O || !D2.l_2.a(columnScope.I(), compositeKeyHash)) {
                q.a_2.h(compositeKeyHash, columnScope, compositeKeyHash, intervalNode);
            }
            Q.d_2.R(j_2.d, columnScope, modifiedModifier);
            columnScope.R(-1436778419);
            boolean selectedObjects = columnScope.h(surfaceView);
            Object propagateSelect = columnScope.I();
            if (selectedObjects || propagateSelect == originalHashCode) {
                // The host for the emulator SurfaceView. It is rebuilt only when a different
                // SurfaceView instance is passed in.
                propagateSelect = new CallbackHolder(10, surfaceView);
                columnScope.b0(propagateSelect);
            }
            C2.c_2 cloneOptions = (C2.c_2) propagateSelect;
            columnScope.q(false);
            androidx.compose.ui.viewinterop.a_2.b(cloneOptions, columnModifier, null, columnScope, 48);
            columnScope.R(-1436767225);
            // The visibility flag from line 133 is not reused here. Both states are read again at
            // this point.
            if ((Boolean) status.getValue() && ((GamepadConfigDto) configState.getValue()).globals.enabled) {
                float alpha3 = ((Number) alpha.getValue()).floatValue();
                columnScope.R(-1436757107);
                boolean setKeyDown = columnScope.h(activity2);
                Object invoke2 = columnScope.I();
                if (setKeyDown || invoke2 == originalHashCode) {
                    invoke2 = new CallbackAdapter(2, activity2);
                    columnScope.b0(invoke2);
                }
                C2.f_2 manifestSelect = (C2.f_2) invoke2;
                columnScope.q(false);
                columnScope.R(-1436761122);
                // Compared by equality, so ValueProvider is rebuilt only when a different value
                // holder is passed in.
                boolean isOutsideList = columnScope.f(alpha2);
                Object findOutside = columnScope.I();
                if (isOutsideList || findOutside == originalHashCode) {
                    findOutside = new ValueProvider(7, alpha2);
                    columnScope.b0(findOutside);
                }
                C2.a_2 checkMeasureOption = (C2.a_2) findOutside;
                columnScope.q(false);
                // alpha3 is the animated value, so the controls fade rather than vanish at once.
                DpadControls.layoutControls(controls2, alpha3, manifestSelect, columnModifier, checkMeasureOption, function0, false, 0, 0, null, null, null, null, null, columnScope, 3072, 0, 16320);
            }
            columnScope.q(false);
            Boolean runningKey = (Boolean) status.getValue();
            columnScope.R(-1436733317);
            boolean getUpdate = columnScope.f(status) | columnScope.h(activity2);
            Object savedResult = columnScope.I();
            if (getUpdate || savedResult == originalHashCode) {
                // DebugOverlayPoller, EmulatorStateEffect and EmulatorStateSyncEffect each take
                // the current running flag as their key. Each is rebuilt when the status holder or
                // the activity changes.
                savedResult = new DebugOverlayPoller(activity2, status, null);
                columnScope.b0(savedResult);
            }
            C2.e_2 pathSelect = (C2.e_2) savedResult;
            columnScope.q(false);
            Q.d_2.e(pathSelect, columnScope, runningKey);
            // The stats overlay needs both a running emulator and the showStats flag.
            boolean overlayVisible = (Boolean) status.getValue() && (Boolean) activity2.showStats.getValue();
            StatsOverlay.show(activity2.stats, overlayVisible, columnModifier, 0, columnScope, 384);
            Boolean runningKey2 = (Boolean) status.getValue();
            columnScope.R(-1436711731);
            boolean updateFn = columnScope.f(status) | columnScope.h(activity2);
            Object obj5 = columnScope.I();
            if (updateFn || obj5 == originalHashCode) {
                obj5 = new EmulatorStateEffect(activity2, status, null);
                columnScope.b0(obj5);
            }
            C2.e_2 stateEffect = (C2.e_2) obj5;
            columnScope.q(false);
            Q.d_2.e(stateEffect, columnScope, runningKey2);
            h0_2 updateFn2 = activity2.keyboardRequest;
            Emulator.KeyboardRequest keyboardReq = (Emulator.KeyboardRequest) updateFn2.getValue();
            columnScope.R(-1436697668);
            // A null request means no keyboard dialog is pending.
            if (keyboardReq != null) {
                DialogScaffold.show(48, columnScope, Y.f_2.b(75645602, new KeyboardDialogContent(keyboardReq, activity2), columnScope), false);
            }
            columnScope.q(false);
            Boolean runningKey3 = (Boolean) status.getValue();
            columnScope.R(-1436668191);
            boolean ok = columnScope.f(status) | columnScope.h(activity2);
            Object cancelScope = columnScope.I();
            if (ok || cancelScope == originalHashCode) {
                cancelScope = new EmulatorStateSyncEffect(activity2, status, null);
                columnScope.b0(cancelScope);
            }
            C2.e_2 listPicker = (C2.e_2) cancelScope;
            columnScope.q(false);
            Q.d_2.e(listPicker, columnScope, runningKey3);
            h0_2 discSwapState = activity2.discSwapRequest;
            Emulator.DiscSwapRequest drive = (Emulator.DiscSwapRequest) discSwapState.getValue();
            columnScope.R(-1436654649);
            // A null request means no disc-swap dialog is pending.
            if (drive != null) {
                DialogScaffold.show(48, columnScope, Y.f_2.b(1084939436, new ButtonKey(drive, activity2), columnScope), false);
            }
            columnScope.q(false);
            columnScope.q(true);
            // These flags read the request states again instead of using keyboardReq and drive.
            boolean invoke3 = updateFn2.getValue() != null;
            boolean mindSelectors = discSwapState.getValue() != null;
            columnScope.R(1652676202);
            boolean inputValidator = columnScope.h(activity2);
            Object dvdHandler = columnScope.I();
            if (inputValidator || dvdHandler == originalHashCode) {
                dvdHandler = new EmulatorCallbacks(activity2, 1);
                columnScope.b0(dvdHandler);
            }
            C2.a_2 keyboardBack = (C2.a_2) dvdHandler;
            columnScope.q(false);
            // The keyboard callback is enabled only while a keyboard request is pending.
            n3.l_2.E(invoke3, keyboardBack, columnScope, 0, 0);
            columnScope.R(1652684990);
            boolean findAcceptableSelectors = columnScope.h(activity2);
            Object fileSelector = columnScope.I();
            if (findAcceptableSelectors || fileSelector == originalHashCode) {
                fileSelector = new EmulatorCallbacks(activity2, 2);
                columnScope.b0(fileSelector);
            }
            C2.a_2 discSwapBack = (C2.a_2) fileSelector;
            columnScope.q(false);
            // The disc-swap callback is enabled only while a disc-swap request is pending. It can
            // be on at the same time as the keyboard callback.
            n3.l_2.E(mindSelectors, discSwapBack, columnScope, 0, 0);
            h0_2 menuState = activity2.menuVisible;
            // The menu callback is enabled only when the menu is hidden and no keyboard or
            // disc-swap request is pending. It is always off while the menu dialog shows.
            boolean shouldInsertBeforeCurrent = !(Boolean) menuState.getValue() && !invoke3 && !mindSelectors;
            columnScope.R(1652694306);
            boolean active = columnScope.h(activity2);
            Object callback = columnScope.I();
            if (active || callback == originalHashCode) {
                callback = new EmulatorCallbacks(activity2, 3);
                columnScope.b0(callback);
            }
            C2.a_2 menuBack = (C2.a_2) callback;
            columnScope.q(false);
            n3.l_2.E(shouldInsertBeforeCurrent, menuBack, columnScope, 0, 0);
            if ((Boolean) menuState.getValue()) {
                DialogScaffold.show(48, columnScope, Y.f_2.b(-1770289712, new EmulatorButtonContent(activity2, 1), columnScope), false);
            }
        }
        return y_2.a;
    }
}
