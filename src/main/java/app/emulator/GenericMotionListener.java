/*
 * Forwards generic motion events from a view to the host activity's handleGenericMotion and
 * returns its result as the consumed flag. The event is checked for null first, so a null event
 * throws instead of reaching the activity.
 */
package app.emulator;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import fenlefen.compose.EmulatorHostActivity;

public final class GenericMotionListener implements View.OnGenericMotionListener {
    public final EmulatorHostActivity activity;

    public GenericMotionListener(EmulatorHostActivity emulatorHostActivity) {
        this.activity = emulatorHostActivity;
    }

    @Override
    public final boolean onGenericMotion(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNull(motionEvent);
        return this.activity.handleGenericMotion(motionEvent);
    }
}
