/*
 * Composable body for a message box. It passes the request, the activity's current selected index
 * and a single answer callback to MessageBoxDialog.Content, along with a fill modifier. Unlike
 * the keyboard dialog, it has no cancel or submit action.
 */
package fenlefen.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import host.ActivityCallbacks;

import messagebox.MessageBoxDialog;

import kotlin.Unit;

public final class MessageBoxScreen implements kotlin.jvm.functions.Function2 {
    public final Emulator.MessageBoxRequest messageBoxRequest;
    public final EmulatorHostActivity activity;

    public MessageBoxScreen(Emulator.MessageBoxRequest messageBoxRequest, EmulatorHostActivity emulatorHostActivity) {
        this.messageBoxRequest = messageBoxRequest;
        this.activity = emulatorHostActivity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int selected = this.activity.selectedIndex.getIntValue();
            composer.startReplaceGroup(813846987);
            boolean changed = composer.changedInstance(this.activity);
            Object rememberedValue = composer.rememberedValue();
            // The answer callback, ActivityCallbacks with index 6, is rebuilt only when changedInstance reports
            // a different activity or the slot holds the empty marker.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActivityCallbacks(this.activity, 6);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 onButton = (kotlin.jvm.functions.Function1) rememberedValue;
            composer.endReplaceGroup();
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MessageBoxDialog.Content(this.messageBoxRequest, selected, onButton, modifier, composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
