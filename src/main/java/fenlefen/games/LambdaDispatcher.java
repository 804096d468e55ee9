/*
 * A single Function1 whose body is picked by caseIndex, fixed at construction. Most cases take one
 * object and return a field or a value derived from it, such as a path, key, title or lowercased
 * name; two cases configure a JsonBuilder in place and return Unit, and one builds a WebView.
 * Several indexes share an identical body: 0 and 2, 10 and 11, 16 and 19, 17 and 20, 18 and 21.
 */
package fenlefen.games;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import android.content.Context;
import android.webkit.WebView;

import app.console.ProfileEntry;
import app.gamepad.editor.DpadControls;
import app.gamepad.editor.GamepadButton;
import app.install.ContentEntry;
import app.keymap.KeymapRow;
import app.library.StorageRoot;
import app.settings.ListOption;
import app.settings.Preference;
import app.settings.SettingsCategory;

import fenlefen.compose.data.Game;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

import kotlinx.serialization.json.JsonBuilder;

// Shared single-argument lambda bodies, selected by caseIndex.
public final class LambdaDispatcher implements Function1 {
    public final int caseIndex;

    public LambdaDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        // Each case casts arg to its own type. Pairing a caseIndex with the wrong argument type
        // throws ClassCastException.
        switch (caseIndex) {
            case 0:
                JsonBuilder jsonBuilder = (JsonBuilder) arg;
                // Cases 0 and 2 do the same thing: both set ignoreUnknownKeys and encodeDefaults on the builder.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setEncodeDefaults(true);
                return unit;
            case 1:
                // Formats one byte as exactly two lowercase hex digits: 10 gives "0a", and a
                // negative byte such as -1 gives "ff", because %x treats a Byte as unsigned within
                // its own width.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) arg}, 1));
            case 2:
                JsonBuilder jsonBuilder2 = (JsonBuilder) arg;
                jsonBuilder2.setIgnoreUnknownKeys(true);
                jsonBuilder2.setEncodeDefaults(true);
                return unit;
            case 3:
                GamepadButton gamepadButton = (GamepadButton) arg;
                Set set = DpadControls.bottomButtons;
                return unit;
            case 4:
                // Throws if arg is null; otherwise nothing else happens and Unit is returned.
                Intrinsics.checkNotNullParameter((GamepadButton) arg, "it");
                return unit;
            case 5:
                MatchResult match = (MatchResult) arg;
                Intrinsics.checkNotNullParameter(match, "it");
                // Returns group 1 of match, so that list must have at least two entries.
                return match.getGroupValues().get(1);
            case 6:
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "ctx");
                // A new WebView is built on each call, tied to the given context, and pointed at
                // the licenses page bundled under the app assets.
                WebView webView = new WebView(context);
                webView.loadUrl("file:///android_asset/licenses.html");
                return webView;
            // Cases 7 to 11 each return one identifying value: an entry id, a button index, or an
            // absolute path.
            case 7:
                ContentEntry request = (ContentEntry) arg;
                Intrinsics.checkNotNullParameter(request, "it");
                return request.id;
            case 8:
                KeymapRow keymapRow = (KeymapRow) arg;
                Intrinsics.checkNotNullParameter(keymapRow, "it");
                // The int index is boxed to an Integer because invoke returns Object.
                return keymapRow.button.index;
            case 9:
                StorageRoot storageRoot = (StorageRoot) arg;
                Intrinsics.checkNotNullParameter(storageRoot, "it");
                // The result is the absolute path of the root's directory; getAbsolutePath
                // resolves a relative dir against the current working directory.
                String absolutePath = storageRoot.dir.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                return absolutePath;
            case 10:
                File file = (File) arg;
                String absolutePath2 = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                return absolutePath2;
            case 11:
                File file2 = (File) arg;
                String absolutePath3 = file2.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath3, "getAbsolutePath(...)");
                return absolutePath3;
            // Cases 12 to 14 each read one Game field: the path, a disc-based sort value, or a
            // lowercased name.
            case 12:
                Game game = (Game) arg;
                Intrinsics.checkNotNullParameter(game, "it");
                return game.path;
            case 13:
                Game game2 = (Game) arg;
                Intrinsics.checkNotNullParameter(game2, "it");
                int discNumber = game2.discNumber;
                // A disc number of 0 or below is replaced by Integer.MAX_VALUE, so in ascending
                // order it comes after any positive disc number: disc 2 gives 2, disc 0 gives
                // 2147483647.
                return Integer.valueOf(discNumber <= 0 ? Integer.MAX_VALUE : discNumber);
            case 14:
                Game game3 = (Game) arg;
                Intrinsics.checkNotNullParameter(game3, "it");
                // Locale.ROOT keeps the lowering independent of the device language, so a given
                // name gives the same key on every device; "Halo" becomes "halo".
                String lowerCase = game3.name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            case 15:
                ProfileEntry profileEntry = (ProfileEntry) arg;
                Intrinsics.checkNotNullParameter(profileEntry, "it");
                return profileEntry.xuid;
            // Cases 16 to 18 return the value, key or title from a settings object; cases 19 to 21
            // repeat them exactly.
            case 16:
                ListOption listOption = (ListOption) arg;
                Intrinsics.checkNotNullParameter(listOption, "it");
                return listOption.value;
            case 17:
                Preference preference = (Preference) arg;
                Intrinsics.checkNotNullParameter(preference, "it");
                return preference.getKey();
            case 18:
                SettingsCategory settingsCategory = (SettingsCategory) arg;
                Intrinsics.checkNotNullParameter(settingsCategory, "it");
                return settingsCategory.title;
            case 19:
                ListOption listOption2 = (ListOption) arg;
                Intrinsics.checkNotNullParameter(listOption2, "it");
                return listOption2.value;
            case 20:
                Preference preference2 = (Preference) arg;
                Intrinsics.checkNotNullParameter(preference2, "it");
                return preference2.getKey();
            case 21:
                SettingsCategory settingsCategory2 = (SettingsCategory) arg;
                Intrinsics.checkNotNullParameter(settingsCategory2, "it");
                return settingsCategory2.title;
            default:
                // Any other case does nothing.
                return unit;
        }
    }
}
