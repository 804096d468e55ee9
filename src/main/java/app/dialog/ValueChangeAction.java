/*
 * Produces a String for onChange when run. Kind 0 reads a String from valueState and passes it
 * unchanged. Any other kind reads a File and passes its absolute path.
 */
package app.dialog;

import D2.l_2;

import Q.a0_2;

import java.io.File;

import o2.y_2;

public final class ValueChangeAction implements C2.a_2 {
    public final int kind;
    public final C2.c_2 onChange;
    public final a0_2 valueState;

    public ValueChangeAction(C2.c_2 onChange, a0_2 valueState, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.valueState = valueState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                {
                    String value = (String) this.valueState.getValue();
                    this.onChange.k(value);
                    return y_2.a;
                }
            default:
                {
                    File file = (File) this.valueState.getValue();
                    l_2.c(file);
                    // A relative File is resolved against the working directory. Example: new
                    // File("a.txt") with working directory /tmp gives /tmp/a.txt.
                    String absolutePath = file.getAbsolutePath();
                    l_2.e(absolutePath, "getAbsolutePath(...)");
                    this.onChange.k(absolutePath);
                    return y_2.a;
                }
        }
    }
}
