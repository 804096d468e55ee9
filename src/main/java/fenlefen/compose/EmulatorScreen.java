/*
 * Builds the emulator's composed screen for an EmulatorHostActivity on each call of i. It lays out
 * a full-size box holding the SurfaceView, the gamepad controls, an OverlayPanel and dialog hosts
 * for keyboard, message box and disc swap requests. Back handlers and a menu dialog follow the
 * box. All inputs are read during the call from the activity's state holders and its settings
 * flow. Each derived object is reused from composer.I() unless the inputs it was built from
 * change. The activity's discSwap Boolean gates the gamepad and the overlay panel, and it is the
 * key of every request effect.
 */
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

import common.OverlayPanel;

import controls.EmulatorViewModelState;
import controls.GamepadControls;
import controls.GamepadLayoutFactory;
import controls.GamepadOverlay;
import controls.GamepadSettings;
import controls.ViewFactory;

import dialog.DialogHost;

import effects.DisposableEffects;

import host.ActivityActions;
import host.FeedbackAnimationEffect;
import host.GamepadConfigEffect;
import host.OverlayEffect;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import app.dialogs.ComposeContent;
import menu.ValueProvider;

import o2.o_2;
import o2.y_2;

import r.m_2;

import x.n_2;

import x0.H_2;

import fenlefen.compose.gamepad.GamepadConfigDto;

import z0.h_2;
import z0.j_2;
import z0.k_2;

public final class EmulatorScreen implements C2.e_2 {
    /**
     * Source of every state read here: settings, keyboardShown, discSwap, overlayVisible,
     * menuVisible, feedback and the three request holders.
     */
    public final EmulatorHostActivity activity;
    /**
     * Used only to read the current orientation from its resources.
     */
    public final x0_2 composeView;
    /**
     * Embedded as the first box child through ViewFactory, and also handed to DisposableEffects.
     */
    public final SurfaceView surfaceView;

    public EmulatorScreen(EmulatorHostActivity emulatorHostActivity, x0_2 composeView, SurfaceView surfaceView) {
        this.activity = emulatorHostActivity;
        this.composeView = composeView;
        this.surfaceView = surfaceView;
    }

    /**
     * Unboxes the held Boolean; a holder containing null throws NullPointerException here.
     */
    public static final boolean readBoolean(h0_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    @Override
    public final Object i(Object composerObject, Object changedFlags) {
        p_2 composer = (p_2) composerObject;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.z()) {
            composer.M();
        } else {
            o_2 mutableStateFlow = this.activity.settings;
            // The state starts from a new default GamepadConfigDto and follows gamepadConfigFlow
            // from then on.
            a0_2 gamepadConfigState = Q.d_2.u(((EmulatorViewModelState) mutableStateFlow.getValue()).gamepadConfigFlow, new GamepadConfigDto(), null, composer, 0, 2);
            // 2 is Configuration.ORIENTATION_LANDSCAPE, so portrait, square and undefined
            // orientations all give false.
            boolean landscape = this.composeView.getResources().getConfiguration().orientation == 2;
            GamepadConfigDto gamepadConfigDto = (GamepadConfigDto) gamepadConfigState.getValue();
            composer.R(1652437832);
            // The non-short-circuit | runs both change checks every time. The layout list is
            // rebuilt only when the config object or the orientation flag differs, or when nothing
            // is stored yet. Example: rotating from portrait to landscape with the same config
            // calls buttonLayout(config, true).
            boolean changed = composer.f(gamepadConfigDto) | composer.g(landscape);
            Object rememberedValue = composer.I();
            U_2 empty = l_2.a;
            if (changed || rememberedValue == empty) {
                EmulatorViewModelState emulatorViewModelState = (EmulatorViewModelState) mutableStateFlow.getValue();
                GamepadConfigDto gamepadConfigDto2 = (GamepadConfigDto) gamepadConfigState.getValue();
                // getClass() throws NullPointerException if the settings value is null.
                // buttonLayout is static and receives only the config and the landscape flag.
                emulatorViewModelState.getClass();
                rememberedValue = EmulatorViewModelState.buttonLayout(gamepadConfigDto2, landscape);
                composer.b0(rememberedValue);
            }
            List list = (List) rememberedValue;
            composer.q(false);
            // Read on every run; a value of 0 or below skips the GamepadSettings effect below.
            float autoHideDelay = ((GamepadConfigDto) gamepadConfigState.getValue()).overlay.autoHideDelay;
            composer.R(1815042715);
            composer.R(1827153051);
            Object rememberedValue2 = composer.I();
            if (rememberedValue2 == empty) {
                // Visibility starts true, so the first target opacity is the configured one.
                rememberedValue2 = Q.d_2.K(Boolean.TRUE, U_2.i);
                composer.b0(rememberedValue2);
            }
            a0_2 mutableState = (a0_2) rememberedValue2;
            Object rememberedValue3 = A.p_2.d(composer, false, 1827163821);
            if (rememberedValue3 == empty) {
                // Created once, holding the uptime at first composition. The same AtomicLong and
                // visibility state are shared by GamepadOverlay and GamepadSettings.
                rememberedValue3 = new AtomicLong(SystemClock.uptimeMillis());
                composer.b0(rememberedValue3);
            }
            AtomicLong atomicLong = (AtomicLong) rememberedValue3;
            Object rememberedValue4 = A.p_2.d(composer, false, 1827166032);
            if (rememberedValue4 == empty) {
                rememberedValue4 = new GamepadOverlay(atomicLong, 0, mutableState);
                composer.b0(rememberedValue4);
            }
            // Created only once, and later passed to GamepadControls as its sixth argument.
            C2.a_2 mapper = (C2.a_2) rememberedValue4;
            composer.q(false);
            // The auto-hide timer only runs for a positive delay
            if (autoHideDelay > 0.0f) {
                composer.R(1827172583);
                // The timer effect is rebuilt when the AtomicLong or the delay changes, and the
                // delay is also the key given to Q.d_2.e. Changing the delay from 3.0f to 5.0f
                // therefore yields a new GamepadSettings.
                boolean changed2 = composer.h(atomicLong) | composer.c(autoHideDelay);
                Object rememberedValue5 = composer.I();
                if (changed2 || rememberedValue5 == empty) {
                    rememberedValue5 = new GamepadSettings(atomicLong, autoHideDelay, mutableState, null);
                    composer.b0(rememberedValue5);
                }
                C2.e_2 invokable2 = (C2.e_2) rememberedValue5;
                composer.q(false);
                Q.d_2.e(invokable2, composer, Float.valueOf(autoHideDelay));
            }
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            composer.q(false);
            // Target opacity is the configured overlay opacity while visible and 0.0f when hidden.
            // For example, opacity 0.8 with visibility false gives a target of 0.0f. The animated
            // value is read only inside the gamepad branch.
            S0_2 animatedOpacity = r.g_2.b(booleanValue ? ((GamepadConfigDto) gamepadConfigState.getValue()).overlay.opacity : 0.0f, r.d_2.m(500, 0, null, 6), composer, 3120, 20);
            boolean booleanValue2 = D2.l_2.a(this.activity.keyboardShown.getValue(), Boolean.TRUE);
            h0_2 discSwap = this.activity.discSwap;
            // All three must hold: discSwap true, overlay.enabled, and keyboardShown compared
            // equal to TRUE. The gamepad branch below repeats the same three terms, so both places
            // must change together.
            boolean showGamepad = readBoolean(discSwap) && ((GamepadConfigDto) gamepadConfigState.getValue()).overlay.enabled && booleanValue2;
            Boolean valueOf = Boolean.valueOf(showGamepad);
            composer.R(1652456788);
            boolean changed3 = composer.h(this.activity) | composer.g(showGamepad);
            SurfaceView surfaceView = this.surfaceView;
            boolean changedAll = changed3 | composer.h(surfaceView);
            Object rememberedValue6 = composer.I();
            // DisposableEffects is rebuilt when the activity, showGamepad or the SurfaceView
            // instance changes. showGamepad is also the key given to Q.d_2.c, so toggling the
            // gamepad produces a new keyed call.
            if (changedAll || rememberedValue6 == empty) {
                rememberedValue6 = new DisposableEffects(1, this.activity, surfaceView, showGamepad);
                composer.b0(rememberedValue6);
            }
            C2.c_2 callback = (C2.c_2) rememberedValue6;
            composer.q(false);
            Q.d_2.c(valueOf, callback, composer);
            R2.U_2 feedbackEvents = this.activity.feedback.events;
            composer.R(-291743344);
            composer.R(-1570640207);
            Object rememberedValue7 = composer.I();
            if (rememberedValue7 == empty) {
                // Starts at 0.0f and is created once. FeedbackAnimationEffect receives it together
                // with the activity's feedback events, and its state c is what ValueProvider reads
                // later.
                rememberedValue7 = r.d_2.a(0.0f);
                composer.b0(rememberedValue7);
            }
            r.c_2 animatable = (r.c_2) rememberedValue7;
            composer.q(false);
            composer.R(-1570637941);
            boolean changed4 = composer.h(feedbackEvents) | composer.h(animatable);
            Object rememberedValue8 = composer.I();
            if (changed4 || rememberedValue8 == empty) {
                rememberedValue8 = new FeedbackAnimationEffect(feedbackEvents, animatable, null);
                composer.b0(rememberedValue8);
            }
            C2.e_2 invokable22 = (C2.e_2) rememberedValue8;
            composer.q(false);
            Q.d_2.e(invokable22, composer, feedbackEvents);
            m_2 animationState = animatable.c;
            composer.q(false);
            Boolean valueOf2 = ((GamepadConfigDto) gamepadConfigState.getValue()).overlay.hapticFeedback;
            composer.R(1652468028);
            // The config effect receives the whole gamepadConfigState and is keyed on the
            // hapticFeedback value. The effect object itself is rebuilt only when the activity or
            // the state object changes.
            boolean changed5 = composer.h(this.activity) | composer.f(gamepadConfigState);
            Object rememberedValue9 = composer.I();
            if (changed5 || rememberedValue9 == empty) {
                rememberedValue9 = new GamepadConfigEffect(this.activity, gamepadConfigState, null);
                composer.b0(rememberedValue9);
            }
            C2.e_2 invokable23 = (C2.e_2) rememberedValue9;
            composer.q(false);
            Q.d_2.e(invokable23, composer, valueOf2);
            // Full-size box layout node holding the surface and the overlays
            FillElement modifier = androidx.compose.foundation.layout.d_2.b;
            H_2 measurePolicy = n_2.e(c0.b_2.d, false);
            int compositeKeyHash = composer.P;
            k0_2 localMap = composer.m();
            c0.p_2 modifierC = c0.a_2.c(composer, modifier);
            k_2.c.getClass();
            z0.i composeLayoutNode = j_2.b;
            composer.V();
            // When composer.O is set, a node is created from j_2.b through l; otherwise e0 is
            // called. The measure policy, local map and modifier are then written through Q.d_2.R
            // in this fixed order.
            if (composer.O) {
                composer.l(composeLayoutNode);
            } else {
                composer.e0();
            }
            Q.d_2.R(j_2.f, composer, measurePolicy);
            Q.d_2.R(j_2.e, composer, localMap);
            h_2 composeNodeSetter = j_2.g;
            // The hash setter runs when composer.O is set or when the value from I() differs from
            // compositeKeyHash.
            if (composer.O || !D2.l_2.a(composer.I(), Integer.valueOf(compositeKeyHash))) {
                q.a_2.h(compositeKeyHash, composer, compositeKeyHash, composeNodeSetter);
            }
            Q.d_2.R(j_2.d, composer, modifierC);
            composer.R(-1436814195);
            boolean changed6 = composer.h(surfaceView);
            Object rememberedValue10 = composer.I();
            if (changed6 || rememberedValue10 == empty) {
                // A new ViewFactory is built only for a different SurfaceView instance. The
                // surface is emitted before the gamepad and the overlay panel.
                rememberedValue10 = new ViewFactory(10, surfaceView);
                composer.b0(rememberedValue10);
            }
            C2.c_2 callback2 = (C2.c_2) rememberedValue10;
            composer.q(false);
            androidx.compose.ui.viewinterop.a_2.b(callback2, modifier, null, composer, 48);
            composer.R(-1436802987);
            // Same test as showGamepad, re-read from the states; when it is false, GamepadControls
            // is not composed at all.
            if (((Boolean) discSwap.getValue()).booleanValue() && ((GamepadConfigDto) gamepadConfigState.getValue()).overlay.enabled && booleanValue2) {
                float floatValue = ((Number) animatedOpacity.getValue()).floatValue();
                composer.R(-1436792435);
                boolean changed7 = composer.h(this.activity);
                Object rememberedValue11 = composer.I();
                if (changed7 || rememberedValue11 == empty) {
                    rememberedValue11 = new GamepadLayoutFactory(2, this.activity);
                    composer.b0(rememberedValue11);
                }
                C2.f_2 mapper2 = (C2.f_2) rememberedValue11;
                composer.q(false);
                composer.R(-1436796450);
                // ValueProvider wraps the feedback animatable's animation state and is rebuilt
                // only when f reports that state changed.
                boolean changed8 = composer.f(animationState);
                Object rememberedValue12 = composer.I();
                if (changed8 || rememberedValue12 == empty) {
                    rememberedValue12 = new ValueProvider(7, animationState);
                    composer.b0(rememberedValue12);
                }
                C2.a_2 callback3 = (C2.a_2) rememberedValue12;
                composer.q(false);
                GamepadControls.Content(list, floatValue, mapper2, modifier, callback3, mapper, false, 0, 0, null, null, null, null, null, composer, 3072, 0, 16320);
            }
            composer.q(false);
            Boolean bool = (Boolean) discSwap.getValue();
            // getClass() is only a null check before bool serves as the OverlayEffect key. The
            // same pattern comes before each request effect below.
            bool.getClass();
            composer.R(-1436770766);
            boolean changed9 = composer.f(discSwap) | composer.h(this.activity);
            Object rememberedValue13 = composer.I();
            if (changed9 || rememberedValue13 == empty) {
                rememberedValue13 = new OverlayEffect(this.activity, discSwap, null);
                composer.b0(rememberedValue13);
            }
            C2.e_2 invokable24 = (C2.e_2) rememberedValue13;
            composer.q(false);
            Q.d_2.e(invokable24, composer, bool);
            // The panel is always composed; overlayShown is true only when both discSwap and
            // overlayVisible are true.
            boolean overlayShown = ((Boolean) discSwap.getValue()).booleanValue() && ((Boolean) this.activity.overlayVisible.getValue()).booleanValue();
            OverlayPanel.Content(this.activity.overlayState, overlayShown, modifier, 0, composer, 384);
            Boolean bool2 = (Boolean) discSwap.getValue();
            bool2.getClass();
            composer.R(-1436746081);
            boolean changed10 = composer.f(discSwap) | composer.h(this.activity);
            Object rememberedValue14 = composer.I();
            if (changed10 || rememberedValue14 == empty) {
                rememberedValue14 = new KeyboardRequestEffect(this.activity, discSwap, null);
                composer.b0(rememberedValue14);
            }
            C2.e_2 invokable25 = (C2.e_2) rememberedValue14;
            composer.q(false);
            Q.d_2.e(invokable25, composer, bool2);
            h0_2 keyboardState = this.activity.keyboardRequest;
            // The request is read once per run. The dialog host is emitted only while it is
            // non-null, and KeyboardScreen keeps that captured request.
            Emulator.KeyboardRequest keyboardRequest = (Emulator.KeyboardRequest) keyboardState.getValue();
            composer.R(-1436719662);
            if (keyboardRequest != null) {
                DialogHost.Content(48, composer, Y.f_2.b(75645602, new KeyboardScreen(keyboardRequest, this.activity), composer), false);
            }
            composer.q(false);
            Boolean bool3 = (Boolean) discSwap.getValue();
            bool3.getClass();
            composer.R(-1436692898);
            boolean changed11 = composer.f(discSwap) | composer.h(this.activity);
            Object rememberedValue15 = composer.I();
            if (changed11 || rememberedValue15 == empty) {
                rememberedValue15 = new MessageBoxRequestEffect(this.activity, discSwap, null);
                composer.b0(rememberedValue15);
            }
            C2.e_2 invokable26 = (C2.e_2) rememberedValue15;
            composer.q(false);
            Q.d_2.e(invokable26, composer, bool3);
            h0_2 messageBoxState = this.activity.messageBoxRequest;
            // Emitted after the keyboard host. When several requests are set at once, their hosts
            // appear in keyboard, message box, disc swap order.
            Emulator.MessageBoxRequest messageBoxRequest = (Emulator.MessageBoxRequest) messageBoxState.getValue();
            composer.R(-1436673592);
            if (messageBoxRequest != null) {
                DialogHost.Content(48, composer, Y.f_2.b(-1034640664, new MessageBoxScreen(messageBoxRequest, this.activity), composer), false);
            }
            composer.q(false);
            Boolean bool4 = (Boolean) discSwap.getValue();
            bool4.getClass();
            composer.R(-1436653507);
            boolean changed12 = composer.f(discSwap) | composer.h(this.activity);
            Object rememberedValue16 = composer.I();
            if (changed12 || rememberedValue16 == empty) {
                rememberedValue16 = new DiscSwapRequestEffect(this.activity, discSwap, null);
                composer.b0(rememberedValue16);
            }
            C2.e_2 invokable27 = (C2.e_2) rememberedValue16;
            composer.q(false);
            Q.d_2.e(invokable27, composer, bool4);
            h0_2 discSwapRequestState = this.activity.discSwapRequest;
            // DiscSwapScreen receives the request read in this run; no host is emitted while the
            // holder is null.
            Emulator.DiscSwapRequest discSwapRequest = (Emulator.DiscSwapRequest) discSwapRequestState.getValue();
            composer.R(-1436635372);
            if (discSwapRequest != null) {
                DialogHost.Content(48, composer, Y.f_2.b(-1864273653, new DiscSwapScreen(discSwapRequest, this.activity), composer), false);
            }
            composer.q(false);
            // Called after the last box child; the back handlers and the menu dialog below come
            // after it, outside the box's child block.
            composer.q(true);
            // The open flags are re-read from the request holders rather than taken from the
            // captured requests. Each is true when its holder is non-null.
            boolean keyboardOpen = keyboardState.getValue() != null;
            boolean discSwapOpen = discSwapRequestState.getValue() != null;
            boolean messageBoxOpen = messageBoxState.getValue() != null;
            // Back handlers: each open dialog first, then the menu
            composer.R(1652691644);
            boolean changed13 = composer.h(this.activity);
            Object rememberedValue17 = composer.I();
            if (changed13 || rememberedValue17 == empty) {
                rememberedValue17 = new ActivityActions(this.activity, 4);
                composer.b0(rememberedValue17);
            }
            C2.a_2 callback4 = (C2.a_2) rememberedValue17;
            composer.q(false);
            // Each a.a_2.D call gets an enabled flag and an ActivityActions whose index, 4 to 8,
            // is its only difference. These objects are rebuilt only when the activity changes.
            a.a_2.D(keyboardOpen, callback4, composer, 0, 0);
            composer.R(1652693848);
            boolean changed14 = composer.h(this.activity);
            Object rememberedValue18 = composer.I();
            if (changed14 || rememberedValue18 == empty) {
                rememberedValue18 = new ActivityActions(this.activity, 5);
                composer.b0(rememberedValue18);
            }
            C2.a_2 callback5 = (C2.a_2) rememberedValue18;
            composer.q(false);
            a.a_2.D(discSwapOpen, callback5, composer, 0, 0);
            composer.R(1652696215);
            boolean changed15 = composer.h(this.activity);
            Object rememberedValue19 = composer.I();
            if (changed15 || rememberedValue19 == empty) {
                rememberedValue19 = new ActivityActions(this.activity, 6);
                composer.b0(rememberedValue19);
            }
            C2.a_2 callback6 = (C2.a_2) rememberedValue19;
            composer.q(false);
            a.a_2.D(messageBoxOpen, callback6, composer, 0, 0);
            h0_2 menuState = this.activity.menuVisible;
            // backOpensMenu holds only when the menu is hidden and no dialog is open. For example,
            // an open keyboard with the menu hidden enables handler 4 and disables handler 7. The
            // dialog flags ignore the menu, so with the menu shown and a dialog open, two handlers
            // are enabled at once.
            boolean backOpensMenu = !((Boolean) menuState.getValue()).booleanValue() && !keyboardOpen && !discSwapOpen && !messageBoxOpen;
            composer.R(1652703016);
            boolean changed16 = composer.h(this.activity);
            Object rememberedValue20 = composer.I();
            if (changed16 || rememberedValue20 == empty) {
                rememberedValue20 = new ActivityActions(this.activity, 7);
                composer.b0(rememberedValue20);
            }
            C2.a_2 callback7 = (C2.a_2) rememberedValue20;
            composer.q(false);
            a.a_2.D(backOpensMenu, callback7, composer, 0, 0);
            boolean menuShown = ((Boolean) menuState.getValue()).booleanValue();
            composer.R(1652710560);
            boolean changed17 = composer.h(this.activity);
            Object rememberedValue21 = composer.I();
            if (changed17 || rememberedValue21 == empty) {
                rememberedValue21 = new ActivityActions(this.activity, 8);
                composer.b0(rememberedValue21);
            }
            C2.a_2 callback8 = (C2.a_2) rememberedValue21;
            composer.q(false);
            a.a_2.D(menuShown, callback8, composer, 0, 0);
            if (((Boolean) menuState.getValue()).booleanValue()) {
                // The menu dialog is composed while menuVisible is true, after the request hosts;
                // it uses ComposeContent with index 13.
                DialogHost.Content(48, composer, Y.f_2.b(-1770289712, new ComposeContent(13, this.activity), composer), false);
            }
        }
        // Every path, including the early M branch, returns y_2.a.
        return y_2.a;
    }
}
