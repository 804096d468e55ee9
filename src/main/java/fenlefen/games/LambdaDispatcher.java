package fenlefen.games;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import android.content.Context;
import android.webkit.WebView;

import app.console.ProfileEntry;
import app.gamepad.editor.DefaultValueProvider;
import app.gamepad.editor.DpadControls;
import app.gamepad.editor.GamepadButton;
import app.install.InstallTask;
import app.keymap.KeymapRow;
import app.library.StorageRoot;
import app.settings.ListOption;
import app.settings.Preference;
import app.settings.SettingsCategory;

import c3.h_2;
import c3.o_2;

import d3.r_2;

import x0.Q_2;

import fenlefen.compose.data.Game;

import R1.g_2;

// Shared single-argument lambda bodies, selected by caseIndex.
public final class LambdaDispatcher implements C2.c_2 {
    public final int caseIndex;

    public LambdaDispatcher(int i) {
        caseIndex = i;
    }

    @Override
    public final Object k(Object obj) {
        o2.y_2 unit = o2.y_2.a;
        // Each case casts obj to its own type. Pairing a caseIndex with the wrong argument type
        // throws ClassCastException.
        switch (caseIndex) {
            case 0:
                h_2 jsonBuilder = (h_2) obj;
                // Cases 0 and 2 do the same thing: both set c and a on the builder.
                jsonBuilder.c = true;
                jsonBuilder.a = true;
                return unit;
            case 1:
                // Formats one byte as two hex digits. For example, 10 gives "0a" and -1 gives
                // "ff", because a negative Byte is shown as unsigned.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 2:
                h_2 jsonBuilder2 = (h_2) obj;
                jsonBuilder2.c = true;
                jsonBuilder2.a = true;
                return unit;
            case 3:
                GamepadButton gamepadButton = (GamepadButton) obj;
                Set set = DpadControls.bottomButtons;
                return unit;
            case 4:
                D2.l_2.f((GamepadButton) obj, "it");
                return unit;
            case 5:
                L2.i match = (L2.i) obj;
                D2.l_2.f(match, "it");
                // Returns element 1 of match.a(), so that list must have at least two entries.
                return (String) ((L2.h_2) match.a()).get(1);
            case 6:
                Context context = (Context) obj;
                D2.l_2.f(context, "ctx");
                WebView webView = new WebView(context);
                // Loads the licenses page bundled in the app assets into a new WebView for this
                // context.
                webView.loadUrl("file:///android_asset/licenses.html");
                return webView;
            case 7:
                InstallTask installTask = (InstallTask) obj;
                D2.l_2.f(installTask, "it");
                return installTask.id;
            case 8:
                KeymapRow keymapRow = (KeymapRow) obj;
                D2.l_2.f(keymapRow, "it");
                // Returns the button index boxed as an Integer.
                return keymapRow.button.index;
            case 9:
                StorageRoot storageRoot = (StorageRoot) obj;
                D2.l_2.f(storageRoot, "it");
                String absolutePath = storageRoot.dir.getAbsolutePath();
                D2.l_2.e(absolutePath, "getAbsolutePath(...)");
                return absolutePath;
            case 10:
                File file = (File) obj;
                // Cases 10 and 11 both return the absolute path.
                String absolutePath2 = file.getAbsolutePath();
                D2.l_2.e(absolutePath2, "getAbsolutePath(...)");
                return absolutePath2;
            case 11:
                File file2 = (File) obj;
                String absolutePath3 = file2.getAbsolutePath();
                D2.l_2.e(absolutePath3, "getAbsolutePath(...)");
                return absolutePath3;
            case 12:
                Game game = (Game) obj;
                D2.l_2.f(game, "it");
                return game.path;
            case 13:
                Game game2 = (Game) obj;
                D2.l_2.f(game2, "it");
                int i = game2.discNumber;
                // A disc number of 0 or less becomes Integer.MAX_VALUE, so as a key it ranks after
                // every real disc. For example, 0 becomes 2147483647 and 2 stays 2.
                return Integer.valueOf(i <= 0 ? Integer.MAX_VALUE : i);
            case 14:
                Game game3 = (Game) obj;
                D2.l_2.f(game3, "it");
                // Uses Locale.ROOT for the same reason as SortComparator case 0.
                String lowerCase = game3.name.toLowerCase(Locale.ROOT);
                D2.l_2.e(lowerCase, "toLowerCase(...)");
                return lowerCase;
            case 15:
                ProfileEntry profileEntry = (ProfileEntry) obj;
                D2.l_2.f(profileEntry, "it");
                return profileEntry.xuid;
            case 16:
                ListOption listOption = (ListOption) obj;
                D2.l_2.f(listOption, "it");
                // Cases 16 to 18 match cases 19 to 21 one for one.
                return listOption.value;
            case 17:
                Preference preference = (Preference) obj;
                D2.l_2.f(preference, "it");
                return preference.getKey();
            case 18:
                SettingsCategory settingsCategory = (SettingsCategory) obj;
                D2.l_2.f(settingsCategory, "it");
                return settingsCategory.title;
            case 19:
                ListOption listOption2 = (ListOption) obj;
                D2.l_2.f(listOption2, "it");
                return listOption2.value;
            case 20:
                Preference preference2 = (Preference) obj;
                D2.l_2.f(preference2, "it");
                return preference2.getKey();
            case 21:
                SettingsCategory settingsCategory2 = (SettingsCategory) obj;
                D2.l_2.f(settingsCategory2, "it");
                return settingsCategory2.title;
            case 22:
                Q_2 value = (Q_2) obj;
                return unit;
            case 23:
                return (g_2) obj;
            case 24:
                Z2.a_2 serialDescriptorBuilder = (Z2.a_2) obj;
                D2.l_2.f(serialDescriptorBuilder, "$this$buildSerialDescriptor");
                // Adds one named element for each JSON element kind. Provider indices 7 to 11
                // follow the same order as the names.
                Z2.a_2.a(serialDescriptorBuilder, "JsonPrimitive", new o_2(new DefaultValueProvider(7)));
                Z2.a_2.a(serialDescriptorBuilder, "JsonNull", new o_2(new DefaultValueProvider(8)));
                Z2.a_2.a(serialDescriptorBuilder, "JsonLiteral", new o_2(new DefaultValueProvider(9)));
                Z2.a_2.a(serialDescriptorBuilder, "JsonObject", new o_2(new DefaultValueProvider(10)));
                Z2.a_2.a(serialDescriptorBuilder, "JsonArray", new o_2(new DefaultValueProvider(11)));
                return unit;
            default:
                // Every caseIndex of 25 or above lands here and expects a Map.Entry.
                Map.Entry entry = (Map.Entry) obj;
                D2.l_2.f(entry, "<destruct>");
                String str = (String) entry.getKey();
                c3.l_2 element = (c3.l_2) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Writes the key through r_2.a, then a colon, then the element's toString.
                r_2.a(sb, str);
                sb.append(':');
                sb.append(element);
                String sb2 = sb.toString();
                D2.l_2.e(sb2, "toString(...)");
                return sb2;
        }
    }
}
