package app.keymap

import fenlefen.games.GameButtons
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A row's reset (launched on the view model's scope): binds button [index] back to its default key. */
class KeymapButtonJob(
    private val viewModel: KeymapViewModel,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val button = GameButtons.all.first { it.index == index }
        viewModel.save(index, button.defaultAndroidKey)
    }
}
