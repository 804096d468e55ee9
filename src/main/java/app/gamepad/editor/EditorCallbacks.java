package app.gamepad.editor;

import base.Unit;
import coordinates.Coordinates;
import functions.Function1;
import graphics.TransformMatrix;
import internal.FunctionRef;
import app.util.Intrinsics;
import internal.ReferenceOwner;
import runtime.MutableState;
import textinput.TextInputNode;
import fenlefen.compose.gamepad.GamepadConfigDto;
import fenlefen.compose.gamepad.GamepadGlobalsDto;

/**
 * A single function object with two behaviours chosen by mode. Mode 0 rewrites the globals inside
 * a config state; mode 1 maps a matrix to screen coordinates.
 */
public final class EditorCallbacks extends FunctionRef implements Function1 {
    public final int mode;
    public final Object target;

    public EditorCallbacks(MutableState mutableState) {
        super(1, ReferenceOwner.class, "mutateGlobals", "GamepadEditorScreen$mutateGlobals(Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;)V", 0);
        this.mode = 0;
        this.target = mutableState;
    }

    public EditorCallbacks(TextInputNode textInputNode) {
        super(1, ReferenceOwner.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.mode = 1;
        this.target = textInputNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                Function1 function1 = (Function1) obj;
                Intrinsics.checkNotNullParameter(function1, "p0");
                MutableState mutableState = (MutableState) this.target;
                // Reads the config, passes its current globals through the given function, and
                // stores a copy carrying the result. The state's value must be a GamepadConfigDto.
                mutableState.setValue(GamepadConfigDto.copy((GamepadConfigDto) mutableState.getValue(), (GamepadGlobalsDto) function1.invoke(((GamepadConfigDto) mutableState.getValue()).globals), null, null, 13));
                return Unit.INSTANCE;
            default:
                // The transform is applied in place to the matrix's own values array.
                float[] values = ((TransformMatrix) obj).values;
                Coordinates coordinates = (Coordinates) ((TextInputNode) this.target).layoutCoordinates.getValue();
                // If coordinates are absent or detached, the matrix is left unchanged.
                if (coordinates != null && coordinates.isAttached()) {
                    coordinates.transformToScreen(values);
                }
                return Unit.INSTANCE;
        }
    }
}
