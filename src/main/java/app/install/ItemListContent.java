package app.install;

import java.io.File;
import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.compose.ValueClassCalls;
import app.library.FileRowContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Renders one row per index. Kind 0 reads items as ContentEntry and any other kind reads them as
 * File. Both kinds route clicks through onClick.
 */
public final class ItemListContent extends Lambda implements Function4 {

    public final List items;
    public final Function1 onClick;
    public final int kind;

    public ItemListContent(List items, Function1 onClick, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object position, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                int index = ((Number) position).intValue();
                Composer composer = (Composer) composerArg;
                int changedBits = ((Number) changedArg).intValue();
                int flags;
                // When the bits under mask 6 are clear, they are filled in from
                // composer.changed(itemScope): 4 if true, 2 if false.
                if ((changedBits & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedBits;
                } else {
                    flags = changedBits;
                }
                // Bits under 0x30 are filled from composer.changed(index) the same way, as 32 or 16.
                // Rendering is skipped only if the masked value is 146 (0x92), meaning 0x80 and
                // 0x10 are set and the low bits equal 2, and composer.getSkipping() is true.
                if ((((changedBits & 0x30) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentEntry item = (ContentEntry) this.items.get(index);
                    composer.startReplaceGroup(-1350279524);
                    // One item feeds both FileSizeLabel kinds (name and size) and the
                    // InstallScreenContent click content.
                    ValueClassCalls.ListItem((Function2) ComposableLambdaKt.rememberComposableLambda(-1170742701, true, new FileSizeLabel(item, 0), composer, 54), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1450272406, true, new FileSizeLabel(item, 1), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(334304280, true, new InstallScreenContent(this.onClick, 1, item), composer, 54), null, 0.0f, 0.0f, composer, 199686, 470);
                    ValueClassCalls.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                int index = ((Number) position).intValue();
                Composer composer = (Composer) composerArg;
                int changedBits = ((Number) changedArg).intValue();
                int flags;
                if ((changedBits & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedBits;
                } else {
                    flags = changedBits;
                }
                if ((((changedBits & 0x30) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    File file = (File) this.items.get(index);
                    composer.startReplaceGroup(1985268443);
                    Function2 content = (Function2) ComposableLambdaKt.rememberComposableLambda(-1827374360, true, new FileRowContent(file, 1), composer, 54);
                    Modifier.Companion modifier = Modifier.Companion;
                    // This nested group is matched by the first endReplaceGroup below, and the
                    // outer one by the last.
                    composer.startReplaceGroup(-1459971738);
                    Function1 thisOnClick = this.onClick;
                    // Uses | rather than ||, so both composer checks run on every pass. A change to
                    // onClick or file, or an empty slot, rebuilds the cached action.
                    boolean dirty = composer.changed(thisOnClick) | composer.changedInstance(file);
                    Object value = composer.rememberedValue();
                    if (dirty || value == Composer.Companion.getEmpty()) {
                        // Kind 5 passes the file's absolute path to onClick when it is invoked.
                        value = new DeferredAction(thisOnClick, 5, file);
                        composer.updateRememberedValue(value);
                    }
                    Function0 onClickAction = (Function0) value;
                    composer.endReplaceGroup();
                    ValueClassCalls.ListItem(content, ValueClassCalls.clickable(modifier, true, null, null, onClickAction), null, null, null, null, null, 0.0f, 0.0f, composer, 6, 508);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
