/*
 * Reads the editor's current name, language, region and avatar states each time the submit is
 * invoked and passes them to onSubmit. The submit therefore sees what the user last entered, not
 * the values that existed when this object was built. The fields share the editor's state objects
 * rather than copying them.
 */
package app.console;

import android.net.Uri;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** The editor's submit button: hands the gamertag, language, region and picked avatar to onSubmit. */
public final class ProfileEditorCallback implements Function0<Object> {
    public final Function4 onSubmit;
    public final MutableState name;
    public final MutableIntState languageIndex;
    public final MutableIntState regionIndex;
    public final MutableState avatarUri;

    public ProfileEditorCallback(Function4 onSubmit, MutableState name, MutableIntState languageIndex, MutableIntState regionIndex, MutableState avatarUri) {
        this.onSubmit = onSubmit;
        this.name = name;
        this.languageIndex = languageIndex;
        this.regionIndex = regionIndex;
        this.avatarUri = avatarUri;
    }

    @Override
    public final Object invoke() {
        // The casts rely on the states holding a String and a Uri. A null avatar passes through as
        // null, which means no new avatar was picked.
        this.onSubmit.invoke((String) this.name.getValue(), this.languageIndex.getIntValue(), this.regionIndex.getIntValue(), (Uri) this.avatarUri.getValue());
        return Unit.INSTANCE;
    }
}
