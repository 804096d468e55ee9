package app.emulator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun FloatAnimationRunner(animatable: Animatable<Float, AnimationVector1D>, targetValue: Float) {
    // Suspends the caller until the animation ends; it runs 400 ms.
    animatable.animateTo(targetValue, tween(400))
}
