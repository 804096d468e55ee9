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
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        switch (mode) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) itemScope;
                Composer composer0 = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The notice is skipped only when bit 16 is set, bit 1 is clear and the composer
                // is skipping;
                // then skipToGroupEnd() runs instead.
                if ((changedFlags & 17) == 16 && composer0.getSkipping()) {
                    composer0.skipToGroupEnd();
                } else {
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composer0, 6).getBodySmall();
                    // The padding values 16 and 12 (horizontal, vertical) build the text's modifier.
                    ValueClassCalls.Text("Patches apply on the next launch of this game, and only if they match your game's version.", ValueClassCalls.padding(Modifier.Companion, 16, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer0, 54, 0, 65532);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) itemScope;
                Composer composer02 = (Composer) composer;
                int changedFlags2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                // This uses the same skip test as the notice branch; otherwise HorizontalDivider runs
                // with all-default arguments.
                if ((changedFlags2 & 17) == 16 && composer02.getSkipping()) {
                    composer02.skipToGroupEnd();
                } else {
                    ValueClassCalls.HorizontalDivider(null, 0.0f, 0L, composer02, 0, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
