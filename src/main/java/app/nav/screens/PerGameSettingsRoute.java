/*
 * Function4 that builds a per_game_settings route from a title id, name, format and launch URI and
 * passes it to the captured navigator. All four values must be non-null.
 */
package app.nav.screens;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import fenlefen.games.GameFormat;

public final class PerGameSettingsRoute implements Function4 {
    public final Function1 navigator;

    public PerGameSettingsRoute(Function1 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object titleIdValue, Object nameValue, Object formatValue, Object launchUriValue) {
        String titleId = (String) titleIdValue;
        String name = (String) nameValue;
        GameFormat gameFormat = (GameFormat) formatValue;
        String launchUri = (String) launchUriValue;
        Intrinsics.checkNotNullParameter(titleId, "titleId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gameFormat, "format");
        Intrinsics.checkNotNullParameter(launchUri, "launchUri");
        // titleId goes in unencoded as a path segment, so a '/' or '?' in it would break the
        // route. name and launchUri are percent-encoded. For example, titleId 42 and name "My
        // Game" give per_game_settings/42?name=My%20Game&format=..., with the enum constant's name
        // after format.
        this.navigator.invoke("per_game_settings/" + titleId + "?name=" + Uri.encode(name) + "&format=" + gameFormat.name() + "&uri=" + Uri.encode(launchUri));
        return Unit.INSTANCE;
    }
}
