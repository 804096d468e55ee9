package app.gamepad.editor;

import I.k0_2;
import app.common.ItemKeySelector;
import app.install.ItemAccessor;
import app.install.ItemListContent;
import app.library.GameLaunchViewModel;
import app.library.GameListContent;
import app.library.LazyItemContent;
import app.session.ui.FileUtils;
import app.settings.ListChoicePreference;
import app.settings.SettingsVisitor;
import app.settings.ui.LazyListContent;
import app.widgets.IndexedKeyLambda;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves several list-building lambdas. The meaning of source, extra, primary and
 * secondary depends on variant, and each constructor fills them differently. A mismatch shows up
 * only as a ClassCastException when k runs.
 */
public final class LazyListBuilder implements C2.c_2 {
    // Selects which merged lambda body runs.
    public final int variant;
    public final Object source;
    public final Object extra;
    public final Object primary;
    public final Object secondary;

    public LazyListBuilder(final ListChoicePreference preference, final String label, final SettingsVisitor visitor, final Q.a0_2 state) {
        this.variant = 4;
        this.source = preference;
        this.extra = label;
        this.primary = visitor;
        this.secondary = state;
    }

    /**
     * Note the field mapping: the selection goes to secondary and the controls to primary. Case 0
     * in k reads them back in exactly this layout.
     */
    public LazyListBuilder(final Q.a0_2 selection, final Q.a0_2 itemsState, final Q.a0_2 positionState, final List controls) {
        this.variant = 0;
        this.secondary = selection;
        this.primary = controls;
        this.source = itemsState;
        this.extra = positionState;
    }

    public LazyListBuilder(final List items, final C2.c_2 callback, final List moreItems, final Q.a0_2 state) {
        this.variant = 1;
        this.primary = items;
        this.source = callback;
        this.extra = moreItems;
        this.secondary = state;
    }

    /**
     * Used for variants 2 and 3. For 2, value must be a GameLaunchViewModel; for 3, it must be a
     * C2.c_2.
     */
    public LazyListBuilder(final List list, final Object value, final C2.c_2 callback, final C2.c_2 otherCallback, final int variant) {
        this.variant = variant;
        this.primary = list;
        this.secondary = value;
        this.source = callback;
        this.extra = otherCallback;
    }

    @Override
    public final Object k(final Object obj) {
        switch (variant) {
            case 0:
                {
                    // Unboxes the slider value; a null argument throws NullPointerException.
                    final float floatValue = (Float) obj;
                    final GamepadButton gamepadButton = (GamepadButton) ((Q.a0_2) this.secondary).getValue();
                    // With no control selected, the slider change is dropped and nothing is
                    // updated.
                    if (gamepadButton != null) {
                        // Variant 0 of SelectedItemScaler sets the scale to the slider value
                        // instead of multiplying the current one.
                        final SelectedItemScaler selectedItemScaler = new SelectedItemScaler(gamepadButton, floatValue, 0);
                        FileUtils.updateControls((List) this.primary, (Q.a0_2) this.source, (Q.a0_2) this.extra, selectedItemScaler);
                    }
                    return o2.y_2.a;
                }
            case 1:
                {
                    final y.g_2 lazyColumn = (y.g_2) obj;
                    D2.l_2.f(lazyColumn, "$this$LazyColumn");
                    final ItemKeySelector keySelector = new ItemKeySelector(10);
                    final List list = (List) this.primary;
                    final int size = list.size();
                    final A.Z_2 itemKey = new A.Z_2(keySelector, 20, list);
                    final ItemAccessor itemAccessor = new ItemAccessor(2, list);
                    final Q.a0_2 state = (Q.a0_2) this.secondary;
                    final LazyItemContent lazyItemContent = new LazyItemContent(list, state, 0);
                    // Registers size entries in one block. Key, accessor and content are all built
                    // from the same list, so they index it consistently.
                    lazyColumn.E0(size, itemKey, itemAccessor, new Y.a_2(-632812321, lazyItemContent, true));
                    final C2.c_2 callback = (C2.c_2) this.source;
                    // The second block is added only when a callback exists. In that case extra
                    // must be a non-null list.
                    if (callback != null) {
                        final ItemKeySelector keySelector2 = new ItemKeySelector(11);
                        final List list2 = (List) this.extra;
                        final int size2 = list2.size();
                        final A.Z_2 itemKey2 = new A.Z_2(keySelector2, 21, list2);
                        final ItemAccessor itemAccessor2 = new ItemAccessor(3, list2);
                        final ItemListContent itemListContent = new ItemListContent(list2, callback, 1);
                        lazyColumn.E0(size2, itemKey2, itemAccessor2, new Y.a_2(-632812321, itemListContent, true));
                    }
                    return o2.y_2.a;
                }
            case 2:
                {
                    final z.h_2 lazyVerticalGrid = (z.h_2) obj;
                    D2.l_2.f(lazyVerticalGrid, "$this$LazyVerticalGrid");
                    final ItemKeySelector keySelector3 = new ItemKeySelector(12);
                    final List list3 = (List) this.primary;
                    final int size3 = list3.size();
                    final A.Z_2 itemKey3 = new A.Z_2(keySelector3, 23, list3);
                    final ItemAccessor itemAccessor3 = new ItemAccessor(5, list3);
                    final GameLaunchViewModel viewModel = (GameLaunchViewModel) this.secondary;
                    final C2.c_2 primaryAction = (C2.c_2) this.source;
                    final C2.c_2 secondaryAction = (C2.c_2) this.extra;
                    final GameListContent gameListContent = new GameListContent(list3, viewModel, primaryAction, secondaryAction);
                    final Y.a_2 itemContent = new Y.a_2(699646206, gameListContent, true);
                    final z.g_2 span = z.g_2.f;
                    final z.f_2 interval = new z.f_2(itemKey3, span, itemAccessor3, itemContent);
                    lazyVerticalGrid.e.a(size3, interval);
                    return o2.y_2.a;
                }
            case 3:
                {
                    final y.g_2 lazyColumn2 = (y.g_2) obj;
                    D2.l_2.f(lazyColumn2, "$this$LazyColumn");
                    final ItemKeySelector keySelector4 = new ItemKeySelector(15);
                    final List list4 = (List) this.primary;
                    final int size4 = list4.size();
                    final IndexedKeyLambda itemKey4 = new IndexedKeyLambda(keySelector4, 6, list4);
                    final ItemAccessor itemAccessor4 = new ItemAccessor(7, list4);
                    final C2.c_2 function2 = (C2.c_2) this.source;
                    final C2.c_2 function3 = (C2.c_2) this.extra;
                    final C2.c_2 function4 = (C2.c_2) this.secondary;
                    // The GameListContent argument order is secondary, source, extra, which
                    // differs from case 2's slot order.
                    final GameListContent content = new GameListContent(list4, function4, function2, function3);
                    lazyColumn2.E0(size4, itemKey4, itemAccessor4, new Y.a_2(-632812321, content, true));
                    return o2.y_2.a;
                }
            // Runs for variant 4 and for any value not handled above. In every such case source
            // must be a ListChoicePreference.
            default:
                {
                    final y.g_2 lazyColumn3 = (y.g_2) obj;
                    D2.l_2.f(lazyColumn3, "$this$LazyColumn");
                    final ListChoicePreference listChoicePreference = (ListChoicePreference) this.source;
                    // The choices and their size are read once, when this block runs. Later
                    // changes to the list are not seen until k is called again.
                    final ArrayList list5 = listChoicePreference.choices;
                    final ItemKeySelector keySelector5 = new ItemKeySelector(19);
                    final int size5 = list5.size();
                    final IndexedKeyLambda itemKey5 = new IndexedKeyLambda(keySelector5, 10, list5);
                    final k0_2 contentType = new k0_2(2, list5);
                    final SettingsVisitor visitor = (SettingsVisitor) this.primary;
                    final Q.a0_2 mutableState = (Q.a0_2) this.secondary;
                    final String label = (String) this.extra;
                    final LazyListContent lazyListContent = new LazyListContent(list5, label, visitor, listChoicePreference, mutableState);
                    lazyColumn3.E0(size5, itemKey5, contentType, new Y.a_2(-632812321, lazyListContent, true));
                    return o2.y_2.a;
                }
        }
    }
}
