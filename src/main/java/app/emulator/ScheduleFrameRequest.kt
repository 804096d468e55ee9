package app.emulator

import I.Q_2
import R2.U_2
import kotlinx.coroutines.CoroutineScope
import r.c_2

suspend fun ScheduleFrameRequest(renderer: U_2<*>, animatable: c_2, scope: CoroutineScope) {
    // Suspends the caller until renderer.d returns; the animatable and scope travel together in
    // one Q_2.
    renderer.d(Q_2(animatable, scope, 1))
}
