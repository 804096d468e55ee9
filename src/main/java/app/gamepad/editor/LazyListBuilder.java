/*
 * Builds the item sections of a LazyColumn or LazyVerticalGrid, or rescales the selected gamepad
 * control, depending on which constructor set the variant. Variant 0 takes a Float factor and,
 * only if a control is selected, passes a SelectedItemScaler to FileUtils.updateItems. Variant 1
 * adds one list section, plus a second one only when a callback is set; variant 2 fills a grid of
 * game entries using a view model; variant 3 and any other value fill a column of game entries
 * using three callbacks. Each list variant gives the scope an item count, a key, a content type
 * and the composable content, all built over the same list.
 */
package app.gamepad.editor;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import common.LazyItemSpec;
import fenlefen.games.LambdaDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.install.ItemAccessor;
import app.install.ItemListContent;
import app.library.GameLaunchViewModel;
import app.library.GameListContent;
import app.library.LazyItemContent;
import app.session.ui.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves several list-building lambdas. The meaning of source, extra, primary and
 * secondary depends on variant, and each constructor fills them differently. A mismatch shows up
 * only as a ClassCastException when invoke runs.
 */
public final class LazyListBuilder implements Function1 {
    // Selects which list-building body runs.
    public final int variant;
    /**
     * Items state for variant 0, the optional callback for 1 and the first callback for 2 and 3.
     */
    public final Object source;
    /**
     * Position state for variant 0, the second item list for 1 and the other callback for 2 and 3.
     */
    public final Object extra;
    /**
     * The list every variant reads: the controls for 0, the first section for 1 and the entries
     * for 2 and 3.
     */
    public final Object primary;
    /**
     * Selection state for 0, item state for 1, the view model for 2 and a Function1 for 3.
     */
    public final Object secondary;

    /**
     * Note the field mapping: the selection goes to secondary and the controls to primary. Case 0
     * in invoke reads them back in exactly this layout.
     */
    public LazyListBuilder(final MutableState selection, final MutableState itemsState, final MutableState positionState, final List controls) {
        this.variant = 0;
        this.secondary = selection;
        this.primary = controls;
        this.source = itemsState;
        this.extra = positionState;
    }

    public LazyListBuilder(final List items, final Function1 callback, final List moreItems, final MutableState state) {
        this.variant = 1;
        this.primary = items;
        this.source = callback;
        this.extra = moreItems;
        this.secondary = state;
    }

    /**
     * Used for variants 2 and 3. For 2, value must be a GameLaunchViewModel; for 3, it must be a
     * Function1.
     */
    public LazyListBuilder(final List list, final Object value, final Function1 callback, final Function1 otherCallback, final int variant) {
        this.variant = variant;
        this.primary = list;
        this.secondary = value;
        this.source = callback;
        this.extra = otherCallback;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (variant) {
            case 0:
                {
                    // Unboxing throws NullPointerException on a null argument.
                    final float floatValue = (Float) obj;
                    // The selection is read at call time, so the factor applies to whatever is
                    // selected then; with nothing selected the call does nothing and still returns
                    // Unit.
                    final GamepadButton gamepadButton = (GamepadButton) ((MutableState) this.secondary).getValue();
                    if (gamepadButton != null) {
                        // Variant 0 of SelectedItemScaler sets the scale outright, clamped to the
                        // range 0.5 to 3.0, so a factor of 4.0 leaves the selected control at 3.0
                        // rather than multiplying its scale.
                        final SelectedItemScaler selectedItemScaler = new SelectedItemScaler(gamepadButton, floatValue, 0);
                        FileUtils.updateItems((List) this.primary, (MutableState) this.source, (MutableState) this.extra, selectedItemScaler);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final LazyListScope lazyColumn = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                    final LambdaDispatcher keySelector = new LambdaDispatcher(10);
                    final List list = (List) this.primary;
                    // The count is taken once while the scope is built; key, content type and
                    // content all index the same list, so they stay aligned.
                    final int size = list.size();
                    final LazyItemSpec itemKey = new LazyItemSpec(keySelector, 20, list);
                    final ItemAccessor itemAccessor = new ItemAccessor(2, list);
                    final MutableState state = (MutableState) this.secondary;
                    final LazyItemContent lazyItemContent = new LazyItemContent(list, state, 0);
                    // In LazyListScope.items the arguments are count, key, contentType and
                    // itemContent, so itemAccessor supplies the content type for each index.
                    lazyColumn.items(size, itemKey, (Function1) itemAccessor, (Function4) new ComposableLambdaImpl(-632812321, true, lazyItemContent));
                    final Function1 callback = (Function1) this.source;
                    // With a null callback the second list is never read or cast, so extra is
                    // ignored in that case.
                    if (callback != null) {
                        final LambdaDispatcher keySelector2 = new LambdaDispatcher(11);
                        final List list2 = (List) this.extra;
                        final int size2 = list2.size();
                        final LazyItemSpec itemKey2 = new LazyItemSpec(keySelector2, 21, list2);
                        final ItemAccessor itemAccessor2 = new ItemAccessor(3, list2);
                        final ItemListContent itemListContent = new ItemListContent(list2, callback, 1);
                        // The second section follows the first in the same column and reuses the
                        // same composable lambda key as the first.
                        lazyColumn.items(size2, itemKey2, (Function1) itemAccessor2, (Function4) new ComposableLambdaImpl(-632812321, true, itemListContent));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    final LazyGridScope lazyVerticalGrid = (LazyGridScope) obj;
                    Intrinsics.checkNotNullParameter(lazyVerticalGrid, "$this$LazyVerticalGrid");
                    final LambdaDispatcher keySelector3 = new LambdaDispatcher(12);
                    final List list3 = (List) this.primary;
                    final int size3 = list3.size();
                    final LazyItemSpec itemKey3 = new LazyItemSpec(keySelector3, 23, list3);
                    final ItemAccessor itemAccessor3 = new ItemAccessor(5, list3);
                    final GameLaunchViewModel viewModel = (GameLaunchViewModel) this.secondary;
                    final Function1 primaryAction = (Function1) this.source;
                    final Function1 secondaryAction = (Function1) this.extra;
                    final GameListContent gameListContent = new GameListContent(list3, viewModel, primaryAction, secondaryAction);
                    final ComposableLambdaImpl itemContent = new ComposableLambdaImpl(699646206, true, gameListContent);
                    // The null sits in the span slot of LazyGridScope.items, so each entry takes
                    // the grid's default span of one cell.
                    lazyVerticalGrid.items(size3, itemKey3, null, (Function1) itemAccessor3, (Function4) itemContent);
                    return Unit.INSTANCE;
                }
            // Variant 3 and any value not handled above.
            case 3:
            default:
                {
                    final LazyListScope lazyColumn2 = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(lazyColumn2, "$this$LazyColumn");
                    final LambdaDispatcher keySelector4 = new LambdaDispatcher(15);
                    final List list4 = (List) this.primary;
                    final int size4 = list4.size();
                    final LazyItemSpec itemKey4 = new LazyItemSpec(keySelector4, 6, list4);
                    final ItemAccessor itemAccessor4 = new ItemAccessor(7, list4);
                    final Function1 function2 = (Function1) this.source;
                    final Function1 function3 = (Function1) this.extra;
                    // Here secondary is a callback, passed second to GameListContent in the slot
                    // that variant 2 fills with the view model.
                    final Function1 function4 = (Function1) this.secondary;
                    final GameListContent content = new GameListContent(list4, function4, function2, function3);
                    lazyColumn2.items(size4, itemKey4, (Function1) itemAccessor4, (Function4) new ComposableLambdaImpl(-632812321, true, content));
                    return Unit.INSTANCE;
                }
        }
    }
}
