/*
 * A coroutine body that sets the activity's requested orientation from a boolean state. True
 * selects sensor-driven landscape and false selects portrait. invoke builds a fresh copy through
 * create and runs it at once. The body completes without suspending, so invoke always returns
 * Unit, and a null activity makes it do nothing.
 */
package app.gamepad.editor;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OrientationLockEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    /**
     * Must hold a Boolean, or the cast in invokeSuspend fails. It is read once per run, so later
     * changes apply only when the body runs again.
     */
    public final MutableState orientationState;

    public OrientationLockEffect(Activity activity, MutableState orientationState, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.orientationState = orientationState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        OrientationLockEffect orientationLockEffect = (OrientationLockEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        orientationLockEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; only the activity and the state carry over to the copy.
        return new OrientationLockEffect(activity, orientationState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        ResultKt.throwOnFailure(resumeResult);
        Activity activity = this.activity;
        if (activity != null) {
            // Sensor landscape lets the device turn between both landscape directions instead of
            // locking one.
            activity.setRequestedOrientation(((Boolean) this.orientationState.getValue()).booleanValue()
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return Unit.INSTANCE;
    }
}
