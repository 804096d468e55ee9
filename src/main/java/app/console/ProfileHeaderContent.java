/*
 * Emits small pieces of profile UI chosen by kind: a dialog title that depends on whether a
 * profile exists, the profile's name, its avatar, or a delete-confirmation message. Each branch
 * runs unless the changed flags and the composer allow skipping; when skipped, it keeps its
 * earlier output.
 */
package app.console;

import androidx.compose.runtime.Composer;
import app.compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ProfileHeaderContent implements Function2<Object, Object, Object> {

    /**
     * 0: create/edit title, 1: name, 2: avatar, anything else: delete prompt.
     */
    public final int kind;

    /**
     * Kind 0 accepts null. Kinds 1 and 3 read its fields directly, so they need a non-null
     * profile.
     */
    public final ProfileEntry profile;

    public ProfileHeaderContent(ProfileEntry profile, int kind) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // A null profile means creation, so the title reads Create profile; any
                    // profile gives Edit profile.
                    ValueClassCalls.Text(this.profile == null ? "Create profile" : "Edit profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ProfileEntry profile = this.profile;
                    // Example: a gamertag of three spaces counts as blank, so the xuid is shown
                    // instead.
                    String name = profile.gamertag;
                    // A blank name falls back to the profile id
                    ValueClassCalls.Text(StringsKt.isBlank(name) ? profile.xuid : name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // ProfileAvatar does the drawing and receives the profile exactly as stored in
                    // this object.
                    ConsoleScreenKt.ProfileAvatar(this.profile, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The prompt quotes the gamertag as is, without the blank fallback used by the
                    // name kind.
                    ValueClassCalls.Text("Delete \u201c" + this.profile.gamertag + "\u201d? This removes its files permanently.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
