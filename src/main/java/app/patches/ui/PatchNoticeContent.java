package app.patches.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.compose.ValueClassCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PatchNoticeContent implements Function3<Object, Object, Object, Object> {
    /**
     * Shared instances: mode 1 takes the divider branch, mode 0 the notice text.
     */
    public static final PatchNoticeContent dividerItem = new PatchNoticeContent(1);
    public static final PatchNoticeContent noticeItem = new PatchNoticeContent(0);
    // 0 shows the notice text, anything else a divider
    public final int mode;

    public PatchNoticeContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0, Object composer, Object intValue) {
        switch (mode) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) p0;
                Composer composer0 = (Composer) composer;
                int intValue2 = ((Number) intValue).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The notice is skipped only when bit 16 is set, bit 1 is clear and z() holds;
                // then skipToGroupEnd() runs instead.
                if ((intValue2 & 17) == 16 && composer0.getSkipping()) {
                    composer0.skipToGroupEnd();
                } else {
                    TextStyle i2 = MaterialTheme.INSTANCE.getTypography(composer0, 6).getBodySmall();
                    // The padding values 16 and 12 (horizontal, vertical) build the text's modifier.
                    ValueClassCalls.Text("Patches apply on the next launch of this game, and only if they match your game's version.", ValueClassCalls.padding(Modifier.Companion, 16, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i2, composer0, 54, 0, 65532);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) p0;
                Composer composer02 = (Composer) composer;
                int intValue3 = ((Number) intValue).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                // This uses the same skip test as the notice branch; otherwise HorizontalDivider runs
                // with all-default arguments.
                if ((intValue3 & 17) == 16 && composer02.getSkipping()) {
                    composer02.skipToGroupEnd();
                } else {
                    ValueClassCalls.HorizontalDivider(null, 0.0f, 0L, composer02, 0, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
