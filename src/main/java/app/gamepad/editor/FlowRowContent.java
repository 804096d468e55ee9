package app.gamepad.editor;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row of two paired filter chips, a details chip and four buttons. Each Function0 is the click
 * handler of the control it is passed to.
 */
public final class FlowRowContent implements Function3 {
    public final boolean enabled;
    public final Function1 onChange;
    public final boolean showDetails;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final Function0 centerContent;
    public final boolean centerFlag;
    public final Function0 endContent;
    public final Function0 extraContent;

    public FlowRowContent(boolean enabled, Function1 onChange, boolean showDetails, Function0 leadingContent,
                          Function0 trailingContent, Function0 centerContent, boolean centerFlag,
                          Function0 endContent, Function0 extraContent) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.showDetails = showDetails;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.centerContent = centerContent;
        this.centerFlag = centerFlag;
        this.endContent = endContent;
        this.extraContent = extraContent;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        FlowRowScope row = (FlowRowScope) rowScope;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(row, "$this$FlowRow");
        // The whole row is skipped only when the flags show no change and the composer permits
        // skipping.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered click handler that reports true.
            composer.startReplaceGroup(978519576);
            Function1 onChange = this.onChange;
            boolean changed = composer.changed(onChange);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handler is rebuilt only when onChange changed or the slot is still empty.
            // Otherwise recompositions keep the same instance, and FilterChip receives a stable
            // lambda.
            if (changed || cached == empty) {
                cached = new NavigationClick(onChange, 0);
                composer.updateRememberedValue(cached);
            }
            Function0 onCheckedChange = (Function0) cached;
            // Closes the group opened above. Every startReplaceGroup needs this matching end, or
            // the remembered slots go out of step.
            composer.endReplaceGroup();
            Function2 landscapeLabel = ButtonPresets.enabledChipLabel;
            ChipKt.FilterChip(this.enabled, onCheckedChange, landscapeLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            // The second chip is selected exactly when the first is not, so one of the pair always
            // shows as selected.
            boolean notEnabled = !this.enabled;
            // Remembered click handler that reports false.
            composer.startReplaceGroup(978523961);
            // The second handler lives in its own group, so the two remembered values never
            // overwrite each other.
            boolean changed2 = composer.changed(onChange);
            Object cached2 = composer.rememberedValue();
            if (changed2 || cached2 == empty) {
                cached2 = new NavigationClick(onChange, 1);
                composer.updateRememberedValue(cached2);
            }
            Function0 onUncheckedChange = (Function0) cached2;
            composer.endReplaceGroup();
            ChipKt.FilterChip(notEnabled, onUncheckedChange, (Function2) ButtonPresets.disabledChipLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            Function2 snapLabel = ButtonPresets.detailsChipLabel;
            ChipKt.FilterChip(this.showDetails, this.leadingContent, snapLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            Function3 resetLabel = ButtonPresets.trailingButtonLabel;
            ButtonKt.TextButton(this.trailingContent, null, false, null, null, null, null, null, null, resetLabel, composer, 805306368, 510);
            Function3 hideShowLabel = ButtonPresets.centerButtonLabel;
            // Only the center button passes a value of its own, centerFlag, in the third argument.
            // Its last argument, 506 rather than 510, goes with that, so edit both together.
            ButtonKt.TextButton(this.centerContent, null, this.centerFlag, null, null, null, null, null, null, hideShowLabel, composer, 805306368, 506);
            Function3 globalsLabel = ButtonPresets.endButtonLabel;
            ButtonKt.TextButton(this.endContent, null, false, null, null, null, null, null, null, globalsLabel, composer, 805306368, 510);
            Function3 collapseLabel = ButtonPresets.extraButtonLabel;
            ButtonKt.TextButton(this.extraContent, null, false, null, null, null, null, null, null, collapseLabel, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
