/*
 * Closes a dropdown menu and then passes the chosen profile to a callback, serving as a menu
 * item's click action; both kinds behave the same way.
 */
package app.console;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissMenuAction implements Function0<Object> {

    public final int kind;

    public final Function1 callback;

    public final ProfileEntry profile;
    /**
     * Shared state that controls whether the menu is shown; every invocation writes false to it.
     */
    public final MutableState expanded;

    public DismissMenuAction(Function1 callback, ProfileEntry profile, MutableState expanded, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.profile = profile;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        ProfileEntry profile = this.profile;
        MutableState expanded = this.expanded;
        switch (this.kind) {
            case 0:
                // The menu state is cleared before the callback runs, so it is already false even
                // if the callback throws.
                expanded.setValue(Boolean.FALSE);
                callback.invoke(profile);
                break;
            default:
                expanded.setValue(Boolean.FALSE);
                callback.invoke(profile);
                break;
        }
        return unit;
    }
}
