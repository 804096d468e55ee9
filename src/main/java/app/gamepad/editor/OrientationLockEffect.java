package app.gamepad.editor;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot coroutine effect that sets the activity's requested orientation from a boolean state.
 */
public final class OrientationLockEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final MutableState orientationState;

    public OrientationLockEffect(Activity activity, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.orientationState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance for the given continuation and runs its body directly,
        // since the body never suspends.
        OrientationLockEffect orientationLockEffect = (OrientationLockEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        orientationLockEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrientationLockEffect(activity, orientationState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any orientation change.
        ResultKt.throwOnFailure(obj);
        Activity activity = this.activity;
        // Without an activity nothing changes.
        if (activity != null) {
            // 6 = sensor landscape, 1 = portrait
            activity.setRequestedOrientation(((Boolean) this.orientationState.getValue()).booleanValue() ? 6 : 1);
        }
        return Unit.INSTANCE;
    }
}
