/*
 * Updates a DraggableState's drag offset from a pointer position. invoke builds a fresh instance
 * that holds the position and runs its body at once. invokeSuspend turns the position into an
 * offset from the state's anchor, mirrored against the container size when the state is reversed.
 */
package app.ui.kit;

import functions.SheetContent;
import geometry.Offset;
import core.Logger;
import core.Unit;
import coroutines.Continuation;
import gestures.PointerInputScope;
import suspending.SuspendLambda;

public final class DraggableOffsetLambda extends SuspendLambda implements SheetContent {
    public long offset;
    public final DraggableState state;

    public DraggableOffsetLambda(DraggableState draggableState, Continuation continuation) {
        super(3, continuation);
        this.state = draggableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PointerInputScope pointerInputScope = (PointerInputScope)obj;
        long position = ((Offset)obj2).packedValue;
        Continuation continuation = (Continuation)obj3;
        // A new instance per call keeps each position in its own object, so calls never share the
        // offset field.
        DraggableOffsetLambda lambda = new DraggableOffsetLambda(state, continuation);
        lambda.offset = position;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Logger.throwOnFailure(obj);
        long position = this.offset;
        DraggableState draggableState = state;
        // Example: with container 300, coordinate 100 and anchor 20, the result is 300 - 100 - 20
        // = 180 when reversed and 100 - 20 = 80 otherwise.
        float delta = (draggableState.reversed ? draggableState.containerSize.floatValue() - Offset.coordinate(position) : Offset.coordinate(position)) - draggableState.anchorOffset.floatValue();
        draggableState.dragOffset.setFloatValue(delta);
        return Unit.INSTANCE;
    }
}
