/*
 * Adapts a one-argument callback to a no-argument click. Each invoke passes the callback a
 * constant chosen by kind: true for kind 0, false for kind 1 and a fixed string for the rest.
 * FlowRowContent uses kinds 0 and 1 for its orientation chips.
 */
package app.gamepad.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationClick implements Function0 {
    public final int kind;
    public final Function1 callback;

    public NavigationClick(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 7 and any other unmatched value, including negatives, pass "install_content". The
        // callback's return value is discarded, and Unit is returned.
        switch (kind) {
            case 0: {
                Boolean value = Boolean.TRUE;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean value = Boolean.FALSE;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke("settings");
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke("keymap");
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke("about");
                return Unit.INSTANCE;
            }
            case 5: {
                this.callback.invoke("profiles");
                return Unit.INSTANCE;
            }
            case 6: {
                this.callback.invoke("gamepad_editor");
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke("install_content");
                return Unit.INSTANCE;
            }
        }
    }
}
