package app.emulator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

suspend fun flashOnPress(pressTimes: StateFlow<Long>, animatable: Animatable<Float, AnimationVector1D>, scope: CoroutineScope) {
    // Suspends the caller while it collects the feedback events: each press (a non-zero time)
    // lights the feedback up at once and fades it out.
    pressTimes.collect {
        if (it != 0L) scope.launch {
            animatable.snapTo(1f)
            FloatAnimationRunner(animatable, 0f)
        }
    }
}

/** The LaunchedEffect block the emulator screen runs (keyed on the event source). */
fun feedbackEffect(pressTimes: StateFlow<Long>, animatable: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.() -> Unit = { flashOnPress(pressTimes, animatable, this) }
