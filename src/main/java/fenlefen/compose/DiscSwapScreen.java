/*
 * Composable body for the disc swap sheet. Each run reads the activity's selected index and passes
 * the request, that value, a pick callback, a cancel action built on the activity and a fill
 * modifier to DiscSwapSheet.Content. The emulator screen constructs it only with a non-null request.
 */
package fenlefen.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import discswap.DiscSwapSheet;

import app.emulator.EmulatorCallbacks;

import emulator.ui.WindowEffectAction;

import kotlin.Unit;

public final class DiscSwapScreen implements kotlin.jvm.functions.Function2 {
    public final Emulator.DiscSwapRequest discSwapRequest;
    public final EmulatorHostActivity activity;

    public DiscSwapScreen(Emulator.DiscSwapRequest discSwapRequest, EmulatorHostActivity emulatorHostActivity) {
        this.discSwapRequest = discSwapRequest;
        this.activity = emulatorHostActivity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of changedFlags equal 2 and composer.getSkipping() is true, only
        // composer.skipToGroupEnd() runs and no sheet is built.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int selected = this.activity.selectedIndex.getIntValue();
            composer.startReplaceGroup(813884929);
            boolean changed = composer.changedInstance(this.activity);
            Object rememberedValue = composer.rememberedValue();
            // The stored callback from composer.rememberedValue() is reused unless changedInstance reports a different
            // activity or the slot holds the empty marker. The cancel action below follows the same rule.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // The picked index goes into the launch's disc_paths; past the end declines the swap.
                String[] paths = this.activity.getIntent().getStringArrayExtra("disc_paths");
                if (paths == null) {
                    paths = new String[0];
                }
                rememberedValue = new WindowEffectAction(paths.length, this.activity, paths);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 onPick = (kotlin.jvm.functions.Function1) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(813887253);
            boolean changed2 = composer.changedInstance(this.activity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new EmulatorCallbacks(this.activity, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) rememberedValue2;
            composer.endReplaceGroup();
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            DiscSwapSheet.Content(this.discSwapRequest, selected, onPick, onCancel, modifier, composer, 24576);
        }
        return Unit.INSTANCE;
    }
}
