/*
 * Composable body for the keyboard dialog. Every run reads the activity's keyboard text and selected index,
 * then passes them with the request and three activity callbacks to KeyboardDialog.keyboardDialog: an
 * ActivityCallbacks, a NavigationLambda and an EmulatorCallbacks. The emulator screen creates this
 * screen only while the activity's keyboardRequest holds a value.
 */
package fenlefen.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.emulator.EmulatorCallbacks;
import app.nav.screens.NavigationLambda;

import host.ActivityCallbacks;

import app.ui.keyboard.KeyboardDialog;

import kotlin.Unit;

public final class KeyboardScreen implements kotlin.jvm.functions.Function2 {
    public final Emulator.KeyboardRequest keyboardRequest;
    public final EmulatorHostActivity activity;

    public KeyboardScreen(Emulator.KeyboardRequest keyboardRequest, EmulatorHostActivity emulatorHostActivity) {
        this.keyboardRequest = keyboardRequest;
        this.activity = emulatorHostActivity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Same early branch as the other dialog screens: when the low two bits equal 2 and
        // composer.getSkipping() is true, only composer.skipToGroupEnd() runs.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The cast assumes text holds a String. It is read outside the cached blocks, so each
            // run passes the latest text.
            String text = (String) this.activity.keyboardText.getValue();
            composer.startReplaceGroup(813800517);
            boolean changed = composer.changedInstance(this.activity);
            Object rememberedValue = composer.rememberedValue();
            // Each callback is rebuilt only when changedInstance reports a different activity (for the OK
            // callback, which holds the request, a different request) or the slot holds the empty marker.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActivityCallbacks(this.activity, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) rememberedValue;
            composer.endReplaceGroup();
            int selection = this.activity.selectedIndex.getIntValue();
            composer.startReplaceGroup(813805285);
            boolean changed2 = composer.changedInstance(this.activity) | composer.changedInstance(this.keyboardRequest);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new NavigationLambda(this.activity, 10, this.keyboardRequest);
                composer.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function1 onAccept = (kotlin.jvm.functions.Function1) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(813807737);
            boolean changed3 = composer.changedInstance(this.activity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new EmulatorCallbacks(this.activity, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) rememberedValue3;
            composer.endReplaceGroup();
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            KeyboardDialog.keyboardDialog(this.keyboardRequest, text, onTextChange, selection, onAccept, onCancel, modifier, composer, 1572864);
        }
        return Unit.INSTANCE;
    }
}
