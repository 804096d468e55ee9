package app.emulator

import r.c_2
import r.d_2

suspend fun FloatAnimationRunner(animatable: c_2, targetValue: Float) {
    // Suspends the caller until the animation call returns, with 400 passed to d_2.m.
    animatable.c(targetValue, d_2.m(400))
}
