/*
 * Composable body for a message box. It passes the request, the activity's current displayState
 * and a single dismiss callback to MessageBoxDialog.Content, along with a fill modifier. Unlike
 * the keyboard dialog, it has no cancel or submit action.
 */
package fenlefen.compose;

import Q.l_2;
import Q.p_2;

import androidx.compose.foundation.layout.FillElement;

import host.ActivityCallbacks;

import messagebox.MessageBoxDialog;

import o2.y_2;

public final class MessageBoxScreen implements C2.e_2 {
    public final Emulator.MessageBoxRequest messageBoxRequest;
    public final EmulatorHostActivity activity;

    public MessageBoxScreen(Emulator.MessageBoxRequest messageBoxRequest, EmulatorHostActivity emulatorHostActivity) {
        this.messageBoxRequest = messageBoxRequest;
        this.activity = emulatorHostActivity;
    }

    @Override
    public final Object i(Object composerObject, Object changedFlags) {
        p_2 composer = (p_2) composerObject;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.z()) {
            composer.M();
        } else {
            int value = this.activity.displayState.f();
            composer.R(813846987);
            boolean changed = composer.h(this.activity);
            Object rememberedValue = composer.I();
            // The dismiss callback, ActivityCallbacks with index 6, is rebuilt only when h reports
            // a different activity or the slot holds l_2.a.
            if (changed || rememberedValue == l_2.a) {
                rememberedValue = new ActivityCallbacks(this.activity, 6);
                composer.b0(rememberedValue);
            }
            C2.c_2 onDismiss = (C2.c_2) rememberedValue;
            composer.q(false);
            FillElement modifier = androidx.compose.foundation.layout.d_2.b;
            MessageBoxDialog.Content(this.messageBoxRequest, value, onDismiss, modifier, composer, 3072);
        }
        return y_2.a;
    }
}
