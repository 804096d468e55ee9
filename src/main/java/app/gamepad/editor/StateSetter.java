/*
 * One Function1 whose kind chooses among many small callbacks bound to one MutableState. Most
 * kinds store the argument in the state, some only after a null or length check. Kinds 4 and 5
 * call the function held in the state. Kinds 12 and 14 count a category's preferences against a
 * map held in the state and return that count. The default turns the state's Offset into a rounded
 * IntOffset. Each case casts both the argument and the state's value, so they must match the kind.
 */
package app.gamepad.editor;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.console.ConsoleScreenKt;
import app.console.ProfileEntry;
import app.console.EditProfileDialog;
import app.settings.Preference;
import app.settings.SettingValue;
import app.settings.SettingsCategory;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffsetKt;
import app.compose.ValueClassCalls;
import app.updater.UpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import fenlefen.compose.data.Game;

public final class StateSetter
        implements Function1 {

    public final int kind;
    public final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        long packedSize;
        MutableState mutableState = this.state;
        // Any kind outside 0..16, negative values included, runs the default offset case.
        switch (this.kind) {
            case 0: {
                Boolean value = (Boolean) obj;
                // Unboxing throws NullPointerException on null, so a null Boolean never reaches
                // the state.
                value.booleanValue();
                mutableState.setValue(value);
                return Unit.INSTANCE;
            }
            case 1:
                // Stores the size (the same packed value).
                packedSize = ValueClassCalls.unboxIntSize(obj);
                mutableState.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue((GamepadButton) obj);
                return Unit.INSTANCE;
            case 3:
                // Kinds 1, 3 and 16 behave alike: unboxIntSize runs on the argument, then the
                // boxed object itself is stored.
                packedSize = ValueClassCalls.unboxIntSize(obj);
                mutableState.setValue(obj);
                return Unit.INSTANCE;
            case 4:
                ((Function1) mutableState.getValue()).invoke((GamepadButton) obj);
                return Unit.INSTANCE;
            case 5:
                ((Function1) mutableState.getValue()).invoke((GamepadButton) obj);
                return Unit.INSTANCE;
            case 6:
                // A null argument throws NullPointerException naming it and leaves the state
                // untouched; kinds 7, 11, 13 and 15 work the same way.
                Intrinsics.checkNotNullParameter((UpdateInfo) obj, "it");
                mutableState.setValue((UpdateInfo) obj);
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((Game) obj, "it");
                mutableState.setValue((Game) obj);
                return Unit.INSTANCE;
            case 8: {
                Uri uri = (Uri) obj;
                // A null Uri keeps the previous value.
                if (uri != null) {
                    mutableState.setValue(uri);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "it");
                // Names longer than 15 characters are ignored
                if (name.length() <= 15) {
                    List list = ConsoleScreenKt.languages;
                    mutableState.setValue(name);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Intrinsics.checkNotNullParameter((ProfileEntry) obj, "it");
                // Stores a new EditProfileDialog wrapping the entry rather than the entry itself,
                // unlike kind 11.
                EditProfileDialog renameEvent = new EditProfileDialog((ProfileEntry) obj);
                List list2 = ConsoleScreenKt.languages;
                mutableState.setValue(renameEvent);
                return Unit.INSTANCE;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((ProfileEntry) obj, "it");
                List list3 = ConsoleScreenKt.languages;
                mutableState.setValue((ProfileEntry) obj);
                return Unit.INSTANCE;
            }
            case 12: {
                Intrinsics.checkNotNullParameter((SettingsCategory) obj, "cat");
                List settings = ((SettingsCategory) obj).settings;
                if (settings.isEmpty()) {
                    // An empty category gives 0 at once, boxed as an Integer like the loop's
                    // result.
                    return 0;
                }
                Iterator it = settings.iterator();
                int count = 0;
                while (it.hasNext()) {
                    Preference preference = (Preference) it.next();
                    // The map is read from the state on each pass; a preference counts when its
                    // key is present, whatever value it maps to.
                    if (((Map) mutableState.getValue()).containsKey(preference.getKey())) {
                        count++;
                        // count goes negative only after wrapping past Integer.MAX_VALUE; in that
                        // case this throws instead of returning a wrong count.
                        if (count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                return Integer.valueOf(count);
            }
            case 13:
                Intrinsics.checkNotNullParameter((SettingsCategory) obj, "it");
                mutableState.setValue((SettingsCategory) obj);
                return Unit.INSTANCE;
            case 14: {
                Intrinsics.checkNotNullParameter((SettingsCategory) obj, "cat");
                List settings = ((SettingsCategory) obj).settings;
                if (settings.isEmpty()) {
                    return 0;
                }
                Iterator it2 = settings.iterator();
                int modifiedCount = 0;
                while (it2.hasNext()) {
                    Preference preference2 = (Preference) it2.next();
                    SettingValue settingValue = (SettingValue) ((Map) mutableState.getValue()).get(preference2.getKey());
                    // Counts only settings that are in the map and have modified set; a missing
                    // key or a null value is skipped.
                    if (settingValue != null && settingValue.modified) {
                        modifiedCount++;
                        if (modifiedCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                return Integer.valueOf(modifiedCount);
            }
            case 15:
                Intrinsics.checkNotNullParameter((SettingsCategory) obj, "it");
                mutableState.setValue((SettingsCategory) obj);
                return Unit.INSTANCE;
            case 16:
                packedSize = ValueClassCalls.unboxIntSize(obj);
                mutableState.setValue(obj);
                return Unit.INSTANCE;
            default: {
                // The Density receiver is only null-checked. Each coordinate is rounded to the
                // nearest int; for example, (12.5, -3.4) gives IntOffset(13, -3).
                Intrinsics.checkNotNullParameter((Density) obj, "$this$offset");
                long offset = IntOffsetKt.IntOffset(
                        MathKt.roundToInt(ValueClassCalls.getX(ValueClassCalls.unboxOffset(mutableState.getValue()))),
                        MathKt.roundToInt(ValueClassCalls.getY(ValueClassCalls.unboxOffset(mutableState.getValue()))));
                return ValueClassCalls.boxIntOffset(offset);
            }
        }
    }
}
