/*
 * Bundles many small UI callbacks into one Function0 class. The kind fixed at construction picks
 * the branch that invoke runs, and receiver and argument are cast to whatever that branch expects.
 * Most branches change state or call a callback and return Unit. Kinds 11 and 12 instead build and
 * return serialization results: an enum descriptor, or a map from alternative names to element
 * indexes. Kinds 8 and 10 wrap another StateAction and run it after their own step.
 */
package emulator.ui;

import Q.MutableState;
import Q.State;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.serialization.descriptors.SerialDescriptor;

import fenlefen.compose.Emulator;
import fenlefen.compose.EmulatorHostActivity;
import fenlefen.compose.gamepad.GamepadConfigDto;
import fenlefen.compose.gamepad.OrientationLayoutDto;

import C2.Function0;
import C2.Function1;
import C2.Function2;

import D2.Intrinsics;

import I1.LifecycleHolder;
import I1.ResumeCallback;

import H3.CoroutineHost;
import H3.InstallRequired;
import H3.ItemHolder;
import H3.ItemModel;
import H3.ItemUpdateJob;
import H3.ItemWrapper;

import L3.ResetValue;
import L3.ShortcutHost;

import D3.PointerHandler;
import D3.ScrollState;
import D3.SelectionController;
import D3.SelectionItem;

import b3.EnumDescriptor;
import b3.EnumSerializer;
import b3.PluginGeneratedSerialDescriptor;

import p2.EmptyMap;

import o2.Unit;

import i0.Offset;

import f.StateReaders;

import n3.OrientationHelper;

import r0.LayoutResolver;

public final class StateAction implements Function0 {
    /**
     * receiver and argument are untyped, and each branch casts them itself, so an instance built
     * with objects meant for another kind fails with ClassCastException only when invoked.
     */
    public final int kind;
    public final Object argument;
    public final Object receiver;

    /**
     * Always builds kind 1: the first state holds the orientation flag, read as a Boolean, and the
     * second holds the GamepadConfigDto that gets replaced.
     */
    public StateAction(MutableState argument, MutableState receiver) {
        this.kind = 1;
        this.argument = argument;
        this.receiver = receiver;
    }

    public StateAction(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object arg = this.argument;
        Object target = this.receiver;
        // kind selects which captured action runs
        switch (this.kind) {
            // The uptime is stored before the flag turns true, so the time is already in place
            // when the flag change is seen.
            case 0:
                ((AtomicLong) target).set(SystemClock.uptimeMillis());
                ((MutableState) arg).setValue(Boolean.TRUE);
                return unit;
            case 1:
                State state = (MutableState) arg;
                // The layout is derived from the same Boolean that later picks which copy argument
                // receives it, so both decisions always agree.
                OrientationLayoutDto layout = LayoutResolver.toLayoutDto(OrientationHelper.layoutFor(((Boolean) state.getValue()).booleanValue()));
                boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
                MutableState mutableState = (MutableState) target;
                // When the flag is true the layout goes into the third argument of the copy; when
                // it is false it goes into the second. The result replaces the state value rather
                // than changing the old config.
                mutableState.setValue(booleanValue ? GamepadConfigDto.copy$default((GamepadConfigDto) mutableState.getValue(), null, null, layout, 7) : GamepadConfigDto.copy$default((GamepadConfigDto) mutableState.getValue(), null, layout, null, 11));
                return unit;
            case 2:
                // RESUMED is the highest lifecycle state, so this test passes only while the
                // holder is actually resumed; in any earlier or destroyed state resume is skipped.
                if (((LifecycleHolder) target).lifecycleRegistry.state.compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0) {
                    ((ResumeCallback) arg).resume();
                }
                return unit;
            case 3:
                Function2 function2 = (Function2) target;
                // The argument must be an InstallRequired; any other ItemWrapper subtype throws
                // ClassCastException here.
                String name = ((InstallRequired) ((ItemWrapper) arg)).name;
                String path = ((InstallRequired) ((ItemWrapper) arg)).path;
                function2.invoke(name, path);
                return unit;
            case 4:
                ItemModel itemModel = ((ItemHolder) arg).item;
                // Throws if the holder's item is null, before any job is created.
                Intrinsics.checkNotNullParameter(itemModel, "item");
                CoroutineHost coroutineHost = (CoroutineHost) target;
                O2.z_2.o(androidx.lifecycle.O_2.j(coroutineHost), null, null, new ItemUpdateJob(coroutineHost, itemModel, null), 3);
                return unit;
            case 5:
                ((Function1) target).invoke((String) arg);
                return unit;
            case 6:
                // checkNotNull throws when no file has been chosen yet, so the callback only ever
                // receives a real absolute path.
                File file = (File) ((MutableState) arg).getValue();
                Intrinsics.checkNotNull(file);
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                ((Function1) target).invoke(absolutePath);
                return unit;
            case 7:
                ((MutableState) arg).setValue(null);
                ResetValue resetValue = ResetValue.INSTANCE;
                R2.U_2 stateFlow = ((ShortcutHost) target).state;
                stateFlow.l(null, resetValue);
                return unit;
            case 8:
                ((ScrollState) target).reset();
                ((StateAction) arg).invoke();
                return unit;
            case 9:
                ((SelectionController) target).select((SelectionItem) arg, "");
                return unit;
            case 10:
                ((PointerHandler) target).pending.cancel();
                ((StateAction) arg).invoke();
                return unit;
            case 11:
                EnumSerializer enumSerializer = (EnumSerializer) target;
                enumSerializer.getClass();
                Enum[] enumArr = enumSerializer.values;
                // The descriptor is named by the argument and sized to the number of enum
                // constants.
                PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor((String) arg, enumArr.length);
                for (Enum entry : enumArr) {
                    // Elements are added in declaration order using name(), not toString(), and
                    // each one is passed false.
                    enumDescriptor.addElement(entry.name(), false);
                }
                return enumDescriptor;
            case 12:
                SerialDescriptor serialDescriptor = (SerialDescriptor) target;
                c3.c_2 json = (c3.c_2) arg;
                // Maps every alternative name to the index of the element that declares it.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                c3.j_2 configuration = json.a;
                d3.j_2.i(json, serialDescriptor);
                int elementsCount = serialDescriptor.getElementsCount();
                for (int index = 0; index < elementsCount; index++) {
                    Iterable annotations = serialDescriptor.getElementAnnotations(index);
                    ArrayList arrayList = new ArrayList();
                    Iterator iterator = annotations.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (next instanceof c3.s_2) {
                            arrayList.add(next);
                        }
                    }
                    // An alternative-names annotation counts only when an element carries exactly
                    // one; elements with none or several are skipped.
                    c3.s_2 alternativeNames = (c3.s_2) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String alias : names) {
                                String entity = Intrinsics.areEqual(serialDescriptor.getKind(), Z2.g_2.d) ? "enum value" : "property";
                                // An alias seen before throws. Example: if element 0 lists aliases
                                // "a" and "b" and element 2 lists "b", then a maps to 0 and b to
                                // 0, and the second "b" throws, naming element 2 and element 0.
                                // The same alias repeated within one element also throws.
                                if (linkedHashMap.containsKey(alias)) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("The suggested name '" + alias + "' for " + entity + " ");
                                    sb.append(serialDescriptor.getElementName(index));
                                    sb.append(" is already one of the names for " + entity + " ");
                                    sb.append(serialDescriptor.getElementName(((Number) p2.y_2.A(alias, linkedHashMap)).intValue()));
                                    sb.append(" in ");
                                    sb.append(serialDescriptor);
                                    String message = sb.toString();
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    throw new X2.d_2(message);
                                }
                                linkedHashMap.put(alias, Integer.valueOf(index));
                            }
                        }
                    }
                }
                // With no aliases at all, the shared EmptyMap.INSTANCE is returned instead of the
                // new map.
                return linkedHashMap.isEmpty() ? EmptyMap.INSTANCE : linkedHashMap;
            case 13:
                // The button index comes from the pending message box request and is passed back
                // to the host activity.
                int activeButton = ((Emulator.MessageBoxRequest) arg).activeButton;
                EmulatorHostActivity emulatorHostActivity = (EmulatorHostActivity) target;
                emulatorHostActivity.answerMessageBox(activeButton);
                return unit;
            default:
                ((SharedPreferences) target).edit().putFloat("x", Offset.d(StateReaders.packedOffset((MutableState) arg))).putFloat("y", Offset.e(((Offset) ((MutableState) arg).getValue()).packedValue)).apply();
                return unit;
        }
    }
}
