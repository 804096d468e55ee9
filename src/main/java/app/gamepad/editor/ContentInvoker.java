package app.gamepad.editor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposition entry point. It repeats the DpadControls.layoutControls call with the captured
 * arguments and the composer it is given. The second argument is not used.
 */
public final class ContentInvoker implements Function2 {
    public final Function0 minSize;
    public final boolean enabled;
    public final Function0 maxSize;
    public final List items;
    public final Function3 onSelect;
    public final androidx.compose.ui.Modifier state;
    public final int columns;
    public final int index;
    public final Function2 headerContent;
    public final int rows;
    public final Function1 footerContent;
    public final float spacing;
    public final int padding;
    public final GamepadButton selectedId;
    public final Function3 onChange;
    public final int flags;
    public final Function1 itemContent;

    public ContentInvoker(List items, float spacing, Function3 onChange, androidx.compose.ui.Modifier state, Function0 minSize,
            Function0 maxSize, boolean enabled, int columns, int rows, GamepadButton selectedId,
            Function1 itemContent, Function3 onSelect, Function2 headerContent, Function1 footerContent, int flags,
            int padding, int index) {
        this.items = items;
        this.spacing = spacing;
        this.onChange = onChange;
        this.state = state;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.enabled = enabled;
        this.columns = columns;
        this.rows = rows;
        this.selectedId = selectedId;
        this.itemContent = itemContent;
        this.onSelect = onSelect;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.flags = flags;
        this.padding = padding;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        // Bit 0 of flags is set before it goes through updateChangedFlags. Padding goes through updateChangedFlags
        // unchanged.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedPadding = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.padding);
        DpadControls.layoutControls(this.items, this.spacing, this.onChange, this.state, this.minSize,
                this.maxSize, this.enabled, this.columns, this.rows, this.selectedId, this.itemContent,
                this.onSelect, this.headerContent, this.footerContent, currentComposer, updatedFlags,
                updatedPadding, this.index);
        return Unit.INSTANCE;
    }
}
