/*
 * Builds list rows for several screens from one four-argument function, with lambdaId choosing the
 * body that runs and how the three captured Objects are cast. Case 0 matches an entry against a
 * list and emits it only when a match is found. Cases 1 to 3 and the default each take a row
 * index, fetch that element from $items and build a row. Their click or change callbacks are kept
 * in the composer and rebuilt only when their inputs change. Any lambdaId other than 0 to 3 runs
 * the default settings-toggle body.
 */
package app.ui.lists;

import D2.Intrinsics;
import D2.Lambda;

import C2.Function0;
import C2.Function1;
import C2.Function3;
import C2.Function4;

import K3.ItemModel;
import K3.ItemSlot;
import K3.ItemSource;

import C3.ListEntry;
import C3.ListEntryAction;

import D3.PointerHandler;
import D3.ScrollState;
import D3.SettingValue;
import D3.SettingsEntry;

import H3.ItemClickLambda;
import H3.TitleContent;

import O3.SheetItemAction;

import R3.SettingsAction;

import o2.Unit;

import n3.OrientationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class ItemListContent extends Lambda implements Function4 {
    /**
     * Chooses the branch of invoke; it is final, so one instance always runs the same body.
     */
    public final int lambdaId;
    /**
     * $items, $onClickItem and $source change meaning per branch: $onClickItem is a Q.a0_2 holding
     * a Boolean in cases 0 and 1, a Function3 in case 2, a ScrollState in case 3 and a Map of
     * SettingValue in the default. Each branch casts them itself, so a lambdaId paired with the
     * wrong objects fails with ClassCastException.
     */
    public final Object $items;
    public final Object $onClickItem;
    public final Object $source;

    /**
     * Arguments are stored as items, onClickItem, source, then the branch selector, so callers
     * must match each lambdaId with the types its branch casts to.
     */
    public ItemListContent(Object obj, Object obj2, Object obj3, int i) {
        this.lambdaId = i;
        this.$items = obj;
        this.$onClickItem = obj2;
        this.$source = obj3;
        super(4);
    }

    /**
     * In case 0 the arguments are a q.h_2 scope, an I1.k_2 entry and the composer; every other
     * branch gets an item scope, the row index, the composer and a flag bitmask.
     */
    @Override // C2.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean enabled;
        switch (this.lambdaId) {
            case 0:
                q.h_2 listScope = (q.h_2) obj;
                I1.k_2 lifecycleHolder = (I1.k_2) obj2;
                Q.p_2 composer = (Q.p_2) obj3;
                ((Number) obj4).intValue();
                // When the Boolean held by $onClickItem is false, the given entry is replaced by
                // the last element of the $source list that Intrinsics.areEqual finds equal to it;
                // when true, the given entry is used as is.
                if (!((Boolean) ((Q.a0_2) this.$onClickItem).getValue()).booleanValue()) {
                    List list = (List) ((Q.S0_2) this.$source).getValue();
                    // Starting the iterator at list.size() lets previous() walk from the end, so
                    // for [a, b, a2] with a2 equal to a the search yields a2, not a.
                    ListIterator listIterator = list.listIterator(list.size());
                    // last entry equal to the current one, or null
                    while (true) {
                        Object previous;
                        if (listIterator.hasPrevious()) {
                            previous = listIterator.previous();
                            if (!Intrinsics.areEqual(lifecycleHolder, (I1.k_2) previous)) {
                                continue;
                            }
                        } else {
                            previous = null;
                        }
                        lifecycleHolder = (I1.k_2) previous;
                        break;
                    }
                }
                // Null means the entry was null or had no equal element, and then nothing is
                // emitted for it.
                if (lifecycleHolder != null) {
                    r0.c_2.j(lifecycleHolder, (Z.g_2) this.$items, Y.f_2.b(-1263531443, new A.v(lifecycleHolder, 8, listScope), composer), composer, 384);
                }
                return Unit.INSTANCE;
            case 1:
                y.c_2 itemScope = (y.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                Q.p_2 composer2 = (Q.p_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // If bits 2 and 4 are both clear, the scope pair is filled with 4 when
                // composer.f(itemScope) returns true and 2 otherwise; the index pair (16/32) is
                // filled the same way from composer.d.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.d(intValue) ? 32 : 16;
                }
                // 147 covers bits 1, 2, 16 and 128, so equality with 146 needs both 2 and 16 set,
                // bit 128 set from the incoming flags and bit 1 clear; only then, and if
                // composer.z() is true, does composer.M() replace the row body. Cases 2, 3 and the
                // default use the same test.
                if ((intValue2 & 147) == 146 && composer2.z()) {
                    composer2.M();
                } else {
                    // The index must lie within $items, since List.get throws
                    // IndexOutOfBoundsException otherwise.
                    ItemModel itemModel = (ItemModel) ((List) this.$items).get(intValue);
                    // Each composer.R is matched by a later composer.q(false): the inner pair
                    // wraps only the cached callback, the outer pair the whole row.
                    composer2.R(-604909530);
                    c0.m_2 modifier = c0.m_2.a;
                    composer2.R(-296596770);
                    // A new ItemClickLambda is built only when composer.f(itemModel) returns true
                    // or composer.I() returns Q.l_2.a, and it is then handed to composer.b0;
                    // otherwise the object from I() is reused.
                    boolean changed = composer2.f(itemModel);
                    Object remembered = composer2.I();
                    if (changed || remembered == Q.l_2.a) {
                        remembered = new ItemClickLambda(itemModel, 1, (Q.a0_2) this.$onClickItem);
                        composer2.b0(remembered);
                    }
                    Function0 callback = (Function0) remembered;
                    composer2.q(false);
                    c0.p_2 clickable = androidx.compose.foundation.a_2.d(modifier, false, null, callback, 7);
                    // Two ItemSlot contents for the same itemModel, told apart by 0 and 1, are
                    // passed with the click modifier and a TitleContent that also gets $source,
                    // here an ItemSource.
                    M.y0_2.a(Y.f_2.b(-2011178747, new ItemSlot(itemModel, 0), composer2), clickable, Y.f_2.b(867796322, new ItemSlot(itemModel, 1), composer2), null, Y.f_2.b(-76198496, new TitleContent((ItemSource) this.$source, 6, itemModel), composer2), null, 0.0f, 0.0f, composer2, 199686, 468);
                    // This branch, case 3 and the default end each row with this fixed M.L0_2.c
                    // call; case 2 does not.
                    M.L0_2.c(null, 0.0f, 0L, composer2, 0);
                    composer2.q(false);
                }
                return Unit.INSTANCE;
            case 2:
                y.c_2 itemScope2 = (y.c_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                Q.p_2 composer3 = (Q.p_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer3.f(itemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer3.d(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 147) == 146 && composer3.z()) {
                    composer3.M();
                } else {
                    // Here $items is an ArrayList of ListEntry and $source a ListEntryAction.
                    ListEntry listEntry = (ListEntry) ((ArrayList) this.$items).get(intValue3);
                    composer3.R(-1433525200);
                    composer3.R(-600429523);
                    // The non-short-circuit | makes all three composer checks run on every pass;
                    // any one returning true rebuilds the SheetItemAction.
                    boolean changed2 = composer3.f((Function3) this.$onClickItem) | composer3.h((ListEntryAction) this.$source) | composer3.f(listEntry);
                    Object remembered2 = composer3.I();
                    if (changed2 || remembered2 == Q.l_2.a) {
                        remembered2 = new SheetItemAction((Function3) this.$onClickItem, (ListEntryAction) this.$source, listEntry);
                        composer3.b0(remembered2);
                    }
                    Function1 mapper = (Function1) remembered2;
                    composer3.q(false);
                    OrientationHelper.entryRow(listEntry, mapper, composer3, 0);
                    composer3.q(false);
                }
                return Unit.INSTANCE;
            case 3:
                y.c_2 itemScope3 = (y.c_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                Q.p_2 composer4 = (Q.p_2) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer4.f(itemScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer4.d(intValue5) ? 32 : 16;
                }
                if ((intValue6 & 147) == 146 && composer4.z()) {
                    composer4.M();
                } else {
                    // Here $items holds SettingsEntry rows, $source maps keys to String values and
                    // $onClickItem is a ScrollState.
                    SettingsEntry settingsEntry = (SettingsEntry) ((List) this.$items).get(intValue5);
                    composer4.R(-715156605);
                    String key = settingsEntry.getKey();
                    // str is null when the key has no mapping, and it is passed to settingRow as
                    // it is.
                    String str = (String) ((Map) this.$source).get(key);
                    composer4.R(-23064167);
                    boolean changed3 = composer4.h((ScrollState) this.$onClickItem) | composer4.h(settingsEntry);
                    Object remembered3 = composer4.I();
                    if (changed3 || remembered3 == Q.l_2.a) {
                        remembered3 = new SettingsAction((ScrollState) this.$onClickItem, 0, settingsEntry);
                        composer4.b0(remembered3);
                    }
                    Function1 mapper2 = (Function1) remembered3;
                    composer4.q(false);
                    // The same ScrollState goes into the cached SettingsAction and directly into
                    // settingRow.
                    OrientationHelper.settingRow((ScrollState) this.$onClickItem, settingsEntry, str, mapper2, composer4, 0);
                    M.L0_2.c(null, 0.0f, 0L, composer4, 0);
                    composer4.q(false);
                }
                return Unit.INSTANCE;
            default:
                y.c_2 itemScope4 = (y.c_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                Q.p_2 composer5 = (Q.p_2) obj3;
                int intValue8 = ((Number) obj4).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer5.f(itemScope4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer5.d(intValue7) ? 32 : 16;
                }
                if ((intValue8 & 147) == 146 && composer5.z()) {
                    composer5.M();
                } else {
                    // Compared with case 3 the roles swap: $onClickItem is the Map, now of
                    // SettingValue, and $source is a PointerHandler.
                    SettingsEntry settingsEntry2 = (SettingsEntry) ((List) this.$items).get(intValue7);
                    composer5.R(-954483395);
                    String key2 = settingsEntry2.getKey();
                    SettingValue settingValue = (SettingValue) ((Map) this.$onClickItem).get(key2);
                    // A key missing from the map gives enabled false and a null value to
                    // settingToggleRow.
                    if (settingValue != null) {
                        enabled = settingValue.enabled;
                    } else {
                        enabled = false;
                    }
                    OrientationHelper.settingToggleRow((PointerHandler) this.$source, settingsEntry2, enabled, settingValue != null ? settingValue.value : null, composer5, 0, 0);
                    M.L0_2.c(null, 0.0f, 0L, composer5, 0);
                    composer5.q(false);
                }
                return Unit.INSTANCE;
        }
    }
}
