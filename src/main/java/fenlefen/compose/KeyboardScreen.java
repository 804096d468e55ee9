/*
 * Composable body for the keyboard dialog. Every run reads the activity's text and displayState,
 * then passes them with the request and three activity callbacks to KeyboardDialog.Content. Two of
 * the callbacks are ActivityCallbacks and one is ActivityActions. EmulatorScreen creates this
 * screen only while the activity's keyboardRequest holds a value.
 */
package fenlefen.compose;

import Q.l_2;
import Q.p_2;

import androidx.compose.foundation.layout.FillElement;

import host.ActivityActions;
import host.ActivityCallbacks;

import app.ui.keyboard.KeyboardDialog;

import o2.y_2;

public final class KeyboardScreen implements C2.e_2 {
    public final Emulator.KeyboardRequest keyboardRequest;
    public final EmulatorHostActivity activity;

    public KeyboardScreen(Emulator.KeyboardRequest keyboardRequest, EmulatorHostActivity emulatorHostActivity) {
        this.keyboardRequest = keyboardRequest;
        this.activity = emulatorHostActivity;
    }

    @Override
    public final Object i(Object composerObject, Object changedFlags) {
        p_2 composer = (p_2) composerObject;
        // Same early branch as the other dialog screens: when the low two bits equal 2 and
        // composer.z() is true, only M runs.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.z()) {
            composer.M();
        } else {
            // The cast assumes text holds a String. It is read outside the cached blocks, so each
            // run passes the latest text.
            String str = (String) this.activity.text.getValue();
            composer.R(813800517);
            boolean changed = composer.h(this.activity);
            Object rememberedValue = composer.I();
            // Each callback is rebuilt only when h reports a different activity or the slot holds
            // l_2.a. ActivityCallbacks 4 and 5 and ActivityActions 10 differ only in their index
            // argument.
            if (changed || rememberedValue == l_2.a) {
                rememberedValue = new ActivityCallbacks(this.activity, 4);
                composer.b0(rememberedValue);
            }
            C2.c_2 onDismiss = (C2.c_2) rememberedValue;
            composer.q(false);
            int value = this.activity.displayState.f();
            composer.R(813805285);
            boolean changed2 = composer.h(this.activity);
            Object rememberedValue2 = composer.I();
            if (changed2 || rememberedValue2 == l_2.a) {
                rememberedValue2 = new ActivityCallbacks(this.activity, 5);
                composer.b0(rememberedValue2);
            }
            C2.c_2 onCancel = (C2.c_2) rememberedValue2;
            composer.q(false);
            composer.R(813807737);
            boolean changed3 = composer.h(this.activity);
            Object rememberedValue3 = composer.I();
            if (changed3 || rememberedValue3 == l_2.a) {
                rememberedValue3 = new ActivityActions(this.activity, 10);
                composer.b0(rememberedValue3);
            }
            C2.a_2 onSubmit = (C2.a_2) rememberedValue3;
            composer.q(false);
            FillElement modifier = androidx.compose.foundation.layout.d_2.b;
            KeyboardDialog.Content(this.keyboardRequest, str, onDismiss, value, onCancel, onSubmit, modifier, composer, 1572864);
        }
        return y_2.a;
    }
}
