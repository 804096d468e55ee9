/*
 * Adapts a MutableState holding a GamepadConfigDto into a one-argument function. Calling it with a
 * transform replaces the state's value with a copy whose globals are the transform's output,
 * leaving the rest of the config as it was. The FunctionReferenceImpl base records arity 1 and the
 * referenced name and signature.
 */
package app.gamepad.editor;

import androidx.compose.runtime.MutableState;
import app.session.ui.FileUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import fenlefen.compose.gamepad.GamepadConfigDto;
import fenlefen.compose.gamepad.GamepadGlobalsDto;

/**
 * Reference to the editor's mutateGlobals: rewrites the globals inside a config state.
 */
public final class EditorCallbacks extends FunctionReferenceImpl implements Function1 {
    /**
     * The only constructor sets 0, so invoke always takes its default branch.
     */
    public final int mode;
    public final Object target;

    public EditorCallbacks(MutableState configState) {
        super(1, FileUtils.class, "mutateGlobals", "GamepadEditorScreen$mutateGlobals(Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;)V", 0);
        this.mode = 0;
        this.target = configState;
    }

    @Override
    public final Object invoke(Object transformArg) {
        switch (mode) {
            default:
                Function1 transform = (Function1) transformArg;
                // A null transform throws here, before the state is read or written.
                Intrinsics.checkNotNullParameter(transform, "p0");
                MutableState configState = (MutableState) this.target;
                // A new value is set rather than editing the old one in place, so readers of the
                // state observe the change.
                configState.setValue(GamepadConfigDto.copy((GamepadConfigDto) configState.getValue(), (GamepadGlobalsDto) transform.invoke(((GamepadConfigDto) configState.getValue()).globals), null, null, 13));
                return Unit.INSTANCE;
        }
    }
}
