/*
 * Function2 that turns a title id and name into a route string and passes it to the captured
 * navigator. Index 0 builds game_patches and any other index builds content_manager.
 */
package app.nav.screens;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RouteNavigator implements Function2 {
    public final int index;
    public final Function1 navigator;

    public RouteNavigator(Function1 navigator, int index) {
        this.index = index;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object titleIdValue, Object nameValue) {
        String titleId = (String) titleIdValue;
        String name = (String) nameValue;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(titleId, "titleId");
                Intrinsics.checkNotNullParameter(name, "name");
                // Only name is percent-encoded, so titleId 42 with name "A&B" gives
                // game_patches/42?name=A%26B, and the ampersand cannot split the query.
                this.navigator.invoke("game_patches/" + titleId + "?name=" + Uri.encode(name));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(titleId, "titleId");
                Intrinsics.checkNotNullParameter(name, "name");
                // Uses the same encoding as the index 0 branch. For example, titleId 42 with name
                // "My Game" gives content_manager/42?name=My%20Game.
                this.navigator.invoke("content_manager/" + titleId + "?name=" + Uri.encode(name));
                return Unit.INSTANCE;
        }
    }
}
