/*
 * Composable body for the disc swap sheet. Each run reads the activity's displayState and passes
 * the request, that value, a dismiss callback, a swap action built on the activity and a fill
 * modifier to DiscSwapSheet.Content. EmulatorScreen constructs it only with a non-null request.
 */
package fenlefen.compose;

import Q.l_2;
import Q.p_2;

import androidx.compose.foundation.layout.FillElement;

import discswap.DiscSwapSheet;

import host.ActivityActions;
import host.ActivityCallbacks;

import o2.y_2;

public final class DiscSwapScreen implements C2.e_2 {
    public final Emulator.DiscSwapRequest discSwapRequest;
    public final EmulatorHostActivity activity;

    public DiscSwapScreen(Emulator.DiscSwapRequest discSwapRequest, EmulatorHostActivity emulatorHostActivity) {
        this.discSwapRequest = discSwapRequest;
        this.activity = emulatorHostActivity;
    }

    @Override
    public final Object i(Object composerObject, Object changedFlags) {
        p_2 composer = (p_2) composerObject;
        // When the low two bits of changedFlags equal 2 and composer.z() is true, only
        // composer.M() runs and no sheet is built.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.z()) {
            composer.M();
        } else {
            int value = this.activity.displayState.f();
            composer.R(813884929);
            boolean changed = composer.h(this.activity);
            Object rememberedValue = composer.I();
            // The stored callback from composer.I() is reused unless h reports a different
            // activity or the slot holds l_2.a. The swap action below follows the same rule.
            if (changed || rememberedValue == l_2.a) {
                rememberedValue = new ActivityCallbacks(this.activity, 3);
                composer.b0(rememberedValue);
            }
            C2.c_2 onDismiss = (C2.c_2) rememberedValue;
            composer.q(false);
            composer.R(813887253);
            boolean changed2 = composer.h(this.activity);
            Object rememberedValue2 = composer.I();
            if (changed2 || rememberedValue2 == l_2.a) {
                rememberedValue2 = new ActivityActions(this.activity, 9);
                composer.b0(rememberedValue2);
            }
            C2.a_2 onSwap = (C2.a_2) rememberedValue2;
            composer.q(false);
            FillElement modifier = androidx.compose.foundation.layout.d_2.b;
            DiscSwapSheet.Content(this.discSwapRequest, value, onDismiss, onSwap, modifier, composer, 24576);
        }
        return y_2.a;
    }
}
